/*
 * Stores the app's session state in SharedPreferences, split over three files. The main file holds
 * the user session, device id, active-call flag, ICE servers and current trip request. A
 * notifications file holds the push token, notification sound and running-trip flag. A file named
 * by LANGUAGE holds the chosen language. Objects are written as Gson JSON strings and parsed back
 * on read. The user session is also cached in a static field: it is filled on first read or on
 * write, and dropped on logout. The stored language is a display name that is mapped to a locale
 * code by its position in two parallel lists, then applied to the default Locale and the context's
 * resources.
 */
package com.alraro.farw.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alraro.farw.calling.models.IceServers;
import com.alraro.farw.models.TripRequestInf;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.ui.activities.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SessionHelper {


    //Language Consts
    private static final String LANGUAGE = ".language";
    /**
     * The display names below are what gets stored as the language value, not the codes.
     */
    private static final String ENGLISH = "English";
    private static final String ARABIC = "عربى";
    private static final String EN = "en";
    private static final String AR = "ar";

    /**
     * The file that logout wipes in full. Everything else lives in the notifications or language
     * files.
     */
    private static final String SHARED_PREFERENCES_FILE = "com.alraro.farw.sharedpreferences";
    private static final String USER_SESSION = "com.alraro.farw.sharedpreferences.usersession";
    private static final String DEVICE_ID = "device_id";
    private static final String IS_IN_ACTIVE_CALL = "is_in_active_call";
    private static final String ICE_SERVERS = "ice_servers";
    private static final String TRIP_REQUEST = "com.alraro.farw.sharedpreferences.trip_request";
    private static final String PUSH_TOKEN = "com.alraro.farw.sharedpreferences.pushtoken";
    /**
     * A separate file that logout never clears, so the push token, notification sound and
     * running-trip flag survive a logout.
     */
    private static final String NOTIFICATIONS_SHAREDPREFS = "notificationsSharedPres";
    public static final String NOTIFICATION_ACTIONS_SOUNDS = "notification_action_sound";
    private static final String RUNNING_TRIP_ACTIVITY_STATUS = "runningtripactivitystatus";

    /**
     * In-memory copy of the stored session. Null means either not loaded yet or logged out, and
     * getUserSession reloads from disk whenever it is null.
     */
    private static UserSession userSession;
    public static Activity mCurrentActivity = null;

    public static void setIsInActiveCall(Context context, boolean isInActiveCall) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_IN_ACTIVE_CALL, isInActiveCall);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new value.
        editor.apply();
    }

    public static Boolean isInActiveCall(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        // False when never set, and again after logout clears the main file.
        return sharedPreferences.getBoolean(IS_IN_ACTIVE_CALL, false);
    }

    public static void setIceServers(Context context, List<IceServers> iceServers) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The list is written as one JSON array string under a single key.
        editor.putString(ICE_SERVERS, gson.toJson(iceServers));
        editor.apply();
    }

    public static List<IceServers> getIceServers(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The "[]" default makes an absent key parse to an empty list rather than null. The
        // TypeToken supplies the element type that the generic list erases.
        return gson.fromJson(sharedPreferences.getString(ICE_SERVERS, "[]"), new TypeToken<ArrayList<IceServers>>() {
        }.getType());
    }

    public static void setTripRequest(Context context, TripRequestInf tripRequest) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Replaces any earlier trip as a whole; there is only one stored trip at a time.
        editor.putString(TRIP_REQUEST, gson.toJson(tripRequest));
        editor.apply();
    }

    public static TripRequestInf getTripRequest(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With no stored trip, getString returns null and Gson returns null for null input, so
        // callers get null after clearTrip or logout.
        return gson.fromJson(sharedPreferences.getString(TRIP_REQUEST, null), TripRequestInf.class);
    }

    public static void clearTrip(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes only the trip key and leaves the rest of the session in place.
        editor.remove(TRIP_REQUEST);
        editor.apply();
    }

    public static void saveDeviceId(Context context, String deviceId) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DEVICE_ID, deviceId);
        editor.apply();
    }

    public static String getDeviceId(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        // Empty string, not null, when no id was saved or after logout.
        return sharedPreferences.getString(DEVICE_ID, "");
    }

    public static void setUserSession(Context context, UserSession newSession) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        editor.putString(USER_SESSION, gson.toJson(newSession));
        editor.apply();
        // The cache is updated in the same call, so reads right after do not depend on the
        // asynchronous disk write.
        userSession = newSession;


    }

    /**
     * Lazy loader behind getUserInfo, userToken and isLogin. When nothing is stored, Gson yields
     * null and the cache stays null, so each later call reads the file again until a session is
     * set.
     */
    private static UserSession getUserSession(Context context) {
        if (userSession == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            userSession = gson.fromJson(sharedPreferences.getString(USER_SESSION, null), UserSession.class);
        }
        return userSession;
    }

    public static Profile getUserInfo(Context context) {
        // Needs a stored session first, because getUserSession returns null when there is none;
        // isLogin is the check for that.
        return getUserSession(context).getProfile();
    }

    public static String userToken(Context context) {
        return getUserSession(context).getAccessToken();
    }

    public static boolean isLogin(Context context) {
        // The && stops before the token is read when there is no session. The second
        // getUserSession call is served from the cache.
        return (getUserSession(context) != null && !getUserSession(context).getAccessToken().isEmpty());
    }

    public static void savePushNotificationToken(Context context, String token) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PUSH_TOKEN, token);
        editor.apply();
    }

    public static String getPushNotificationToken(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PUSH_TOKEN, "");
    }

    public static void saveNotificationActionsSound(Context context, String action) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NOTIFICATION_ACTIONS_SOUNDS, action);
        editor.apply();
    }

    public static String getNotificationActionsSound(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(NOTIFICATION_ACTIONS_SOUNDS, "");
    }

    /**
     * Clears every key in the main file (session, device id, call flag, ICE servers, trip), then
     * drops the cache so later reads cannot return the old session. The callback runs only after
     * both steps.
     */
    public static void logout(Context context, SessionCallBack sessionCallBack) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
        userSession = null;
        sessionCallBack.setOnLogout();
    }

    public static void setRunningTripActivityIsRunning(Context context, boolean isRunning) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(RUNNING_TRIP_ACTIVITY_STATUS, isRunning);
        editor.apply();
    }

    public static boolean isRunningTripActivityRunning(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(NOTIFICATIONS_SHAREDPREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(RUNNING_TRIP_ACTIVITY_STATUS, false);
    }


    //Language
    public static void setUserLanguageSession(Context context, String language, OnSessionUpdate onSessionUpdate) {
        // No-op when the language is already stored, so refreshActivity runs only on a real change
        // and cannot loop. A first choice is saved even when it equals the English default.
        if (!isLangSelected(context) || !getUserLanguage(context).equals(language)) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(LANGUAGE, language);
            editor.apply();
            setLocale(getUserLanguageCode(context), context);
            onSessionUpdate.refreshActivity();
        }
    }

    public static String getUserLanguage(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE);
        // Holds a display name, e.g. "English", never a code like "en".
        String language = sharedPreferences.getString(LANGUAGE, null);
        /*Use English Language as default*/
        if (language == null) {
            language = ENGLISH;
        }
        return language;
    }

    public static String getAppLanguage(Context context) {
        // Turns the short code into a region tag. For example, stored Arabic gives index 0 and
        // code "ar", so the result is "ar-EG". Any other value gives "en-US".
        return getLanguagesCodes().get(getLanguageIndex(context)).equals(AR) ? "ar-EG" : "en-US";
    }

    public static boolean isLangSelected(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(LANGUAGE, null);
        // True only after an explicit choice was saved. The English default from getUserLanguage
        // does not count.
        return language != null;
    }

    /**
     * A saved choice wins. Otherwise the device's system language code is applied. The same
     * context is returned after its resources have been changed in place.
     */
    public static Context configLanguage(Context context) {
        if (isLangSelected(context))
            return setLocale(getUserLanguageCode(context), context);
        return setLocale(getDeviceLanguage(), context);
    }

    public static String getUserLanguageCode(Context context) {
        // For example, stored "English" is at index 1 in getLanguages, so the code is "en". An
        // unrecognised stored value also falls back to index 1, giving "en".
        return getLanguagesCodes().get(getLanguageIndex(context));
    }

    public static boolean isEnglish(Context context) {
        // Also true when nothing is stored, because getUserLanguage defaults to English.
        return getUserLanguage(context).equals(ENGLISH);
    }

    public static boolean isArabic(Context context) {
        return getUserLanguage(context).equals(ARABIC);
    }

    public static void setLanguageEnglish(Context context, OnSessionUpdate onSessionUpdate) {
        setUserLanguageSession(context, ENGLISH, onSessionUpdate);
    }

    public static void setLanguageArabic(Context context, OnSessionUpdate onSessionUpdate) {
        setUserLanguageSession(context, ARABIC, onSessionUpdate);
    }

    public static List<String> getLanguages() {
        // Order matters: each position must match the code at the same position in
        // getLanguagesCodes.
        return Arrays.asList(ARABIC, ENGLISH);
    }

    private static List<String> getLanguagesCodes() {
        return Arrays.asList(AR, EN);
    }

    public static int getLanguageIndex(Context context) {
        // indexOf returns -1 for a value in neither list, and that case is sent to index 1,
        // English.
        int index = getLanguages().indexOf(getUserLanguage(context));
        if (index == -1)
            index = 1;
        return index;
    }

    /**
     * Builds a language-only Locale (e.g. "ar"), sets it as the process default, and rewrites the
     * given context's resource configuration in place.
     */
    private static Context setLocale(String lang, Context context) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    /**
     * Clears the session through logout, then opens the login screen from the callback, so it
     * starts only after storage and the cache are cleared.
     */
    public static void clearSession(final Context context) {
        logout(context, new SessionCallBack() {
            @Override
            public void setOnLogout() {
                // Only an Activity has screens to finish; a Service (the forced-logout push) just
                // opens the login screen.
                context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // finishAffinity closes this activity and the ones below it in the task, so back
                // navigation cannot return to logged-in screens.
                if (context instanceof Activity) ActivityCompat.finishAffinity((Activity) context);
            }
        });

    }

    public static String getDeviceLanguage() {
        // Reads the system resources rather than the app's, so it reports the device setting even
        // after setLocale has changed the app's configuration.
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * Called by logout once, after the main file and the cache are cleared.
     */
    public interface SessionCallBack {
        void setOnLogout();
    }

    /**
     * Called by setUserLanguageSession only after a changed language has been saved and applied.
     */
    public interface OnSessionUpdate {
        void refreshActivity();
    }


}
