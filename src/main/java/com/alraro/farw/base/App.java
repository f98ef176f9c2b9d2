/*
 * Starts the application: it runs the Hilt base setup, configures the server base URL, then
 * initializes the Facebook SDK and activates its event logging.
 */
package com.alraro.farw.base;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.alraro.farw.data.BaseURLConfigHelper;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class App extends Hilt_App {
    @Override
    public void onCreate() {
        super.onCreate();
        new BaseURLConfigHelper();
        BaseURLConfigHelper.configBaseUrl(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

    }
}
