/*
 * Gathers the data for the trip screens. TripRepo fills the trip list, home slider and trip
 * details holders or answers through callbacks, while DbHelper pushes member requests for one
 * member. Each get or observe method only returns a holder, which stays empty until the matching
 * call method or startObserveMemberRequest runs. Calling again writes to the same holder, so
 * observers registered once keep receiving updates.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.firebaseDatabase.DbHelper;
import com.alraro.farw.models.request.TripRequestModel;
import com.alraro.farw.models.response.MemberRequest;
import com.alraro.farw.models.response.MyTrip;
import com.alraro.farw.models.response.Slider;
import com.alraro.farw.models.response.TripDetails;
import com.alraro.farw.repositories.TripRepo;

import java.util.List;

public class TripViewModel extends BaseViewModel {
    DbHelper dbHelper = new DbHelper();

    /**
     * TripRepo is given this view model, so each view model instance creates its own repository
     * bound to it.
     */
    TripRepo tripRepo = new TripRepo(this);
    MutableLiveData<TripDetails> tripDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<List<MyTrip>> myTripLive = new MutableLiveData<>();
    MutableLiveData<List<Slider>> homeSliderLive = new MutableLiveData<>();

    MutableLiveData<MemberRequest> memberRequestMutableLiveData = new MutableLiveData<>();


    public LiveData<MemberRequest> observeMemberRequest() {
        return memberRequestMutableLiveData;
    }

    public LiveData<List<MyTrip>> getMyTripsLive() {
        return myTripLive;
    }

    public LiveData<List<Slider>> getHomeSlider() {
        return homeSliderLive;
    }

    public LiveData<TripDetails> getTripDetails() {
        return tripDetailsMutableLiveData;
    }


    /**
     * Trip requests return through the caller's callback instead of LiveData, so the result
     * reaches only that caller and is not replayed to later observers.
     */
    public void requestTrip(Context context, TripRequestModel tripRequestModel, TripRepo.TripRequestCallBack callBack) {
        tripRepo.callTripRequest(context, tripRequestModel, callBack);
    }

    public void callMyTrips(Context context) {
        tripRepo.getMyTrips(context, myTripLive);
    }

    public void callMySlider(Context context) {
        tripRepo.getHomeSlider(context, homeSliderLive);
    }


    public void startObserveMemberRequest(int memberId) {
        dbHelper.observeMemberRequest(memberRequestMutableLiveData, memberId);
    }

    public void callTripDetails(Context context, int tripId) {
        tripRepo.getTripDetails(context, tripDetailsMutableLiveData, tripId);
    }

    /**
     * Both place lookups answer through the callback, so each call's result goes only to the
     * callback passed with it.
     */
    public void callLastStartPlaces(Context context, TripRepo.LastTripsLocationsCallBack callBack) {
        tripRepo.getLastStartPlaces(context, callBack);
    }

    public void callLastEndPlaces(Context context, TripRepo.LastTripsLocationsCallBack callBack) {
        tripRepo.getLastEndPlaces(context, callBack);
    }
}
