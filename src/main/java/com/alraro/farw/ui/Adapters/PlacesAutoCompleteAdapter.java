/*
 * Turns typed text into a list of place suggestions in a RecyclerView. The Filter from getFilter
 * queries the shared PlacesClient on the filter's worker thread. It then publishes on the main
 * thread by refilling mResultList and redrawing, and binding reads rows from that same list by
 * position. The ClickListener, if one is set, receives the Place behind a tapped row.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.alraro.farw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for the typed text, through the Places client. getFilter().filter(text) runs
 * the search off the main thread and replaces the rows (name, then address); tapping a row hands
 * its place, with name and coordinates, to the listener.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {
    /**
     * Changed only in publishResults, which runs on the main thread, so binding never sees a
     * half-filled list; it is final because it is cleared and refilled in place, never replaced.
     */
    private final List<Place> mResultList = new ArrayList<>();
    private final Context mContext;
    private final PlacesClient placesClient;
    private ClickListener clickListener;

    public PlacesAutoCompleteAdapter(Context context) {
        mContext = context;
        // One client per adapter, created from the given context; the Places SDK must already be
        // initialized for createClient to succeed.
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
                // A null constraint leaves values null and count 0, so publishResults ends up
                // emptying the list.
                if (constraint != null) {
                    List<Place> places = placesClient.searchByText(constraint.toString());
                    results.values = places;
                    results.count = places.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared before the null check so that a search with no results also removes the
                // previous rows.
                mResultList.clear();
                if (results != null && results.values != null) {
                    mResultList.addAll((List<Place>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.place_recycler_item_layout, viewGroup, false);
        return new PredictionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder holder, int position) {
        Place place = mResultList.get(position);
        holder.area.setText(place.getName());
        holder.address.setText(place.getAddress());
        // The lambda captures this row's Place and reads the listener only at click time, so a
        // listener set after binding still receives the tap.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) clickListener.click(place);
        });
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
