/*
 * Loads info text by key into a LiveData and sends contact messages through ContactRepo.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.repositories.ContactRepo;

public class ContactViewModel extends BaseViewModel {

    ContactRepo contactRepo;
    MutableLiveData<String> infoLiveData;

    public ContactViewModel() {
        this.contactRepo = new ContactRepo(this);
        this.infoLiveData = new MutableLiveData<>();
    }

    public LiveData<String> observeInfoData () {
        return infoLiveData;
    }

    /**
     * The key picks which info text the repository loads into infoLiveData.
     */
    public void callInfo (Context context,String key) {
        contactRepo.getInfo(context,key,infoLiveData);
    }

    /**
     * No callback or LiveData is passed, so this view model receives nothing back from the send.
     */
    public void sendMessage (Context context,Object object) {
        contactRepo.sendMessage(context,object);
    }
}
