/*
 * Fetches the wallet asynchronously and posts it into a caller-supplied LiveData. Loading is
 * raised before the call and lowered on success, unauthorized and error alike. Unauthorized
 * replies also clear the session, and other errors show a short toast.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.MyWallet;
import com.alraro.farw.session.SessionHelper;

import retrofit2.Call;
import retrofit2.Response;

public class WalletRepo {


    /**
     * Owner of the loading flag that the three handlers reset.
     */
    private BaseViewModel baseViewModel;

    public WalletRepo(BaseViewModel baseViewModel) {
        if (this.baseViewModel == null)
            this.baseViewModel = baseViewModel;
    }

    /**
     * Takes no request parameters; the wallet arrives through the LiveData, and the method returns
     * before the reply does.
     */
    public void callMyWallet(Context context, MutableLiveData<MyWallet> myWalletMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getMyWallet().enqueue(new CustomCallback<Result<MyWallet>>() {
            @Override
            public void onResponseSuccess(Call<Result<MyWallet>> call, Response<Result<MyWallet>> response) {
                myWalletMutableLiveData.postValue(response.body().getResult());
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
