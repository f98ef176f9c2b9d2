package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.alraro.farw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for the typed text, through the Places client. getFilter().filter(text) runs
 * the search off the main thread and replaces the rows; tapping a row fetches the place's details
 * (name and coordinates) and hands the place to the listener.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {
    private static final String TAG = "PlacesAutoAdapter";
    private final List<AutocompletePrediction> mResultList = new ArrayList<>();
    private final Context mContext;
    private final CharacterStyle STYLE_BOLD;
    private final CharacterStyle STYLE_NORMAL;
    private final PlacesClient placesClient;
    // One token per typing session, as the Places search asks.
    private final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
    private ClickListener clickListener;

    public PlacesAutoCompleteAdapter(Context context) {
        mContext = context;
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        placesClient = Places.createClient(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    List<AutocompletePrediction> predictions = getPredictions(constraint.toString());
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mResultList.clear();
                if (results != null && results.values != null) {
                    mResultList.addAll((List<AutocompletePrediction>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    // Runs on the filter's worker thread, so it may wait for the search.
    private List<AutocompletePrediction> getPredictions(String query) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .build();
        try {
            return Tasks.await(placesClient.findAutocompletePredictions(request), 60, TimeUnit.SECONDS)
                    .getAutocompletePredictions();
        } catch (Exception e) {
            Log.e(TAG, "Place search failed", e);
            return new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.place_recycler_item_layout, viewGroup, false);
        return new PredictionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder holder, int position) {
        AutocompletePrediction prediction = mResultList.get(position);
        holder.area.setText(prediction.getPrimaryText(STYLE_BOLD));
        holder.address.setText(prediction.getSecondaryText(STYLE_NORMAL));
        holder.itemView.setOnClickListener(view -> fetchPlace(prediction.getPlaceId()));
    }

    private void fetchPlace(String placeId) {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, fields))
                .addOnSuccessListener(response -> {
                    if (clickListener != null) clickListener.click(response.getPlace());
                })
                .addOnFailureListener(e -> Log.e(TAG, "Place details failed", e));
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public class PredictionHolder extends RecyclerView.ViewHolder {
        private final TextView area, address;

        PredictionHolder(View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.place_area);
            address = itemView.findViewById(R.id.place_address);
        }
    }

    public interface ClickListener {
        void click(Place place);
    }
}
