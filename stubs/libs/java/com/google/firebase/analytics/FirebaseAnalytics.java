// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: the real one sends events to
// Google's servers; the app only obtains the instance (and logs no event), so this keeps one per process.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
