/*
 * Streams driver locations from DbHelper into LiveData: the live drivers of one vehicle type, and
 * the single hired driver with a given id.
 */
package com.alraro.farw.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.firebaseDatabase.DbHelper;
import com.alraro.farw.models.DriverLocation;

import java.util.List;

public class DriversLocationViewModel extends BaseViewModel {
    DbHelper dbHelper;
    MutableLiveData<List<DriverLocation>> driversLiveData;
    MutableLiveData<DriverLocation> myHiredDriver;
    MutableLiveData<DriverLocation> nearestDriver;

    public DriversLocationViewModel () {
        this.dbHelper = new DbHelper();
        driversLiveData = new MutableLiveData<>();
        this.myHiredDriver = new MutableLiveData<>();
        this.nearestDriver = new MutableLiveData<>();
    }

    public LiveData<List<DriverLocation>> observeDrivers () {
        return driversLiveData;
    }

    public LiveData<DriverLocation> observeMyHiredDriver () {
        return myHiredDriver;
    }

    public LiveData<DriverLocation> observeNearestDriver () {
        return nearestDriver;
    }

    /**
     * vehicleType is passed to DbHelper to choose which live drivers fill driversLiveData.
     */
    public void startObserveDrivers (int vehicleType) {
        dbHelper.getLiveDrivers(driversLiveData,vehicleType);
    }

    /**
     * Updates for the given driver id go to myHiredDriver, read through observeMyHiredDriver().
     */
    public void startObserveMyHiredDriver(int driverId) {
        dbHelper.getMyHiredDriver(myHiredDriver,driverId);
    }
}
