/*
 * Wraps the delivery endpoints of the Retrofit router: rating a delivery, requesting and
 * cancelling a delivery trip, applying and removing a coupon, and loading order details, an order
 * summary, and the member's running and completed order lists. Each method raises the injected
 * BaseViewModel's loading flag and builds the request body: a caller-supplied object, a small
 * String map, or nothing. It then enqueues the call, and in the callback lowers the flag before
 * either posting the unwrapped Result to the caller's LiveData or showing a toast. Results reach
 * the caller only through those LiveData values and toasts, because every method returns before
 * the server answers.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.DeliveryOrderSummaryModel;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrderDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryRepo {
    /**
     * The view model whose loading flag every request here raises and clears; one flag is shared
     * by all requests that are in flight at once.
     */
    BaseViewModel baseViewModel;
    public DeliveryRepo(BaseViewModel baseViewModel) {
        // A fresh instance's field is null, so the argument is always stored; a null argument
        // makes the first method call throw NullPointerException.
        if (this.baseViewModel==null){
            this.baseViewModel = baseViewModel;
        }
    }
    /**
     * data is passed through unchanged as the request body; its shape is set by the router's
     * declaration and is not checked here.
     */
    public void rateDelivery(Context context, Object data, MutableLiveData<String> rateDelivery) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).
                rateDelivery(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call,  Response<Result<String>> response) {
                // Lowered before the branch so that both the success path and the HTTP-error path
                // clear it.
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    rateDelivery.postValue(response.body().getResult());

                }else {
                    // On this path rateDelivery gets no value, so an observer waiting on it sees
                    // nothing and only the toast signals the error.
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as rateDelivery: an opaque body goes in, and a String result comes out through
     * deliveryTripRequested.
     */
    public void requestDeliveryTrip(Context context, Object data, MutableLiveData<String> deliveryTripRequested) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).
                requestDeliveryTrip(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call,  Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    deliveryTripRequested.postValue(response.body().getResult());

                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends tripId under the key "id"; for example, tripId "17" becomes {"id": "17"}.
     */
    public void cancelDeliveryOrderRequest(Context context, String tripId, MutableLiveData<String> cancellationMutableLive) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("id", tripId);
        ServiceBuilder.getRouter(context).
                cancelDeliveryTripRequestBeforeStart(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call,  Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    // The server's String reply is posted unchanged; this class does not check
                    // whether it confirms the cancellation.
                    cancellationMutableLive.postValue(response.body().getResult());

                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a two-key body. For example, orderId "42" and couponCode "SAVE10" send {"id": "42",
     * "couponCode": "SAVE10"}. A null couponCode is put into the map as-is.
     */
    public void applyCoupon(Context context, String orderId, String couponCode, MutableLiveData<String> couponLiveData) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("id", orderId);
        data.put("couponCode", couponCode);
        ServiceBuilder.getRouter(context).
                applyCoupon(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call,  Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    // Posts the server's String reply. On an HTTP error, couponLiveData keeps its
                    // previous value.
                    couponLiveData.postValue(response.body().getResult());

                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends only {"id": orderId}. If the caller passes the same LiveData it gave to applyCoupon,
     * both outcomes arrive in one stream, and an observer can tell them apart only by the order of
     * its own requests.
     */
    public void removeCoupon(Context context, String orderId, MutableLiveData<String> couponLiveData) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("id", orderId);
        ServiceBuilder.getRouter(context).
                removeCoupon(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call,  Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    couponLiveData.postValue(response.body().getResult());

                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same one-key {"id": orderId} body as the coupon and cancel requests; the parsed
     * DeliveryOrderDetails is posted as returned.
     */
    public void getDeliveryOrderDetails(Context context, String orderId, MutableLiveData<DeliveryOrderDetails> deliveryOrderLiveData) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("id", orderId);
        ServiceBuilder.getRouter(context).
                getDeliveryOrderDetails(data).enqueue(new Callback<Result<DeliveryOrderDetails>>() {
            @Override
            public void onResponse(Call<Result<DeliveryOrderDetails>> call,  Response<Result<DeliveryOrderDetails>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    deliveryOrderLiveData.postValue(response.body().getResult());
                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<DeliveryOrderDetails>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same id-only body as getDeliveryOrderDetails, but the endpoint returns a
     * DeliveryOrderSummaryModel, which is posted as returned.
     */
    public void getSummaryInfo(Context context, String orderId, MutableLiveData<DeliveryOrderSummaryModel> orderSummaryLiveData) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("id", orderId);
        ServiceBuilder.getRouter(context).
                getSummaryInfo(data).enqueue(new Callback<Result<DeliveryOrderSummaryModel>>() {
            @Override
            public void onResponse(Call<Result<DeliveryOrderSummaryModel>> call,  Response<Result<DeliveryOrderSummaryModel>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    orderSummaryLiveData.postValue(response.body().getResult());
                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<DeliveryOrderSummaryModel>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends no body or id; the list is posted exactly as the server returns it, with no filtering
     * or sorting here.
     */
    public void getMemberRunningOrders(Context context, MutableLiveData<List<DeliveryOrder>> runningOrdersLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).
                getMemberRunningOrders().enqueue(new Callback<Result<List<DeliveryOrder>>>() {
            @Override
            public void onResponse(Call<Result<List<DeliveryOrder>>> call,  Response<Result<List<DeliveryOrder>>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    runningOrdersLiveData.postValue(response.body().getResult());
                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            // A transport or conversion failure leaves runningOrdersLiveData unchanged and shows
            // the exception message.
            @Override
            public void onFailure(Call<Result<List<DeliveryOrder>>> call, Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors getMemberRunningOrders; only the endpoint and the target LiveData differ.
     */
    public void getMemberCompletedOrders(Context context, MutableLiveData<List<DeliveryOrder>> completedOrdersLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).
                getMemberCompletedOrders().enqueue(new Callback<Result<List<DeliveryOrder>>>() {
            @Override
            public void onResponse(Call<Result<List<DeliveryOrder>>> call,  Response<Result<List<DeliveryOrder>>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()){
                    // Posted as returned; an empty list from the server reaches observers as an
                    // empty list, not as an error.
                    completedOrdersLiveData.postValue(response.body().getResult());
                }else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<List<DeliveryOrder>>> call, Throwable t) {
                // Clears loading even though no list arrived, so an observer of loading cannot
                // tell this failure apart from success.
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
