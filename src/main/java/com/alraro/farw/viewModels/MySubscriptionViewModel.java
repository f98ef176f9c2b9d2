/*
 * Loads the user's current subscription through MyCurrentSubscriptionRepo into a LiveData that
 * screens observe.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.models.response.MyCurrentSubscription;
import com.alraro.farw.repositories.MyCurrentSubscriptionRepo;

public class MySubscriptionViewModel extends BaseViewModel {

    MyCurrentSubscriptionRepo myCurrentSubscriptionRepo;
    MutableLiveData<MyCurrentSubscription> mySubscriptionMutableLiveData;

    public MySubscriptionViewModel() {
        myCurrentSubscriptionRepo = new MyCurrentSubscriptionRepo(this);
        mySubscriptionMutableLiveData=new MutableLiveData<>();
    }

    public LiveData<MyCurrentSubscription> observeMyCurrentSubscriptionLiveData(){
        return mySubscriptionMutableLiveData;
    }

    /**
     * The repository writes the result into mySubscriptionMutableLiveData; observe it through
     * observeMyCurrentSubscriptionLiveData().
     */
    public void callMySubscription(Context context){
        myCurrentSubscriptionRepo.callMySubscription(context,mySubscriptionMutableLiveData);
    }

}
