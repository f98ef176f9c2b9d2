/*
 * Bottom sheet that binds a trip into the request layout. For a trip whose status is 0, it turns
 * the request button into a cancel button that reports the trip id to TripRequestActions. A null
 * trip leaves the layout unbound and sets no listeners.
 */
package com.alraro.farw.ui.Dialogs;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.TripRequestDialogBinding;
import com.alraro.farw.models.response.TripModel;

public class TripRequestDialog extends BottomSheetDialog{
    TripRequestDialogBinding binding;
    public TripRequestDialog(@NonNull Context context,TripModel tripModel,TripRequestActions tripRequestActions) {
        super(context, R.style.SheetDialog);
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.trip_request_dialog, null, false);
        setContentView(binding.getRoot());
        if (tripModel!=null){
            binding.setTrip(tripModel);
            // The duration is the response window in milliseconds minus the time Utils reports
            // since the request date. For example, 30 seconds with 12000 ms elapsed gives 18000
            // ms.
            new CountDownTimer((tripModel.getSecondsToResponseTrip()*1000)-Utils.getMillisSince(""+tripModel.getRequestedDate()), 1000){
                public void onTick(long millisUntilFinished){
                     }
                   public void onFinish() {
                      }
                        }.start();
            Log.e("Mins : ", ""+Utils.getMillisSince(tripModel.getRequestedDate()));
            if (tripModel.getTripStatus()==0)
            {
                binding.requestBtn.setText(R.string.cancletrip);
                binding.requestBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet stays open after this call; closing it is left to the caller.
                        tripRequestActions.onTripRequestCanceled(tripModel.getId());
                    }
                });
            }
        }
    }


    public interface TripRequestActions{
        void onTripRequestCanceled(int id);
    }
}
