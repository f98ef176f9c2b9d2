/*
 * Loads the notification list into a LiveData, and deletes notifications or marks them read
 * through NotificationsRepo.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.models.response.NotificationModel;
import com.alraro.farw.repositories.NotificationsRepo;

import java.util.List;

public class NotificationsViewModel extends BaseViewModel {
    NotificationsRepo notificationsRepo;
    MutableLiveData<List<NotificationModel>> listMutableLiveData;

    public NotificationsViewModel() {
        this.notificationsRepo = new NotificationsRepo(this);
        this.listMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<NotificationModel>> getNotifications(){
        return listMutableLiveData;
    }

    public void callNotifications(Context context){
        notificationsRepo.call(context,listMutableLiveData);
    }
    /**
     * Delete and mark-as-read report through the NotificationsOp callback. This method does not
     * change the list LiveData itself.
     */
    public void deleteNotifications(Context context,String id, NotificationsRepo.NotificationsOp notificationsOp){
        notificationsRepo.delete(context,id,notificationsOp);
    }
    public void markAsRead(Context context,String id, NotificationsRepo.NotificationsOp notificationsOp){
        notificationsRepo.markAsRead(context,id,notificationsOp);
    }
}
