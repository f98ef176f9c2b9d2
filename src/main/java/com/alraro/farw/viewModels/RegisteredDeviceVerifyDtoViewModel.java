/*
 * Asks the router from ServiceBuilder to verify the current session and exposes the unwrapped
 * verification payload as LiveData. verifyRepo() starts the asynchronous call and verify() returns
 * the holder that the callback writes into. A screen can observe verify() before or after calling
 * verifyRepo(), because LiveData gives its latest value to new observers.
 */
package com.alraro.farw.viewModels;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.RegisteredDeviceVerifyDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Successful verification results reach observers through verify(). Error responses and calls
 * that got no reply only show a toast and leave the last value unchanged.
 */
public class RegisteredDeviceVerifyDtoViewModel extends BaseViewModel {

    MutableLiveData<RegisteredDeviceVerifyDto> verifyMutableLiveData = new MutableLiveData<>();

    public LiveData<RegisteredDeviceVerifyDto> verify() {
        return verifyMutableLiveData;
    }

    public void verifyRepo(Context context) {
        // The Context passed in is kept by the callback until the call completes, and it is used
        // here only to show toasts.
        ServiceBuilder.getRouter(context).verifySession().enqueue(new Callback<Result<RegisteredDeviceVerifyDto>>() {
            @Override
            public void onResponse(Call<Result<RegisteredDeviceVerifyDto>> call, Response<Result<RegisteredDeviceVerifyDto>> response) {
                if (response.isSuccessful()) {
                    // postValue hands the value to the main thread, so observers receive it a
                    // little later, and quick successive posts may reach them only as the last
                    // one; getResult() unwraps the Result envelope.
                    verifyMutableLiveData.postValue(response.body().getResult());
                } else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<RegisteredDeviceVerifyDto>> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
