/*
 * Exposes the wallet as LiveData. callMyWallet has WalletRepo load it into
 * myWalletMutableLiveData, which observeMyWallet returns, so an observer sees nothing until
 * callMyWallet runs.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.models.response.MyWallet;
import com.alraro.farw.repositories.WalletRepo;

public class WalletViewModel extends BaseViewModel {

    WalletRepo walletRepo = new WalletRepo(this);
    MutableLiveData<MyWallet> myWalletMutableLiveData = new MutableLiveData<>();

    public LiveData<MyWallet> observeMyWallet() {
        return myWalletMutableLiveData;
    }

    public void callMyWallet(Context context) {
        walletRepo.callMyWallet(context, myWalletMutableLiveData);
    }
}
