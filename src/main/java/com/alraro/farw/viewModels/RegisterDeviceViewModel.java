package com.alraro.farw.viewModels;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;

/**
 * Holds one Boolean LiveData, created in the constructor without an initial value.
 */
public class RegisterDeviceViewModel extends BaseViewModel {

    MutableLiveData<Boolean> booleanMutableLiveData;

    public RegisterDeviceViewModel() {
        this.booleanMutableLiveData = new MutableLiveData<>();
    }
}
