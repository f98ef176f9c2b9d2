/*
 * Fetches the subscription returned by getMySubscription asynchronously and posts it into a
 * LiveData supplied by the caller. The shared view model's loading flag is raised before the call
 * and lowered in each of the three handlers. An unauthorized reply clears the session, and any
 * other error shows a short toast.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.MyCurrentSubscription;
import com.alraro.farw.session.SessionHelper;

import retrofit2.Call;
import retrofit2.Response;

public class MyCurrentSubscriptionRepo {

    /**
     * Holds the loading flag that the callbacks reset.
     */
    private BaseViewModel baseViewModel;

    public MyCurrentSubscriptionRepo(BaseViewModel baseViewModel) {
        if (this.baseViewModel == null)
            this.baseViewModel = baseViewModel;
    }

    /**
     * No parameters are sent; the subscription arrives later through the LiveData rather than as a
     * return value.
     */
    public void callMySubscription(Context context, MutableLiveData<MyCurrentSubscription> myCurrentSubscriptionMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getMySubscription().enqueue(new CustomCallback<Result<MyCurrentSubscription>>() {
            @Override
            public void onResponseSuccess(Call<Result<MyCurrentSubscription>> call, Response<Result<MyCurrentSubscription>> response) {
                myCurrentSubscriptionMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String message) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
