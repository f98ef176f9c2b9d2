/*
 * Bottom sheet that binds one driver's details into the card layout and lets the user choose cash
 * or wallet before requesting a trip. The radio group keeps paymentMethod current. The request
 * button passes the driver's id with that method to the caller's DriverCardActions and then closes
 * the sheet.
 */
package com.alraro.farw.ui.Dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alraro.farw.R;
import com.alraro.farw.databinding.DriverCardLayoutBinding;
import com.alraro.farw.models.response.DriverInfo;

public class DriverCardDialog extends BottomSheetDialog{
    DriverCardLayoutBinding binding;
    /**
     * 0 means cash and 1 means wallet. The value stays 0 until the wallet button is checked, and
     * any other checked id leaves the last value in place.
     */
    int paymentMethod=0;
    public DriverCardDialog(@NonNull Context context,DriverInfo driver, DriverCardActions driverCardActions) {
        super(context, R.style.SheetDialog);
         binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.driver_card_layout, null, false);
        setContentView(binding.getRoot());
             binding.setDriverInf(driver);
             binding.paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                 @Override
                 public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                      if (checkedId == R.id.cash_check) {
                          paymentMethod=0;
                      } else if (checkedId == R.id.wallet_check) {
                          paymentMethod=1;
                      }
                 }
             });
            binding.requestBtn.setOnClickListener(v->{
                driverCardActions.onTripRequestButtonClicked(driver.getId(),paymentMethod);
                dismiss();
            });

    }
    public interface DriverCardActions{
        void onTripRequestButtonClicked(int id,int paymentMethod);
    }
}
