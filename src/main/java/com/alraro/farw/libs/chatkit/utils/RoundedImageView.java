package com.alraro.farw.libs.chatkit.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat's image view with rounded corners; the rounding is done by the roundedimageview
 * library that the layouts use.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
