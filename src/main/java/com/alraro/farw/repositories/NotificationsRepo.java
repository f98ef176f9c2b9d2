/*
 * Loads the notification list and performs delete and mark-as-read actions, each either on one
 * notification or on all of them. The list call reports through a caller-supplied LiveData and
 * through the shared view model's loading and isEmptyList flags. The two actions touch neither
 * flag; they show the server's reply as a toast and then call a NotificationsOp listener.
 * Unauthorized replies clear the stored session in every call.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.NotificationModel;
import com.alraro.farw.session.SessionHelper;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationsRepo {
    BaseViewModel baseViewModel;

    public NotificationsRepo(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /**
     * The Call is built before loading is raised; only enqueue sends it, so the order does not
     * delay the flag.
     */
    public void call(Context context, MutableLiveData<List<NotificationModel>> notifications) {
        Call<Result<List<NotificationModel>>> call = ServiceBuilder.getRouter(context).getNotifications();
        baseViewModel.loading.postValue(true);

        call.enqueue(new CustomCallback<Result<List<NotificationModel>>>(){
            @Override
            public void onResponseSuccess(Call<Result<List<NotificationModel>>> call, Response<Result<List<NotificationModel>>> response) {
                notifications.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
                // isEmptyList follows the list size, e.g. zero notifications posts true and three
                // posts false.
                baseViewModel.isEmptyList.postValue(response.body().getResult().isEmpty());
            }

            @Override
            public void onUnAuthorized(String message) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A null id selects the delete-all endpoint; any other value deletes just that notification,
     * sent as a string under "Id".
     */
    public void delete(Context context, String id, NotificationsOp notificationsOp) {
        Call<Result<String>> call;
        if (id == null) {
            call = ServiceBuilder.getRouter(context).deleteAllNotifications();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("Id", id);
            call = ServiceBuilder.getRouter(context).deleteNotification(map);
        }

        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                // The server's result string is shown as a toast before the listener runs.
                Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
                // onNotificationOpDone is called only here, not on unauthorized or error replies.
                notificationsOp.onNotificationOpDone();
            }

            // Neither action method reads or writes loading, in any of its handlers.
            @Override
            public void onUnAuthorized(String message) {
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same null-id convention as delete: null marks every notification read, otherwise only the
     * one whose id is sent under "Id".
     */
    public void markAsRead(Context context, String id, NotificationsOp notificationsOp) {
        Call<Result<String>> call;
        if (id == null) {
            call = ServiceBuilder.getRouter(context).markAllAsRead();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("Id", id);
            call = ServiceBuilder.getRouter(context).markAsRead(map);
        }

        call.enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(Call<Result<String>> call, Response<Result<String>> response) {
                Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
                notificationsOp.onNotificationOpDone();
            }

            @Override
            public void onUnAuthorized(String message) {
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Completion hook shared by delete and markAsRead; it carries no data, since the reply text
     * has already been shown as a toast.
     */
    public interface NotificationsOp {
        void onNotificationOpDone();
    }
}
