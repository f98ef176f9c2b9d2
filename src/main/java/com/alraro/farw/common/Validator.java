package com.alraro.farw.common;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Input checks of the forms and the shake that marks a field in error.
 */
public class Validator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    /** A short horizontal shake; a new animation each call, so several views can shake at once. */
    public static Animation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
