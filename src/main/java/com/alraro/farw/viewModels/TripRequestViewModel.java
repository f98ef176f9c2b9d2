/*
 * Holds the trip request the user is building and the current trip that DbHelper loads for one
 * user. saveTripRequest and clearTrip replace the pending request, and getCurrentTrip hands
 * tripModelMutableLiveData to DbHelper, which fills it. Observers of getCurrentTripObserver
 * receive data only after getCurrentTrip has been called.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.firebaseDatabase.DbHelper;
import com.alraro.farw.models.TripRequestInf;
import com.alraro.farw.models.response.TripModel;

public class TripRequestViewModel extends BaseViewModel {

    DbHelper dbHelper = new DbHelper();
    MutableLiveData<TripModel> tripModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<TripRequestInf> tripRequestInfMutableLiveData = new MutableLiveData<>();


    public LiveData<TripRequestInf> getTripRequestInf() {
        return tripRequestInfMutableLiveData;
    }

    public LiveData<TripModel> getCurrentTripObserver() {
        return tripModelMutableLiveData;
    }


    public void saveTripRequest(Context context, TripRequestInf tripRequestInf) {
        tripRequestInfMutableLiveData.postValue(tripRequestInf);
    }

    public void clearTrip(Context context) {
        // Clearing posts null, so observers of getTripRequestInf must treat null as no pending
        // request.
        tripRequestInfMutableLiveData.postValue(null);
    }

    public void getCurrentTrip(int userId) {
        dbHelper.getTrips(tripModelMutableLiveData, userId);
    }

}
