/*
 * Plain dialog that shows the no-internet layout on a transparent window, so only the layout's own
 * shapes are visible.
 */
package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alraro.farw.R;

public class ConnectionLostDialog extends Dialog {
    public ConnectionLostDialog(@NonNull Context context) {
        super(context);
        this.setContentView(R.layout.no_internet_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
