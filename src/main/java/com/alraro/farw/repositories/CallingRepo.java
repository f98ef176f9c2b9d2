/*
 * Sends the audio-call steps (request, accept, start, decline, end) and a server-time query
 * through the Retrofit router from ServiceBuilder, and hands each result to a LiveData the caller
 * passes in. Every method follows the same pattern: raise the loading flag on the injected
 * BaseViewModel, choose an endpoint, enqueue the call, then in the callback either post the result
 * and lower the flag, or lower the flag and show a toast. The five call-step methods choose
 * between a delivery-order endpoint and a trip endpoint by comparing two Constants.FirebaseKeys
 * values at call time. All requests made through one view model share its single loading flag, so
 * whichever request finishes first clears it.
 */
package com.alraro.farw.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.calling.Constants;
import com.alraro.farw.calling.models.CallRequestResponse;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;

import retrofit2.Call;
import retrofit2.Response;

public class CallingRepo {
    /**
     * The view model whose loading LiveData each method sets to true before enqueueing and back to
     * false in every callback path.
     */
    BaseViewModel baseViewModel;

    public CallingRepo(BaseViewModel baseViewModel) {
        // A new instance's field is always null, so this check always passes and the argument is
        // always stored. If null is passed, the field stays null and the first loading.postValue
        // in any method throws NullPointerException.
        if (this.baseViewModel==null){
            this.baseViewModel = baseViewModel;
        }
    }

    /**
     * Returns as soon as the call is enqueued, so the caller sees the outcome only by observing
     * callRequestLiveData for the server's CallRequestResponse.
     */
    public void requestAudioCall(Context context, Object callData, final MutableLiveData<CallRequestResponse> callRequestLiveData){
        // Set before the call is built. Each of the three callback paths sets it back to false, so
        // a new path that skipped that step would leave loading stuck at true.
        baseViewModel.loading.postValue(true);
        Call<Result<CallRequestResponse>> call;
        // Read on every invocation, not once, so the endpoint follows whatever AUDIO_CALL_REQUESTS
        // holds right now. If it equals ORDERS_AUDIO_CALL_REQUESTS, the delivery-order endpoint is
        // used; any other value selects the trip endpoint. Accept, start, decline and end repeat
        // this test, so all steps of one call reach the same family of endpoints as long as the
        // value does not change during the call.
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())){
            call = ServiceBuilder.getRouter(context).deliveryOrderRequestAudioCall(callData);
        }else {
            call =  ServiceBuilder.getRouter(context).tripRequestAudioCall(callData);
        }
        // The callback runs after this method has returned. Context is captured here so the toasts
        // can still be shown when the response arrives.
        call.enqueue(new CustomCallback< Result<CallRequestResponse>>() {
            @Override
            public void onResponseSuccess(Call<Result<CallRequestResponse>> call, Response<Result<CallRequestResponse>> response) {
                // The result is posted before loading is lowered. postValue works from any thread,
                // but if it is called again before the main thread delivers the value, observers
                // receive only the latest one.
                callRequestLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String errorMessage) {
                // Neither error path touches callRequestLiveData, so observers receive no value
                // that signals failure.
                baseViewModel.loading.postValue(false);
                // CustomCallback supplies the message text here; nothing in this class builds or
                // changes it.
                Utils.showToast(context,errorMessage);
            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);

            }
        });
    }

    /**
     * Same flow as requestAudioCall, except the server replies with a plain String result, which
     * is posted to resultLiveData.
     */
    public void acceptAudioCall(Context context, Object callData, final MutableLiveData<String> resultLiveData){
        baseViewModel.loading.postValue(true);

        Call<Result<String>> call;
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())){
            call = ServiceBuilder.getRouter(context).deliveryOrderAcceptAudioCall(callData);
        }else {
            call = ServiceBuilder.getRouter(context).tripAcceptAudioCall(callData);
        }
        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                resultLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            // CustomCallback reports unauthorized responses and other errors separately, but this
            // class handles both the same way.
            @Override
            public void onUnAuthorized(String errorMessage) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,errorMessage);
            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);
            }
        });
    }

    /**
     * Same branch-and-enqueue pattern; only the pair of start endpoints differs.
     */
    public void startAudioCall(Context context, Object callData, final MutableLiveData<String> resultLiveData){
        baseViewModel.loading.postValue(true);
        Call<Result<String>> call;
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())){
            call =  ServiceBuilder.getRouter(context).deliveryOrderStartAudioCall(callData);
        }else {
            call = ServiceBuilder.getRouter(context).tripStartAudioCall(callData);
        }
        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                resultLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String errorMessage) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,errorMessage);
            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);
            }
        });
    }

    /**
     * Same pattern, using the decline endpoints. On error, resultLiveData stays unchanged.
     */
    public void declineAudioCall(Context context, Object callData, final MutableLiveData<String> resultLiveData){
        baseViewModel.loading.postValue(true);

        Call<Result<String>> call;
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())){
            call = ServiceBuilder.getRouter(context).deliveryOrderDeclineAudioCall(callData);
        }else {
            call = ServiceBuilder.getRouter(context).tripDeclineAudioCall(callData);
        }

        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                resultLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String errorMessage) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,errorMessage);
            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);

            }
        });
    }

    /**
     * Takes no payload and always calls a single endpoint, whatever the delivery/trip setting. The
     * time arrives as a String in whatever format the server sends and is posted unparsed.
     */
    public void getCurrentServerTime(Context context, final MutableLiveData<String> result){
        baseViewModel.loading.postValue(true);

        ServiceBuilder.getRouter(context).getCurrentServerTime().enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                result.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String errorMessage) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,errorMessage);

            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);

            }
        });

    }

    /**
     * Final step of the call flow, using the same delivery-order/trip routing test as the other
     * call steps.
     */
    public void endAudioCall(Context context, Object callData, final MutableLiveData<String> resultLiveData){
        baseViewModel.loading.postValue(true);
        Call<Result<String>> call;
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())){
            call = ServiceBuilder.getRouter(context).deliveryOrderEndAudioCall(callData);
        }else {
            call = ServiceBuilder.getRouter(context).tripEndAudioCall(callData);
        }
        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                // Posts the server's String result unchanged; any check of what it contains is
                // left to the observer.
                resultLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String errorMessage) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,errorMessage);
            }

            @Override public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context,message);

            }
        });
    }
}
