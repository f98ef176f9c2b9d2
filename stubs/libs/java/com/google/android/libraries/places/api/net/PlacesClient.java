// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK; its
// autocomplete asks Google's servers). Get one with Places.createClient(context) after
// Places.initialize. The search has this shape:
//
//   List<Place> searchByText(String query)
//
// It answers at once (call it from a worker thread such as Filter.performFiltering, or from the main
// thread) with up to 5 places of the local list whose name or address has, for every word of the
// query, a word beginning with it (case-insensitive); places whose name matches come first. A blank
// query gives an empty list. Each Place has getId, getName, getAddress and getLatLng.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private final List<Place> places;

    public PlacesClient(List<Place> places) {
        this.places = places;
    }

    public List<Place> searchByText(String query) {
        String[] words = query == null ? new String[0] : query.trim().toLowerCase(Locale.ROOT).split("[\\s,\\-]+");
        List<Place> byName = new ArrayList<>(), byAddress = new ArrayList<>();
        if (words.length == 0 || words[0].isEmpty()) return byName;
        for (Place place : places) {
            if (matches(place.getName(), words)) byName.add(place);
            else if (matches(place.getName() + " " + place.getAddress(), words)) byAddress.add(place);
        }
        byName.addAll(byAddress);
        return byName.size() > MAX_RESULTS ? new ArrayList<>(byName.subList(0, MAX_RESULTS)) : byName;
    }

    private static boolean matches(String text, String[] words) {
        String[] textWords = text.toLowerCase(Locale.ROOT).split("[\\s,\\-]+");
        for (String word : words) {
            boolean found = false;
            for (String textWord : textWords) {
                if (textWord.startsWith(word)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }
}
