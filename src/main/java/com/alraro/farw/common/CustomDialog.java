package com.alraro.farw.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alraro.farw.databinding.DialogCustomBinding;

/**
 * A yes/no question on the dialog_custom layout. One instance serves every question of a screen;
 * either button closes the dialog and then reports to the DialogActions of the last showDialog.
 */
public class CustomDialog {
    private final Activity activity;
    private final Dialog dialog;
    private final DialogCustomBinding binding;
    private DialogActions dialogActions;

    public CustomDialog(Activity activity) {
        this.activity = activity;
        binding = DialogCustomBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.image.setVisibility(View.GONE);
        binding.yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            dialogActions.onPositiveBtnClicked();
        });
        binding.noBtn.setOnClickListener(v -> {
            dialog.dismiss();
            dialogActions.onNegativeClicked();
        });
    }

    /** An empty negative text hides that button, for a single-button notice. */
    public void showDialog(String title, String msg, String positive, String negative, DialogActions dialogActions) {
        this.dialogActions = dialogActions;
        binding.titleTv.setText(title);
        binding.messageTv.setText(msg);
        binding.yesBtn.setText(positive);
        binding.noBtn.setText(negative);
        binding.noBtn.setVisibility(TextUtils.isEmpty(negative) ? View.GONE : View.VISIBLE);
        if (!activity.isFinishing()) dialog.show();
    }

    public interface DialogActions {
        void onPositiveBtnClicked();

        void onNegativeClicked();
    }
}
