/*
 * Fetches informational text by key and submits contact messages through the Retrofit router,
 * showing progress through the injected BaseViewModel's loading flag. It uses a plain Retrofit
 * Callback, so it checks response.isSuccessful() itself: a 2xx response delivers the result, any
 * other status shows the parsed error body in a toast, and a transport failure shows the exception
 * message. Both callbacks clear the loading flag on every path.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactRepo {
    BaseViewModel baseViewModel;
    public ContactRepo(BaseViewModel baseViewModel) {
        if (this.baseViewModel==null){
            // Always true for a fresh instance, so the passed view model is stored
            // unconditionally.
            this.baseViewModel = baseViewModel;
        }
    }
    /**
     * Wraps key in a one-entry map under "Key"; for example, key "about" sends {"Key": "about"}.
     * The returned text is posted to infoLiveData.
     */
    public void getInfo(Context context, String key, MutableLiveData<String> infoLiveData) {
        baseViewModel.loading.postValue(true);
        Map<String, String> data =new HashMap<>();
        data.put("Key", key);
        ServiceBuilder.getRouter(context).
                getAboutAndTerms(data).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                // isSuccessful is true only for HTTP 200–299, so a 401 or a 500 ends up in the
                // else branch, not in onFailure.
                if (response.isSuccessful()){
                    infoLiveData.postValue(response.body().getResult());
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
     * Has no LiveData, so the caller learns the outcome only from a toast. On success, the
     * server's result string itself becomes the toast text.
     */
    public void sendMessage(Context context, Object data){
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).sendMessage(data)
                .enqueue(new Callback<Result<String>>() {
                    @Override
                    public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                        baseViewModel.loading.postValue(false);
                        if (response.isSuccessful()){
                            Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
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



}
