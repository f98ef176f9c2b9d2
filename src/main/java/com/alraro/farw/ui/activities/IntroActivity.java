/*
 * Shows a landing screen whose two buttons open login or sign-up, each with a shared-element scene
 * transition that starts from the tapped button.
 */
package com.alraro.farw.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;

public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

    }

    public void goLogin(View view) {

        // Only the login route adds the extra "Target" set to "intro". The transition name must
        // match the shared view's name in the target layout for the animation to link them.
        startActivity(new Intent(this, LoginActivity.class).putExtra("Target", "intro"),
                navWithTransition(this, findViewById(R.id.login_btn), "login_btn").toBundle());

    }

    ActivityOptionsCompat navWithTransition(Activity activity, View sharedView, String name) {
        // Builds the options bundle for a transition that animates sharedView into the view with
        // the same transition name.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, name);
    }


    public void goSignUp(View view) {
        startActivity(new Intent(this, SignUpActivity.class),
                navWithTransition(this, findViewById(R.id.sign_up_btn), "sign_up_btn").toBundle());
    }


}
