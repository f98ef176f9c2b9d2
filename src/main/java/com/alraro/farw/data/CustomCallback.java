package com.alraro.farw.data;

import com.alraro.farw.common.Utils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that sorts the outcome of a call: a 2xx reply goes to onResponseSuccess, a 401
 * to onUnAuthorized and any other reply to onError, both with the message of the error body. A
 * call that got no reply at all goes to onError with the failure's message.
 */
public abstract class CustomCallback<T> implements Callback<T> {

    public abstract void onResponseSuccess(Call<T> call, Response<T> response);

    public abstract void onError(String msg);

    public abstract void onUnAuthorized(String msg);

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        if (response.isSuccessful()) {
            onResponseSuccess(call, response);
        } else if (response.code() == 401) {
            onUnAuthorized(Utils.getErorrBody(response));
        } else {
            onError(Utils.getErorrBody(response));
        }
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
        onError(t.getMessage());
    }
}
