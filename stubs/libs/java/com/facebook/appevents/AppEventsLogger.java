// Stand-in for com.facebook.appevents.AppEventsLogger (facebook-core): the real one sends app
// events to Facebook's servers; here the app's activation is written to the log.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {
    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "app activated: " + application.getPackageName());
    }
}
