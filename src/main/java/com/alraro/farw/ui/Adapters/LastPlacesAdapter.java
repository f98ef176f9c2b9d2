/*
 * Shows previously used places as a tappable list, one row per LastPlace, with its map address as
 * the row text. A single isTarget flag, set through setTarget, is shared by every row and read
 * when a tap happens. The host can therefore switch what a tap means without rebinding rows, and
 * each tap reports the place together with the flag's value at that moment.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.models.response.LastPlace;

import java.util.List;

public class LastPlacesAdapter extends RecyclerView.Adapter<LastPlacesAdapter.PredictionHolder> {
    private static final String TAG = "LastPlacesAdapter";
    List<LastPlace> lastPlaces;
    private Context mContext;
    private CharacterStyle STYLE_BOLD;
    private CharacterStyle STYLE_NORMAL;

    ClickListener clickListener;
    /**
     * Defaults to false until setTarget is called.
     */
    boolean isTarget;

    public LastPlacesAdapter(Context mContext, List<LastPlace> data, ClickListener clickListener) {
        this.mContext = mContext;
        this.lastPlaces = data;
        this.clickListener = clickListener;

    }

    public void setTarget(boolean target) {
        isTarget = target;
    }


    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates from the constructor's context rather than the parent's, with attachToRoot
        // false because RecyclerView attaches the row itself.
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = mLayoutInflater.inflate(R.layout.place_recycler_item_layout, viewGroup, false);
        return new PredictionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder predictionHolder,
                                 final int position) {

        predictionHolder.address.setText(lastPlaces.get(position).getAddressOnMap());

        predictionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isTarget is read when the tap happens, not when the row was bound, so a later
                // setTarget call affects rows already on screen.
                clickListener.click(lastPlaces.get(position), isTarget);
            }
        });


    }

    @Override
    public int getItemCount() {
        return lastPlaces.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It looks up the
     * three views by id once per inflated row.
     */
    public class PredictionHolder extends RecyclerView.ViewHolder {
        private TextView area, address;
        private LinearLayout mRow;

        PredictionHolder(View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.place_area);
            address = itemView.findViewById(R.id.place_address);
            mRow = itemView.findViewById(R.id.place_item_view);
        }
    }


    public interface ClickListener {
        void click(LastPlace lastPlace, boolean isTarget);
    }


}
