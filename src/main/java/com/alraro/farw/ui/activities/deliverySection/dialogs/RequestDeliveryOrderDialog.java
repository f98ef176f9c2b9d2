/*
 * Offers two choices in a bottom sheet: start a new delivery request or open the existing ones.
 * Each button calls its matching callback method and then dismisses the sheet, so the sheet closes
 * whichever choice is made.
 */
package com.alraro.farw.ui.activities.deliverySection.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alraro.farw.R;
import com.alraro.farw.databinding.RequestDeliveryOrderDialogBinding;

public class RequestDeliveryOrderDialog extends BottomSheetDialog {

    RequestDeliveryOrderDialogBinding binding;

    public RequestDeliveryOrderDialog(Context context, RequestDeliveryOrderCallback requestDeliveryOrderCallback) {
        super(context, R.style.SheetDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.request_delivery_order_dialog, null, false);
        setContentView(binding.getRoot());

        // The callback runs before dismiss(), while the sheet is still showing.
        binding.startNewBtn.setOnClickListener(view -> {
            requestDeliveryOrderCallback.onStartNewClicked();
            dismiss();
        });

        binding.myRequestsBtn.setOnClickListener(view -> {
            requestDeliveryOrderCallback.onMyRequestsClicked();
            dismiss();
        });
    }

    public interface RequestDeliveryOrderCallback {
        void onStartNewClicked();

        void onMyRequestsClicked();
    }

}
