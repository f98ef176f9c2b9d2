/*
 * Reads and writes chat messages through DbHelper, delivering the messages for an id into a
 * LiveData.
 */
package com.alraro.farw.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.firebaseDatabase.DbHelper;
import com.alraro.farw.models.response.ChatModel;

import java.util.List;

public class ChatViewModel extends BaseViewModel {
    DbHelper dbHelper;
    MutableLiveData<List<ChatModel>> messages;

    public ChatViewModel () {
        this.dbHelper = new DbHelper();
        this.messages = new MutableLiveData<>();
    }

    public LiveData<List<ChatModel>> getMessages () {
        return messages;
    }

    /**
     * Messages for the given id arrive in messages, which getMessages() exposes.
     */
    public void startObserveMessages (String id) {
        // getDatabaseRef() is called before each DbHelper operation here, and its return value is
        // not kept.
        dbHelper.getDatabaseRef();
        dbHelper.getUserMessages(id,messages);
    }

    public void sendMessage(long driverId, ChatModel chat){
        dbHelper.getDatabaseRef();
        dbHelper.sendMessage(driverId,chat);
    }
}
