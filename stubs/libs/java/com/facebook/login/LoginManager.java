// Stand-in for com.facebook.login.LoginManager (facebook-login; the real sign-in needs Facebook's
// servers). logInWithReadPermissions signs in the local user of FacebookSdk at once: it issues an
// AccessToken with the asked permissions, sets the current Profile, and on the main looper hands the
// result to the callback registered through the CallbackManager (registered before or right after
// the call), as the real login's activity result would.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class LoginManager {
    private static final int REQUEST_CODE = 64206;
    private static LoginManager instance;
    private CallbackManagerImpl callbackManager;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (resultCode != Activity.RESULT_OK) callback.onCancel();
            else if (token == null) callback.onError(new FacebookException("Login failed"));
            else callback.onSuccess(new LoginResult(token));
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        JSONObject user = FacebookSdk.getLocalUser();
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        AccessToken.setCurrentAccessToken(new AccessToken(
                Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                user.optString("id"), new HashSet<>(permissions),
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60))));
        Profile.setCurrentProfile(new Profile(user.optString("id")));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbackManager != null) callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
        });
    }
}
