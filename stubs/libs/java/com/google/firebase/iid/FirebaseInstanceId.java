// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid). The real one asks Google's
// servers for the push token; here the token is issued on the device and kept in the app's
// SharedPreferences, so it stays the same for the life of the install.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Application app = ActivityThread.currentApplication();
        if (app == null) return Tasks.forException(new IllegalStateException("no application context"));
        SharedPreferences prefs = app.getSharedPreferences(PREFS, 0);
        synchronized (this) {
            String id = prefs.getString("id", null);
            String token = prefs.getString("token", null);
            if (id == null || token == null) {
                id = random(8);
                token = id + ":" + random(105);
                prefs.edit().putString("id", id).putString("token", token).commit();
            }
            String finalId = id, finalToken = token;
            return Tasks.forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    return finalId;
                }

                @Override
                public String getToken() {
                    return finalToken;
                }
            });
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
