/*
 * Lists the user's trips and hands the tapped MyTrip to the TripsClickAction given at
 * construction. Each row shows the trip code, start and end addresses, cost, and creation date and
 * time. Rows are inflated with data binding, but every field is set by hand in onBindViewHolder
 * from the trip at that position.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ItemLayoutTripBinding;
import com.alraro.farw.models.response.MyTrip;

import java.util.List;

public class MyTripsAdapter extends RecyclerView.Adapter<MyTripsAdapter.MyTripVh> {

    Context context;
    List<MyTrip> myTrips;
    TripsClickAction tripsClickAction;

    public MyTripsAdapter(Context context, List<MyTrip> myTrips, TripsClickAction tripsClickAction) {
        this.context = context;
        this.myTrips = myTrips;
        this.tripsClickAction = tripsClickAction;
    }

    @NonNull
    @Override
    public MyTripVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutTripBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_trip, parent, false);
        return new MyTripVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripVh holder, int position) {

        holder.binding.tripCodeTv.setText(myTrips.get(position).getCode());

        // An empty start or end address shows the not_set string instead of a blank field. Each
        // address is read twice, once for the check and once for the text.
        holder.binding.tripLocLayout.currentLocation.setText(!myTrips.get(position).getStartAddressOnMap().isEmpty() ? myTrips.get(position).getStartAddressOnMap() : context.getResources().getString(R.string.not_set));
        holder.binding.tripLocLayout.targetLocationsInput.setText(!myTrips.get(position).getEndAddressOnMap().isEmpty() ? myTrips.get(position).getEndAddressOnMap() : context.getResources().getString(R.string.not_set));

        // The cost is turned into text by concatenating it with an empty string, then placed into
        // the egp format resource. That resource's placeholder must therefore accept a string
        // argument.
        holder.binding.priceTv.setText(String.format(context.getResources().getString(R.string.egp), myTrips.get(position).getCost() + ""));

        // Date and time are two separate renderings of the same creation timestamp, both produced
        // by Utils.
        holder.binding.dateTv.setText(Utils.getDate(myTrips.get(position).getCreationTime()));
        holder.binding.timeTv.setText(Utils.getTime(myTrips.get(position).getCreationTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the trip from the position captured at bind time and passes it to the
                // host.
                tripsClickAction.onTripClicked(myTrips.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return myTrips.size();
    }

    public static class MyTripVh extends RecyclerView.ViewHolder {
        public ItemLayoutTripBinding binding;

        public MyTripVh(@NonNull ItemLayoutTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TripsClickAction {
        void onTripClicked(MyTrip myTrip);
    }
}
