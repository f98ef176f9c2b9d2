/*
 * Groups trip-related server calls: sending a trip request, listing trips, loading the home
 * slider, fetching one trip's details and loading recent start and end places. Results flow back
 * either through caller-supplied LiveData or through the TripRequestCallBack and
 * LastTripsLocationsCallBack listeners. The four calls that report progress raise the shared view
 * model's loading flag before enqueueing and clear it in every handler, while the two last-place
 * calls leave it alone. Every unauthorized reply clears the stored session.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.request.TripRequestModel;
import com.alraro.farw.models.response.LastPlace;
import com.alraro.farw.models.response.MyTrip;
import com.alraro.farw.models.response.Slider;
import com.alraro.farw.models.response.TripDetails;
import com.alraro.farw.session.SessionHelper;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TripRepo {
    /**
     * View model shared by all calls; its loading and isEmptyList flags are written from the
     * callbacks.
     */
    BaseViewModel baseViewModel;

    public TripRepo(BaseViewModel baseViewModel) {
        if (this.baseViewModel == null)
            this.baseViewModel = baseViewModel;
    }

    /**
     * The whole TripRequestModel is sent as the request; the reply payload is typed Object and
     * never read, so only success is reported.
     */
    public void callTripRequest(Context context, TripRequestModel tripRequestModel, TripRequestCallBack tripRequestCallBack) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).requestTrip(tripRequestModel).enqueue(new CustomCallback<Result<Object>>() {
            @Override
            public void onResponseSuccess(Call<Result<Object>> call, Response<Result<Object>> response) {
                baseViewModel.loading.postValue(false);
                // The listener receives no data; reaching the success handler is the whole signal.
                tripRequestCallBack.onTripRequested();
            }

            @Override
            public void onUnAuthorized(String message) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                baseViewModel.loading.postValue(false);
                // Errors go through Utils.showToast here, unlike the later methods in this class.
                Utils.showToast(context,message);

            }
        });
    }

    public void getMyTrips(Context context, MutableLiveData<List<MyTrip>> mutableLiveDataMytrips) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getMyTrips(new Object()).
                enqueue(new CustomCallback<Result<List<MyTrip>>>() {
                    @Override
                    public void onResponseSuccess(Call<Result<List<MyTrip>>> call, Response<Result<List<MyTrip>>> response) {
                        mutableLiveDataMytrips.postValue(response.body().getResult());
                        baseViewModel.loading.postValue(false);
                        // getHomeSlider writes the same isEmptyList flag, so if both run on one
                        // view model, whichever reply is handled last decides its value.
                        baseViewModel.isEmptyList.postValue(response.body().getResult().isEmpty());
                    }

                    @Override
                    public void onUnAuthorized(String message) {
                        baseViewModel.loading.postValue(false);
                        SessionHelper.clearSession(context);
                    }
                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        baseViewModel.loading.postValue(false);
                    }
                });
    }


    /**
     * Loads slider items into the given LiveData and also sets isEmptyList from their count.
     */
    public void getHomeSlider(Context context, MutableLiveData<List<Slider>> sliderListMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getHomeSlider().
                enqueue(new CustomCallback<Result<List<Slider>>>(){
                    @Override
                    public void onResponseSuccess(Call<Result<List<Slider>>> call, Response<Result<List<Slider>>> response) {
                        sliderListMutableLiveData.postValue(response.body().getResult());
                        baseViewModel.loading.postValue(false);
                        baseViewModel.isEmptyList.postValue(response.body().getResult().isEmpty());
                    }

                    @Override
                    public void onUnAuthorized(String message) {
                        baseViewModel.loading.postValue(false);
                        SessionHelper.clearSession(context);
                    }
                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        baseViewModel.loading.postValue(false);

                    }
                });
    }

    public void getTripDetails(Context context, MutableLiveData<TripDetails> tripDetailsMutableLiveData, int tripId) {
        HashMap<String ,Integer> paramsMap=new HashMap<>();
        // The trip id goes under "Id", e.g. tripId 7 sends {"Id": 7}.
        paramsMap.put("Id",tripId);
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getTripDetails(paramsMap).enqueue(new CustomCallback<Result<TripDetails>>() {
            @Override
            public void onResponseSuccess(Call<Result<TripDetails>> call, Response<Result<TripDetails>> response) {
                // Here loading is cleared before the details are posted, the reverse of the order
                // in the other fetch methods.
                baseViewModel.loading.postValue(false);
                tripDetailsMutableLiveData.postValue(response.body().getResult());
            }

            @Override
            public void onUnAuthorized(String message) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
/**
 * Loads recently used start places and hands them to the listener; no loading flag is raised or
 * cleared, so this call gives no progress signal.
 */
public void getLastStartPlaces(Context context, LastTripsLocationsCallBack lastTripsLocationsCallBack){
        ServiceBuilder.getRouter(context).getLastStartLocations().enqueue(new CustomCallback<Result<List<LastPlace>>>() {
            @Override
            public void onResponseSuccess(Call<Result<List<LastPlace>>> call, Response<Result<List<LastPlace>>> response) {
                // The list is passed on as received, with no empty check and no isEmptyList
                // update.
                lastTripsLocationsCallBack.onGetLastLocations(response.body().getResult());
            }

            @Override
            public void onUnAuthorized(String message) {
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
            }
        });

}
    /**
     * Mirror of getLastStartPlaces for end places; it reports through the same listener type, so a
     * caller sharing one listener for both cannot tell which call answered.
     */
    public void getLastEndPlaces(Context context, LastTripsLocationsCallBack lastTripsLocationsCallBack){
        ServiceBuilder.getRouter(context).getLastEndLocations().enqueue(new CustomCallback<Result<List<LastPlace>>>() {
            @Override
            public void onResponseSuccess(Call<Result<List<LastPlace>>> call, Response<Result<List<LastPlace>>> response) {
                lastTripsLocationsCallBack.onGetLastLocations(response.body().getResult());
            }

            @Override
            public void onUnAuthorized(String message) {
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Signals only that the trip request succeeded; no data is passed.
     */
    public interface TripRequestCallBack{
        void onTripRequested();
    }
    /**
     * Receives the place list from either last-places call.
     */
    public interface LastTripsLocationsCallBack{
        void onGetLastLocations(List<LastPlace> lastPlaces);
    }
}
