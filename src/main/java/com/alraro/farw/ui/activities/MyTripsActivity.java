/*
 * Lists the user's trips and opens a detail screen for a tapped trip. setUpUi builds
 * MyTripsAdapter over the shared myTripList. The observer refills that same list on each emission
 * and notifies the adapter, and callMyTrips starts the load. The activity itself is the adapter's
 * click callback.
 */
package com.alraro.farw.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityMyTripsBinding;
import com.alraro.farw.models.response.MyTrip;
import com.alraro.farw.ui.Adapters.MyTripsAdapter;
import com.alraro.farw.viewModels.TripViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyTripsActivity extends BaseActivity implements MyTripsAdapter.TripsClickAction {

    ActivityMyTripsBinding binding;
    MyTripsAdapter myTripsAdapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned.
     */
    List<MyTrip> myTripList = new ArrayList<>();
    TripViewModel tripViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_trips);
        // setUpUi must run first, because onChanged uses myTripsAdapter.
        setUpUi();
        setupMyTripsObserver();
    }

    private void setUpUi() {
        binding.toolbar.textView3.setText(getString(R.string.my_trips));
        myTripsAdapter = new MyTripsAdapter(this, myTripList, this);
        binding.myTripsList.setLayoutManager(new LinearLayoutManager(this));
        binding.myTripsList.setAdapter(myTripsAdapter);

        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupMyTripsObserver() {
        tripViewModel = new ViewModelProvider(this).get(TripViewModel.class);
        tripViewModel.getMyTripsLive().observe(this, new Observer<List<MyTrip>>() {
            @Override
            public void onChanged(List<MyTrip> myTrips) {
                // Clearing before addAll replaces the contents instead of appending.
                // notifyDataSetChanged then redraws every row, since no per-item change is
                // computed.
                myTripList.clear();
                myTripList.addAll(myTrips);
                myTripsAdapter.notifyDataSetChanged();
            }
        });
        tripViewModel.callMyTrips(this);
        binding.setViewModel(tripViewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onTripClicked(MyTrip myTrip) {
        // The id is passed as a String extra under "id", because appending "" converts it. The
        // receiver must therefore read it as a string.
        startActivity(new Intent(this, TripDetailsActivity.class)
                .putExtra("id", myTrip.getId() + ""));
    }
}
