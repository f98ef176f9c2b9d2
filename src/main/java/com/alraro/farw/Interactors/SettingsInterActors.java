package com.alraro.farw.Interactors;

import android.content.Context;
import android.widget.Toast;

import com.alraro.farw.common.Utils;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.SettingsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsInterActors {
    /**
     * Uses a plain Retrofit Callback, so there is no loading signal and no session handling. Only
     * a successful response that carries settings reaches SettingsActions.
     */
    public static void callAppSettings(Context context, SettingsActions settingsActions) {
        ServiceBuilder.getRouter(context).getSettings().enqueue(new Callback<Result<SettingsModel>>() {
            @Override
            public void onResponse(Call<Result<SettingsModel>> call, Response<Result<SettingsModel>> response) {

                if (response.isSuccessful()) {
                    // A reply without settings is not handed on, as the listeners read them.
                    if (response.body().getResult() != null)
                        settingsActions.onGetSettings(response.body().getResult());
                } else {
                    // A non-2xx response only shows its error body as a toast, and the listener is
                    // not called.
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Result<SettingsModel>> call, Throwable t) {
                // A network failure is only logged, and the listener is never told.
                t.printStackTrace();
            }
        });
    }

    public interface SettingsActions {
        void onGetSettings(SettingsModel response);


    }
}
