// Stand-in for com.google.android.libraries.places.api.Places (the served Places SDK 6.x lacks the
// API the app calls, and its search needs Google's servers). initialize loads the local list of
// places (com/google/android/libraries/places/places.json on the class path) that the PlacesClient
// of createClient searches; see PlacesClient for the search.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Places {
    private static List<Place> places;

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        // Context and locale go unused, so results are never put in the locale's language as the
        // SDK's are. Once the list is loaded, later calls return here at once, whatever key they
        // pass.
        if (places != null) return;
        try (InputStream in = Places.class.getResourceAsStream("/com/google/android/libraries/places/places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new Place(o.getString("id"), o.getString("name"), o.getString("address"),
                        new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
            }
            places = Collections.unmodifiableList(list);
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the place list", e);
        }
    }

    public static synchronized boolean isInitialized() {
        return places != null;
    }

    public static synchronized void deinitialize() {
        places = null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (places == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(places);
    }
}
