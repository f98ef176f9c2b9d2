/*
 * Holds the chat screen's observable state for one delivery order and turns plain arguments into
 * the request shapes the repository expects. Callers observe read-only LiveData views while this
 * class keeps the mutable ones. Each repository result lands in its matching stream: message
 * pages, image sends or voice sends.
 */
package com.alraro.farw.ui.activities.deliverySection.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.ui.activities.deliverySection.models.Message;
import com.alraro.farw.ui.activities.deliverySection.models.UploadFilesMessage;
import com.alraro.farw.ui.activities.deliverySection.repository.DeliveryOrderChatRepo;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class DeliveryOrderChatViewModel extends BaseViewModel {

    /**
     * The repository only stores this reference at construction; the LiveData fields are created
     * afterwards in the constructor body, before any request method can run.
     */
    private DeliveryOrderChatRepo chatRepo = new DeliveryOrderChatRepo(this);
    MutableLiveData<List<Message>> messagesMutableLiveData;
    MutableLiveData<List<Message>> imagesMutableLiveData;
    MutableLiveData<Message> recordMutableLiveData;
    MutableLiveData<UploadFilesMessage> uploadFilesMessageMutableLiveData;

    public DeliveryOrderChatViewModel() {
        messagesMutableLiveData = new MutableLiveData<>();
        imagesMutableLiveData = new MutableLiveData<>();
        recordMutableLiveData = new MutableLiveData<>();
        uploadFilesMessageMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<Message>> observeMessages() {
        return messagesMutableLiveData;
    }
    public LiveData<List<Message>> observeImagesMessages() {
        return imagesMutableLiveData;
    }
    public LiveData<Message> observeRecordMessage() {
        return recordMutableLiveData;
    }

    public LiveData<UploadFilesMessage> observeUploadFilesMessage() {
        return uploadFilesMessageMutableLiveData;
    }

    /**
     * Builds the query map with the keys deliveryOrderId, lastMessageId and take. For example, id
     * A1, lastMessageId null and take 20 give {deliveryOrderId=A1, lastMessageId=null, take=20},
     * because HashMap keeps the null value.
     */
    public void getMessages(Context context, String id, String lastMessageId,int take) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("deliveryOrderId",id);
        map.put("lastMessageId",lastMessageId);
        map.put("take",take);
        chatRepo.getMessages(context,map, messagesMutableLiveData);
    }

    public void sendVoiceRecord(Context context, String id, MultipartBody.Part record) {
        // The order id is wrapped as a multipart form field named deliveryOrderId, so it travels
        // in the same upload as the file parts.
        MultipartBody.Part body = MultipartBody.Part.createFormData("deliveryOrderId", id);
        chatRepo.sendVoiceRecord(context, body, record, recordMutableLiveData);
    }
    public void sendImagesMessage(Context context, String id, List<MultipartBody.Part> images) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("deliveryOrderId", id);
        chatRepo.sendImagesMessage(context, body, images, imagesMutableLiveData);
    }
}
