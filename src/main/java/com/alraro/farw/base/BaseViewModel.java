/*
 * Gives each subclass LiveData holders for the loading state, an empty-list flag and the list
 * size. Each one starts with no value until it is set.
 */
package com.alraro.farw.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmptyList = new MutableLiveData<>();
    public MutableLiveData<Integer> listCount = new MutableLiveData<>();
}
