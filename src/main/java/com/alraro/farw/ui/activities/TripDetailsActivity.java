/*
 * Shows one trip's details. It fetches the trip by the "id" intent extra through TripViewModel and
 * fills the bound layout with times, addresses, amounts, notes and rating. It also draws the
 * recorded path on a map. The map arrives asynchronously via getMapAsync, and the observer draws
 * the path only if onMapReady has already stored the map and created the polyline options the
 * observer fills. Each details update can offer a review dialog, and a submitted rating fetches
 * the details again, which runs the observer once more.
 */
package com.alraro.farw.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityTripDetailsBinding;
import com.alraro.farw.models.response.AfterStartTripPath;
import com.alraro.farw.models.response.TripDetails;
import com.alraro.farw.repositories.DriverInfoRepo;
import com.alraro.farw.ui.Dialogs.ReviewDialog;
import com.alraro.farw.viewModels.DriverInfoViewModel;
import com.alraro.farw.viewModels.TripViewModel;

import java.util.ArrayList;

public class TripDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {
    ActivityTripDetailsBinding binding;
    TripViewModel tripViewModel;
    /**
     * Latest trip that passed the id check; it stays null until the first valid update, so taps on
     * the rate layout before then are ignored.
     */
    TripDetails mTripDetails;
    DriverInfoViewModel driverInfoViewModel;
    CustomDialog customDialog;
    /**
     * Null until onMapReady runs; the observer checks it before drawing.
     */
    GoogleMap map;
    PolylineOptions polylineOptions;
    /**
     * Path of the current trip, rebuilt from scratch on every details update.
     */
    ArrayList<LatLng> points = new ArrayList<LatLng>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TripDetailsActivity.this, R.layout.activity_trip_details);
        customDialog = new CustomDialog(TripDetailsActivity.this);
        // The map is requested before the fetch starts, but either one can finish first.
        setUpMap();
        setupTripDetailsObserver();
        binding.toolbar.backBtn.setOnClickListener(view -> onBackPressed());
        binding.rateLayout.setOnClickListener(view -> {
            if(mTripDetails != null){

                checkReview(mTripDetails);
            }
        });

    }

    private void setupTripDetailsObserver() {
        tripViewModel = new ViewModelProvider(this).get(TripViewModel.class);
        driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
        binding.setViewModel(tripViewModel);
        binding.setLifecycleOwner(this);
        tripViewModel.getTripDetails().observe(this, new Observer<TripDetails>() {
            @Override
            public void onChanged(TripDetails tripDetails) {
                // A null trip or an id of zero or less means there is nothing to show, so the
                // screen closes.
                if(tripDetails == null || tripDetails.getId()<=0){
                    finish();
                }
                else {
                    if(tripDetails.isDriverBlocked())
                        binding.blockBtn.setVisibility(View.GONE);
                    else
                        binding.blockBtn.setVisibility(View.VISIBLE);


                    mTripDetails = tripDetails;
                    // The block listener is set again on every update, so the confirmation dialog
                    // always uses the current driver's id and name.
                    setUpDriverBlocking(tripDetails.getDriverId(),tripDetails.getDriverName());
                    binding.setTripDetails(tripDetails);
                    binding.dateTv.setText(Utils.getDate(tripDetails.getCreationTime()));
                    binding.timeTv.setText(Utils.getTime(tripDetails.getCreationTime()));
                    binding.toolbar.textView3.setText("#" + tripDetails.getCode());
                    binding.tripLocLayout.targetLocationsInput.setText(tripDetails.getEndAddressOnMap());
                    binding.tripLocLayout.currentLocation.setText(tripDetails.getStartAddressOnMap());
                    binding.rate.setRating(tripDetails.getRate());
                    if (tripDetails.getNotes() == null)
                        binding.note.setVisibility(View.GONE);
                    else
                        binding.note.setVisibility(View.VISIBLE);
                    binding.note.setText(tripDetails.getNotes());
                    // Each amount is shown as its number, a space and the currency string; for
                    // example, a cost of 20 reads "20 " followed by that string.
                    binding.costTv.setText(tripDetails.getCost() + " " + getString(R.string.currency_egp));
                    binding.vatAmountTv.setText(tripDetails.getTax() + " " + getString(R.string.currency_egp));
                    binding.discountAmountTv.setText(tripDetails.getDiscountAmount() + " " + getString(R.string.currency_egp));
                    binding.amountTv.setText(tripDetails.getPaidAmount() + " " + getString(R.string.currency_egp));
                    binding.penaltiesAmount.setText(tripDetails.getPenaltiesAmount() + " " + getString(R.string.currency_egp));
                    binding.paidAmountFromWallet.setText(tripDetails.getPaidAmountFromWallet() + " " + getString(R.string.currency_egp));

                    points.clear();
                    // A null path hides the map. An empty list keeps the map visible, but points
                    // stays empty, so nothing is drawn.
                    if (tripDetails.getAfterStartTripPath() != null) {
                        for (AfterStartTripPath path : tripDetails.getAfterStartTripPath())
                            points.add(new LatLng(path.getLat(), path.getLng()));
                    } else binding.mapView.setVisibility(View.GONE);

                    // Drawn only once the map is ready.
                    if (map != null && !points.isEmpty()) {
                        // A reload starts again from a cleared map and new line options (set in
                        // onMapReady), so the path and its markers are drawn once.
                        map.clear();
                        onMapReady(map);
                        // Points are added in their recorded order, so the line runs from the
                        // first sample to the last.
                        polylineOptions.addAll(points);

                        // The bounds include only the start and end points, which are also where
                        // the two markers are placed.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(points.get(0));
                        builder.include(points.get(points.size() - 1));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(points.get(0));
                        markerOptions.icon(Utils.bitmapDescriptorFromVector(TripDetailsActivity.this, R.drawable.ic_start_cir));
                        map.addMarker(markerOptions);
                        markerOptions = new MarkerOptions();
                        markerOptions.position(points.get(points.size() - 1));
                        markerOptions.icon(Utils.bitmapDescriptorFromVector(TripDetailsActivity.this, R.drawable.ic_target));
                        map.addMarker(markerOptions);
                        LatLngBounds bounds = builder.build();

                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = binding.mapView.getHeight();
                        // Padding is 15% of the screen width; on a 1080 px wide screen it is
                        // (int)(1080 * 0.15) = 162 px.
                        int padding = (int) (width * 0.15);
                        // The width comes from the whole display, while the height is the map
                        // view's current measured height.
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                        map.moveCamera(cu);
                        map.addPolyline(polylineOptions);
                    }
                    // Runs on every valid update, including the reload after a rating, so the
                    // dialog is offered whenever the trip still qualifies.
                    checkReview(tripDetails);
                }
            }
        });
        try {
            // A missing or non-numeric "id" makes parseInt throw; the exception is swallowed, so
            // no details are requested and the views stay unfilled.
            tripViewModel.callTripDetails(TripDetailsActivity.this, Integer.parseInt(getIntent().getStringExtra("id")));
        }catch (Exception e){
            //          nothing
       }

    }

    private void checkReview(TripDetails tripDetails) {
        // The dialog is offered only when the trip has no rating yet (0) and its status equals 8.
        if (tripDetails.getRate() == 0F && tripDetails.getTripStatus() == 8) {
            new ReviewDialog(TripDetailsActivity.this, new ReviewDialog.ReviewDialogActions() {
                @Override
                public void onReviewSubmitted(float rate, String message) {
                    // The trip id is passed to the rating call as a string.
                    TripActionsInterActor.rateDriver(TripDetailsActivity.this, rate, message, "" + tripDetails.getId(), new TripActionsInterActor.TripRatingActions() {

                        @Override
                        public void onTripRateSubmitted(String message) {
                            // The details are fetched again so the observer redraws with the
                            // server's trip; once its rate is non-zero, checkReview stops offering
                            // the dialog.
                            tripViewModel.callTripDetails(TripDetailsActivity.this, Integer.parseInt(getIntent().getStringExtra("id")));

                            Toast.makeText(TripDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onTripRateError(String error) {
                            Toast.makeText(TripDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onSkip() {

                }
            }).show();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Also called from the observer on reloads, so each call replaces the polyline options
        // with fresh empty ones, 12 px wide and red.
        this.map = googleMap;
        polylineOptions = new PolylineOptions();
        polylineOptions.width(12F);
        polylineOptions.color(Color.RED);
    }

    private void setUpMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // If the fragment is not found, map stays null and the path is never drawn.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);

        }
    }

    @Override
    protected void onResume() {
        // Same transition as in onCreate, applied again each time the activity resumes.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        super.onResume();
    }


    private void setUpDriverBlocking(int id,String name) {
        binding.blockBtn.setOnClickListener(view -> customDialog.showDialog(getString(R.string.block)+" "+name, getString(R.string.areyousure), getString(R.string.yes), getString(R.string.no), new CustomDialog.DialogActions() {
            @Override
            public void onPositiveBtnClicked() {
                // Success only shows the returned message; the block button's visibility changes
                // only on a later details update.
                driverInfoViewModel.blockTripDetailsDriver(TripDetailsActivity.this,id, new DriverInfoRepo.BlockDriverAction() {
                    @Override
                    public void onBlockClick(String message) {
                        Toast.makeText(TripDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onNegativeClicked() {

            }
        }));

    }
}
