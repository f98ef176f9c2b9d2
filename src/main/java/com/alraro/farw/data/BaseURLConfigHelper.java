/*
 * Keeps the server base URL up to date by listening to the "base_url" node of the Firebase
 * Realtime Database. configBaseUrl attaches listeners to that node, and each value they receive
 * goes to ServiceBuilder.updateBaseUrl, which rebuilds the Retrofit router. After that,
 * SplashActivity.baseUrlFinished is posted true. saveBaseUrl and getBaseUrlLocally write and read
 * the same key in private shared preferences, apart from that listener path.
 */
package com.alraro.farw.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.alraro.farw.ui.SplashActivity;

public class BaseURLConfigHelper {

    /**
     * Set only by saveBaseUrl; the listeners never write it, so it stays null until saveBaseUrl
     * runs.
     */
    public static String base_url = null;

    private static final String BASE_URL = "base_url";
    public static final String SHARED_PREFERENCES_FILE = "com.alraro.Tajj.sharedpreferences";

    /**
     * This static initialiser calls FirebaseDatabase.getInstance() when the class first loads, so
     * Firebase must be initialised before any member of this class is touched.
     */
    private static DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private static DatabaseReference mBaseUrlRef = mRootRef.child(BASE_URL);

    /**
     * Save base url to shared preference
     *
     * @param context
     * @param value
     */
    public static void saveBaseUrl(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE).edit();
        editor.putString(BASE_URL, value);
        editor.apply();
        base_url = value;
    }

    /**
     * Get base url from shared preferences
     *
     * @param context
     * @return
     */
    public static String getBaseUrlLocally(Context context) {
        // Returns null when nothing has been saved under the key yet.
        return context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)
                .getString(BASE_URL, null);
    }


    /**
     * Listen to database change for base url
     *
     * @param context
     */
    public static void configBaseUrl(final Context context) {

        mBaseUrlRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If updateBaseUrl throws, for example when Retrofit rejects a malformed URL, the
                // exception is only printed and baseUrlFinished is not posted, so the splash
                // signal follows only a successful rebuild.
                try {
                    ServiceBuilder.updateBaseUrl(context, dataSnapshot.getValue(String.class));
                    Log.v("url", dataSnapshot.getValue(String.class));
                    SplashActivity.baseUrlFinished.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        mBaseUrlRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    ServiceBuilder.updateBaseUrl(context, dataSnapshot.getValue(String.class));
                    Log.v("url", dataSnapshot.getValue(String.class));
                    SplashActivity.baseUrlFinished.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
