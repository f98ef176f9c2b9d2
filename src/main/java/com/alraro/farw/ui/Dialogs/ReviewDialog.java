/*
 * Asks for a star rating and optional notes, then reports either a skip or a submitted review to
 * the caller's ReviewDialogActions and closes. The rating bar listener shows the notes box only
 * for ratings of 3 or less, and it enables submitting once the rating is above 0.
 */
package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ReviewDialogBinding;

public class ReviewDialog extends Dialog {

    ReviewDialogBinding binding;
    public ReviewDialog(@NonNull Context context, ReviewDialogActions reviewDialogActions) {
        super(context);
                binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.review_dialog, null, false);
        setContentView(binding.getRoot());

        binding.skipBtn.setOnClickListener(v->{
           reviewDialogActions.onSkip();
            dismiss();
        });

        binding.addReviewBtn.setOnClickListener(v->{
            // Ratings of 3 or less need notes: a rating of 2 with an empty box shows a toast and
            // the dialog stays open, while 4 with an empty box submits. A rating of 0 is sent as
            // 1, and the notes text is sent even when its box is hidden.
            if (binding.rateBar.getRating()<=3&&binding.reviewTxtInput.getText().toString().isEmpty()){
                Toast.makeText(context, R.string.pleaseproviedresion, Toast.LENGTH_SHORT).show();
            }else{
                reviewDialogActions.onReviewSubmitted((binding.rateBar.getRating()==0)?1:binding.rateBar.getRating(),binding.reviewTxtInput.getText().toString());
               dismiss();
            }
        });
        binding.rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                binding.addReviewBtn.setEnabled(rating > 0);
                if (rating<=3){
                    binding.reviewTxtInput.setVisibility(View.VISIBLE);
                }else{
                    binding.reviewTxtInput.setVisibility(View.GONE);
                }
            }
        });
    }
    public interface ReviewDialogActions{
        void onSkip();
        void onReviewSubmitted(float rate,String notes);
    }
}
