/*
 * Shows a bottom sheet styled with SheetDialog whose content is the captain search layout,
 * inflated through data binding. It adds no listeners or methods, so showing and dismissing are
 * left to the inherited dialog methods.
 */
package com.alraro.farw.ui.activities.deliverySection.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alraro.farw.R;
import com.alraro.farw.databinding.DeliveryCaptainSearchDialogBinding;

public class DeliveryCaptainSearchDialog extends BottomSheetDialog {

    DeliveryCaptainSearchDialogBinding binding;

    public DeliveryCaptainSearchDialog(Context context) {
        super(context , R.style.SheetDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.delivery_captain_search_dialog,null,false);
        setContentView(binding.getRoot());
    }

}
