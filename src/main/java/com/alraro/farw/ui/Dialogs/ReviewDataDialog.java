/*
 * Read-only dialog that shows a review's rating on the rating bar and its notes as text, both
 * passed in at construction; this class sets no listeners.
 */
package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ReviewDataDialogBinding;

public class ReviewDataDialog extends Dialog {
    ReviewDataDialogBinding binding;
    public ReviewDataDialog(@NonNull Context context,float rate,String notes) {
        super(context);
                binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.review_data_dialog, null, false);
        setContentView(binding.getRoot());
        binding.rateBar.setRating(rate);
        binding.tvReviewText.setText(notes);
    }
}
