/*
 * Sends trip requests to the server and hands the results to small listener interfaces, or
 * straight to the user as a Toast. Each method builds a HashMap body where one is needed, enqueues
 * it on the router from ServiceBuilder, and reacts in one of three CustomCallback branches:
 * success, unauthorized and error. Methods given a loading listener raise it before the call and
 * lower it in each branch. Most unauthorized branches clear the stored session, and every error
 * branch shows the message as a short Toast.
 */
package com.alraro.farw.Interactors;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.session.SessionHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TripActionsInterActor {


    /**
     * isBeforeAccepting picks the endpoint: true uses cancelTripBeforeDriverAccept and false uses
     * cancelTripAfterDriverAccept, and both get the same body. For example, cancelTrip(ctx, 42,
     * true, cb) sends {"Id": 42} to the before-accept endpoint and on success calls
     * cb.onTripCancelled with the server's result.
     */
    public static void cancelTrip(Context context, int id, boolean isBeforeAccepting, TripActionsCallback tripActionsCallback) {
        HashMap<String, Object> params = new HashMap<>();
        // The key is "Id" and the value stays an int, unlike the lowercase "id" key with a String
        // value in rateDriver.
        params.put("Id", id);
        // Raised before the call is made; each of the three branches lowers it.
        tripActionsCallback.loading(true);
        (isBeforeAccepting ? ServiceBuilder.getRouter(context).cancelTripBeforeDriverAccept(params) : ServiceBuilder.getRouter(context).cancelTripAfterDriverAccept(params)).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                tripActionsCallback.onTripCancelled(response.body().getResult());
                tripActionsCallback.loading(false);

            }

            @Override
            public void onUnAuthorized(String message) {
                tripActionsCallback.onUnauthenticated(message);
                tripActionsCallback.loading(false);
                // Clears the saved session once the listener has been told and loading is off.
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                tripActionsCallback.onError(message);
                tripActionsCallback.loading(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Sends no body; only the loading listener is told anything, and the server's result goes
     * straight to the user as a Toast.
     */
    public static void cancelSearchingForDrivers(Context context, LoadingAction loadingAction) {
        loadingAction.loading(true);
        ServiceBuilder.getRouter(context).cancelDriversSearching().enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                loadingAction.loading(false);
                Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnAuthorized(String message) {
                // No message is passed on here; the only effects are the loading change and the
                // cleared session.
                loadingAction.loading(false);

                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                loadingAction.loading(false);

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Distance and time are sent as given and echoed back to onGetEstimatedCost with the result,
     * so the listener gets the cost together with the inputs it came from. For example, meter
     * "1500" and time "300" send EstimatedDistanceInMeter "1500" and EstimatedTimeInSeconds "300",
     * and the listener receives (result, "1500", "300").
     */
    public static void getEstimatedCost(Context context, String meter, String time, LatLng start, LatLng target, TripEstimatedCostActions tripEstimatedCostActions) {
        HashMap<String, Object> params = new HashMap<>();

        tripEstimatedCostActions.loading(true);
        params.put("EstimatedDistanceInMeter", meter);
        params.put("EstimatedTimeInSeconds", time);
        // Coordinates are sent as doubles read from the LatLng fields, so start and target must be
        // non-null.
        params.put("EndLatitude", target.latitude);
        params.put("EndLongitude", target.longitude);

        params.put("StartLatitude", start.latitude);
        params.put("StartLongitude", start.longitude);

        ServiceBuilder.getRouter(context).getEstimatedCost(params).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                tripEstimatedCostActions.onGetEstimatedCost(response.body().getResult(), meter, time);
                tripEstimatedCostActions.loading(false);
            }

            @Override
            public void onUnAuthorized(String message) {
                tripEstimatedCostActions.loading(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                // Unlike the other branches in this class, loading is lowered before the
                // listener's onError is called.
                tripEstimatedCostActions.loading(false);
                tripEstimatedCostActions.onError(message);

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Same shape as cancelSearchingForDrivers but on the report endpoint: the result is shown as a
     * Toast, then loading is lowered.
     */
    public static void reportNoDrivers(Context context, LoadingAction loadingAction) {
        loadingAction.loading(true);
        ServiceBuilder.getRouter(context).reportForNoDrivers().enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
                loadingAction.loading(false);

            }

            @Override
            public void onUnAuthorized(String message) {
                loadingAction.loading(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                loadingAction.loading(false);

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends rate, notes and tripId under "rate", "notes" and "id" with no loading signal; the
     * listener hears either onTripRateSubmitted or onTripRateError.
     */
    public static void rateDriver(Context context, float rate, String notes, String tripId, TripRatingActions tripRatingActions) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("rate", rate);
        params.put("notes", notes);
        params.put("id", tripId);
        ServiceBuilder.getRouter(context).rateDriver(params).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                tripRatingActions.onTripRateSubmitted(response.body().getResult());

            }

            @Override
            public void onUnAuthorized(String message) {
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {

                tripRatingActions.onTripRateError(message);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the code under the key "TaregtCouponCode"; only a success reaches the listener, while
     * an error is shown as a Toast alone.
     */
    public static void sendTargetCode(Context context, String code, TargetCodeActions targetCodeActions) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TaregtCouponCode", code);
        ServiceBuilder.getRouter(context).sendTargetCode(params).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                targetCodeActions.onTargetCodeSent(response.body().getResult());

            }

            @Override
            public void onUnAuthorized(String message) {

            }

            @Override
            public void onError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public interface TripActionsCallback {
        void onUnauthenticated(String message);

        void onError(String message);

        void loading(boolean isLoading);

        void onTripCancelled(String message);
    }

    public interface LoadingAction {

        void loading(boolean isLoading);
    }

    /**
     * onGetEstimatedCost receives the server result first, then the meter and time strings that
     * were passed to getEstimatedCost.
     */
    public interface TripEstimatedCostActions {

        void onError(String message);

        void loading(boolean isLoading);

        void onGetEstimatedCost(String message, String meter, String time);
    }

    public interface TripRatingActions {

        void onTripRateSubmitted(String message);

        void onTripRateError(String message);


    }

    public interface TargetCodeActions {

        void onTargetCodeSent(String message);


    }
}
