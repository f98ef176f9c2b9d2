/*
 * Sends two delivery-trip requests, cancel and re-order, each with a body holding the trip id
 * under "id", and reports the outcome through DeliveryTripActionsCallback. Both methods follow the
 * same order: mark loading true, enqueue the call on the router from ServiceBuilder, then, in
 * whichever branch fires, pass the result or message to the listener and mark loading false. An
 * unauthorized reply also clears the stored session through SessionHelper, and an error reply is
 * also shown as a short Toast.
 */
package com.alraro.farw.Interactors;

import android.content.Context;
import android.widget.Toast;

import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.session.SessionHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class DeliveryTripActionsInterActor {


    /**
     * Posts {"id": id} to the cancel-before-start endpoint; on success the listener gets
     * onTripCancelled with the server's result string.
     */
    public static void cancelDeliveryTripRequest(Context context, String id, DeliveryTripActionsCallback deliveryTripActionsCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Raised before the call is enqueued so the listener can show progress while it is
        // pending; each of the three branches below lowers it again.
        deliveryTripActionsCallback.loading(true);
        ServiceBuilder.getRouter(context).cancelDeliveryTripRequestBeforeStart(params).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                deliveryTripActionsCallback.onTripCancelled(response.body().getResult());
                deliveryTripActionsCallback.loading(false);

            }

            @Override
            public void onUnAuthorized(String message) {
                deliveryTripActionsCallback.onUnauthenticated(message);
                deliveryTripActionsCallback.loading(false);
                // Clears the saved session only after the listener has been told and loading has
                // been turned off.
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                deliveryTripActionsCallback.onError(message);
                deliveryTripActionsCallback.loading(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Same flow as cancelDeliveryTripRequest but on the re-order endpoint, and success goes to
     * onTripReOrdered instead of onTripCancelled.
     */
    public static void reOrderDeliveryTripRequest(Context context, String id, DeliveryTripActionsCallback deliveryTripReOrderActionsCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        deliveryTripReOrderActionsCallback.loading(true);
        ServiceBuilder.getRouter(context).reOrderDeliveryTripRequest(params).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                deliveryTripReOrderActionsCallback.onTripReOrdered(response.body().getResult());
                deliveryTripReOrderActionsCallback.loading(false);

            }

            @Override
            public void onUnAuthorized(String message) {
                deliveryTripReOrderActionsCallback.onUnauthenticated(message);
                deliveryTripReOrderActionsCallback.loading(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                deliveryTripReOrderActionsCallback.onError(message);
                deliveryTripReOrderActionsCallback.loading(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * One listener serves both methods, so a caller of either must implement all five methods,
     * including the one it will not hear.
     */
    public interface DeliveryTripActionsCallback {
        void onUnauthenticated(String message);

        void onError(String message);

        void loading(boolean isLoading);

        void onTripCancelled(String message);

        void onTripReOrdered(String message);
    }

}
