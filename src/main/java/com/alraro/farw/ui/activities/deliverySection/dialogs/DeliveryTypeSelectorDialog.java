/*
 * Lets the user choose home or shop delivery, enter an optional coupon and opt to use a package
 * subscription, then reports all three through a callback and closes itself. The home and shop
 * buttons set type and keep the two disabled check boxes in step. setUpPackageSubscription shows
 * the subscription card only when orders and days both remain. Ticking that card's checkbox by
 * hand hides and clears the coupon row.
 */
package com.alraro.farw.ui.activities.deliverySection.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alraro.farw.R;
import com.alraro.farw.databinding.DeliveryTypeSelectorDialogBinding;
import com.alraro.farw.models.response.MyCurrentSubscription;

public class DeliveryTypeSelectorDialog extends BottomSheetDialog {

    DeliveryTypeSelectorDialogBinding binding;

    /**
     * Set to 0 by the home button and 1 by the shop button. It starts at 0 to match homeCheck
     * being ticked at construction.
     */
    int type = 0;//Home Or Shop

    public DeliveryTypeSelectorDialog(Context context , MyCurrentSubscription myCurrentSubscription , DeliveryTypeSelectorCallback deliveryTypeSelectorCallback) {
        super(context , R.style.SheetDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.delivery_type_selector_dialog,null,false);
        setContentView(binding.getRoot());
        // Both check boxes are disabled so a direct tap cannot change them, and their state
        // follows the buttons only.
        binding.homeCheck.setEnabled(false);
        binding.homeCheck.setChecked(true);

        binding.shopCheck.setEnabled(false);
        binding.homeBtn.setOnClickListener(view -> {
            binding.setIsHome(true);
            binding.shopCheck.setChecked(false);
            binding.homeCheck.setChecked(true);
            type = 0;
        });

        binding.shopBtn.setOnClickListener(view -> {
            binding.setIsHome(false);
            binding.shopCheck.setChecked(true);
            binding.homeCheck.setChecked(false);
            type = 1;
        });
        setUpPackageSubscription(context, myCurrentSubscription);

        binding.searchBtn.setOnClickListener(view -> {
            // A blank or whitespace-only coupon is sent as the empty string, and any other coupon
            // is sent trimmed, so " AB12 " becomes "AB12". The subscription flag is the checkbox's
            // state at the moment of the tap.
            if(TextUtils.isEmpty(binding.etCoupon.getText().toString().trim())) {
                deliveryTypeSelectorCallback.onTypeSelected(type ,"",binding.packageSubscriptionCheckbox.isChecked());
            }else {
                deliveryTypeSelectorCallback.onTypeSelected(type ,binding.etCoupon.getText().toString().trim(),binding.packageSubscriptionCheckbox.isChecked());
            }
            dismiss();
        });

    }


    private void setUpPackageSubscription(Context context, MyCurrentSubscription myCurrentSubscription) {
        binding.packageSubscriptionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed skips check changes that were not made by a touch, so setting the checkbox
            // from code leaves the coupon row as it is.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    binding.linearApplyCouponCode.setVisibility(View.GONE);
                    binding.etCoupon.setText("");
                } else {
                    binding.linearApplyCouponCode.setVisibility(View.VISIBLE);
                }
            }
        });

        if (myCurrentSubscription == null) {
            binding.packageSubscriptionCard.setVisibility(View.GONE);

        } else if (myCurrentSubscription.getRemainingOrdersCount() > 0 && myCurrentSubscription.getDaysRemaining() > 0) {
            binding.remainingTripsTextview.setText(myCurrentSubscription.getRemainingOrdersCount() + " " + context.getString(R.string.orders));
            binding.remainingDaysTextview.setText(context.getString(R.string.subscription_ends_after) + " " + myCurrentSubscription.getDaysRemaining() + " " + context.getString(R.string.days));
            binding.packageSubscriptionCard.setVisibility(View.VISIBLE);

        } else {
            binding.packageSubscriptionCard.setVisibility(View.GONE);
        }
    }

    public interface DeliveryTypeSelectorCallback {
        void onTypeSelected(Integer type, String coupon , Boolean applySubscription);
    }

}
