package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alraro.farw.R;
import com.alraro.farw.databinding.DialogCustomBinding;

/**
 * A message dialog on the dialog_custom layout, set up piece by piece before show(). The positive
 * button reports true and the negative one false; the dialog does not close itself, the
 * ClickAction decides. The negative button shows only once it has a text.
 */
public class MyCustomDialog extends Dialog {
    private final DialogCustomBinding binding;
    private ClickAction clickAction;

    public MyCustomDialog(@NonNull Context context) {
        super(context);
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.noBtn.setVisibility(View.GONE);
        isSuccessDialog(false);
        binding.yesBtn.setOnClickListener(v -> {
            if (clickAction != null) clickAction.onButtonClick(true);
        });
        binding.noBtn.setOnClickListener(v -> {
            if (clickAction != null) clickAction.onButtonClick(false);
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        binding.titleTv.setText(title);
    }

    public void setMessage(String message) {
        binding.messageTv.setText(message);
    }

    public void setPositiveBtn(String text) {
        binding.yesBtn.setText(text);
    }

    public void setNegativeBtn(String text) {
        binding.noBtn.setText(text);
        binding.noBtn.setVisibility(View.VISIBLE);
    }

    /** A success shows the info icon, otherwise the alert icon. */
    public void isSuccessDialog(boolean success) {
        binding.image.setImageResource(success ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
    }

    /** A balance shows its amount large and in green. */
    public void isBalanceDialog(boolean balance) {
        if (!balance) return;
        binding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        binding.messageTv.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
    }

    public void clickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    public interface ClickAction {
        void onButtonClick(boolean isPositive);
    }
}
