package com.alraro.farw.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Drops a leading "0" typed in the local part of a phone number, since the country code is put
 * in front of it: "01001234567" becomes "1001234567".
 */
public class NoLeadingZeroTextWatcher implements TextWatcher {
    private final EditText editText;

    public NoLeadingZeroTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting calls this watcher again, so "00..." loses every leading zero.
        if (s.length() > 0 && s.charAt(0) == '0') {
            editText.getText().delete(0, 1);
        }
    }
}
