/*
 * Wraps the driver-related server calls: fetching one driver's info, listing blocked drivers, and
 * blocking or unblocking a driver. Each method enqueues an asynchronous Retrofit call and reports
 * back either through a MutableLiveData passed in by the caller or through one of the two
 * single-method listener interfaces declared at the bottom. Every handler of every call lowers the
 * shared BaseViewModel's loading flag, while only the two fetch methods raise it first. An
 * unauthorized reply clears the stored session instead of showing the message, so the Context is
 * used for building the router, for toasts and for session clearing.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.session.SessionHelper;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DriverInfoRepo {
    /**
     * The view model whose loading and isEmptyList LiveData fields are written from the network
     * callbacks; every request in this repository shares it.
     */
    BaseViewModel baseViewModel;

    public DriverInfoRepo(BaseViewModel baseViewModel) {
        // A freshly constructed object's field is null, so this check passes and the argument is
        // stored.
        if (this.baseViewModel == null)
            this.baseViewModel = baseViewModel;
    }

    /**
     * The result is delivered later by posting into the given LiveData; nothing is returned, and
     * the method comes back before the reply arrives.
     */
    public void callDriverInfo(Context context, int driverId, MutableLiveData<DriverInfo> driverInfoMutableLiveData) {
        baseViewModel.loading.postValue(true);
        HashMap<String,Integer>paramsMap=new HashMap<>();
        // The server takes the driver id under the key "Id", e.g. driverId 42 sends {"Id": 42}.
        paramsMap.put("Id",driverId);
        ServiceBuilder.getRouter(context).getDriverInfo(paramsMap).
                enqueue(new CustomCallback<Result<DriverInfo>>(){
            @Override
            public void onResponseSuccess(Call<Result<DriverInfo>> call, Response<Result<DriverInfo>> response) {
                // The driver payload is posted first and the loading flag is cleared after it.
                driverInfoMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);

            }
            @Override
            public void onUnAuthorized(String message) {
                // On an unauthorized reply the message is not shown; the session is cleared
                // instead.
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }
            @Override
            public void onError(String message) {
                baseViewModel.loading.postValue(false);
                // Errors here go through Utils.showToast, while the other methods in this class
                // call Toast.makeText directly.
                Utils.showToast(context, message);
            }
        });
    }
    /**
     * Loads the block list into the given LiveData and also drives the shared isEmptyList flag
     * from its size.
     */
    public void getDriversBlockList(Context context, MutableLiveData<List<DriverInfo>> mutableLiveDataBlockList) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getBlockList().
                enqueue(new CustomCallback<Result<List<DriverInfo>>>() {
                    @Override
                    public void onResponseSuccess(Call<Result<List<DriverInfo>>> call, Response<Result<List<DriverInfo>>> response) {
                        mutableLiveDataBlockList.postValue(response.body().getResult());
                        baseViewModel.loading.postValue(false);
                        // isEmptyList is updated only when a list arrives; a null result leaves
                        // the previous value in place, e.g. an earlier true stays true.
                        if (response.body().getResult()!=null)
                        baseViewModel.isEmptyList.postValue(response.body().getResult().isEmpty());
                    }

                    @Override
                    public void onUnAuthorized(String message) {
                        baseViewModel.loading.postValue(false);
                        SessionHelper.clearSession(context);
                    }
                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        baseViewModel.loading.postValue(false);

                    }
                });
    }

    /**
     * This method does not set loading to true before the request, but each of its handlers still
     * posts false.
     */
    public void unBlockDriver(Context context, int driverId, UnblockDriverAction action) {
        HashMap<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("Id", driverId);
        ServiceBuilder.getRouter(context).unBlockDriver(paramsMap)
                .enqueue(new CustomCallback<Result<String>>() {
                    @Override
                    public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                        // The server's result string is handed to the caller's listener before
                        // loading is cleared.
                        action.onUnblockClick(response.body().getResult());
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

    /**
     * Blocks a driver by id and passes the server's result string to
     * BlockDriverAction.onBlockClick.
     */
    public void blockDriver(Context context, int driverId, BlockDriverAction blockDriverAction) {
        HashMap<String,Integer> paramsMap=new HashMap<>();
        paramsMap.put("Id",driverId);
        ServiceBuilder.getRouter(context).blockLiveDriver(paramsMap).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                blockDriverAction.onBlockClick(response.body().getResult());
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

    /**
     * Same flow as blockDriver, but sends a trip-detail id under "Id" to a different endpoint and
     * reports through the same listener type.
     */
    public void blockTripDetailsDriver(Context context, int tripDetailId, BlockDriverAction blockDriverAction) {
        HashMap<String,Integer> paramsMap=new HashMap<>();
        paramsMap.put("Id",tripDetailId);
        ServiceBuilder.getRouter(context).blockTripDetailsDriver(paramsMap).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                blockDriverAction.onBlockClick(response.body().getResult());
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

    /**
     * Listener for both block methods; receives the result string from the server's Result
     * envelope.
     */
    public interface BlockDriverAction{
        void onBlockClick(String s);
    }
    /**
     * Listener for unblock requests, called from the success handler of unBlockDriver.
     */
    public interface UnblockDriverAction{
        void onUnblockClick(String s);
    }

}
