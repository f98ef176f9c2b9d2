/*
 * Loads one driver's info and the list of blocked drivers into LiveData, and blocks or unblocks
 * drivers through DriverInfoRepo. Block and unblock report through caller callbacks rather than
 * through a LiveData.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.repositories.DriverInfoRepo;

import java.util.List;

public class DriverInfoViewModel extends BaseViewModel {
    /**
     * Initialised with the field, before the constructor body creates the LiveData fields.
     */
    private DriverInfoRepo driverInfoRepo = new DriverInfoRepo(this);

    MutableLiveData<DriverInfo> driverInfoMutableLiveData;
    MutableLiveData<List<DriverInfo>> blockListMutableLiveData;

    public DriverInfoViewModel() {
        this.driverInfoMutableLiveData = new MutableLiveData<>();
        this.blockListMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<DriverInfo> getDriverInfo(){
        return driverInfoMutableLiveData;
    }

    public LiveData<List<DriverInfo>> getBlockedDriversList(){
        return blockListMutableLiveData;
    }

    /**
     * The driver found for driverId is posted to the LiveData read through getDriverInfo().
     */
    public void callDriverInfo(Context context,int driverId){
        driverInfoRepo.callDriverInfo(context,driverId,driverInfoMutableLiveData);
    }

    public void callBlockDriversList(Context context){
        driverInfoRepo.getDriversBlockList(context,blockListMutableLiveData);
    }

    /**
     * This method updates no LiveData itself; the outcome goes to the callback.
     */
    public void unBlockDriver(Context context,int driverId, DriverInfoRepo.UnblockDriverAction unblockDriverAction){
        driverInfoRepo.unBlockDriver(context,driverId,unblockDriverAction);
    }

    public void blockDriver(Context context,int driverId, DriverInfoRepo.BlockDriverAction blockDriverAction){
        driverInfoRepo.blockDriver(context,driverId,blockDriverAction);
    }

    /**
     * Takes the same callback type as blockDriver but calls a different repository method.
     */
    public void blockTripDetailsDriver(Context context,int driverId, DriverInfoRepo.BlockDriverAction blockDriverAction){
        driverInfoRepo.blockTripDetailsDriver(context,driverId,blockDriverAction);
    }
}
