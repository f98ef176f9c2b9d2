/*
 * Follows a running trip on a map. The trip observer fills the info panel, draws the start-to-end
 * route once, and starts tracking the trip's driver once. Each driver location update then moves a
 * car marker, rotates it by the heading from the previous fix, and recentres the camera. The map
 * arrives asynchronously in onMapReady, and route drawing and marker updates are skipped while it
 * is null. A null trip closes the screen. LiveData delivers values only once the activity has
 * started, so every view model created in onCreate exists before any observer runs.
 */
package com.alraro.farw.ui.activities;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.MapUtils;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityLiveTripBinding;
import com.alraro.farw.models.DriverLocation;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.viewModels.DriverInfoViewModel;
import com.alraro.farw.viewModels.DriversLocationViewModel;
import com.alraro.farw.viewModels.TripRequestViewModel;

public class LiveTripActivity extends BaseActivity implements OnMapReadyCallback {
    ActivityLiveTripBinding binding;
    GoogleMap map;
    TripRequestViewModel tripRequestViewModel;
    TripModel tripModel;
    int Seconds, Minutes, hours;
    /**
     * Reused on each update only to carry the computed bearing into updateCamera.
     */
    Location location;


    /**
     * Previous driver fix, used as the starting point of the heading; null until the first update.
     */
    DriverLocation lastDriverLocation = null;
    Marker marker;
    DriversLocationViewModel driversLocationViewModel;
    /**
     * Ensures the route is drawn once. If the trip arrives before the map is ready, drawing waits
     * for a trip update that arrives after onMapReady.
     */
    boolean routeDrawed = false;
    /**
     * Ensures startObserveMyHiredDriver is called once per activity, even though the trip observer
     * may fire many times.
     */
    boolean observingDriver = false;
    private DriverInfoViewModel driverInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_trip);
        setUpMap();
        setupTripObserver();
        observeMyHiredDriverLocation();
        setUpDriverInfo();
        this.observingDriver = false;
    }

    private void setUpDriverInfo() {
        driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
        binding.tripInf.setDriver(driverInfoViewModel);

        // Each driver-info emission replaces the call button's listener with one that dials that
        // driver; a null number makes the tap do nothing.
        driverInfoViewModel.getDriverInfo().observe(this, driverInfo -> {
            binding.tripInf.callBtn.setOnClickListener(view -> {
                if (driverInfo.getPhoneNumber() != null)
                    Utils.dialPhoneNumber(LiveTripActivity.this, driverInfo.getPhoneNumber());
            });
        });

    }

    private void setupTripObserver() {
        routeDrawed = false;
        tripRequestViewModel = new ViewModelProvider(this).get(TripRequestViewModel.class);
        // Runs on every trip emission, so the panel setup and the driver-info request below repeat
        // each time.
        tripRequestViewModel.getCurrentTripObserver().observe(this, newTripModel -> {

            if (newTripModel != null) {
                tripModel = newTripModel;
                if (map != null && !routeDrawed) {
                    MapUtils.drawRoute(this, binding.mapFrame, map, new LatLng(tripModel.getStartLatitude(), tripModel.getStartLongitude())
                            , new LatLng(tripModel.getEndLatitude(), tripModel.getEndLongitude()));
                    routeDrawed = true;
                }


                if (tripModel != null) {
                    setUpDriverAndTripInf(tripModel);
                    if (!observingDriver) {
                        driversLocationViewModel.startObserveMyHiredDriver(tripModel.getDriverId());
                        observingDriver = true;
                    }

                }
            } else {
                // A null current trip closes this screen.
                tripModel = null;
                finish();
            }


        });

        // For a logged-out user no request is made, so the observer above receives nothing from
        // this call.
        if (SessionHelper.isLogin(this)) {
            tripRequestViewModel.getCurrentTrip(SessionHelper.getUserInfo(this).getId());
        }
    }



    private void setUpDriverAndTripInf(TripModel tripModel) {
        // These listeners capture the tripModel argument, so each emission replaces them with ones
        // bound to the newest trip.
        binding.tripInf.shareLocationBtn.setOnClickListener(view -> {
            if (tripModel.getLiveTrackingLink() != null && !TextUtils.isEmpty(tripModel.getLiveTrackingLink()))
                Utils.share(this, tripModel.getLiveTrackingLink());
        });


        binding.whatsApp.setOnClickListener(view -> {
            if (tripModel.getCsNumber() != null && !TextUtils.isEmpty(tripModel.getCsNumber()))
                Utils.dialPhoneNumber(LiveTripActivity.this, tripModel.getCsNumber());
        });


        // Configures the panel for a running trip: sharing stays visible, while call, chat,
        // counter and request are hidden.
        binding.tripInf.shareLocationBtn.setVisibility(View.VISIBLE);
        binding.tripInf.callBtn.setVisibility(View.GONE);
        binding.tripInf.chatBtn.setVisibility(View.GONE);
        binding.tripInf.counter.setVisibility(View.GONE);
        binding.tripInf.statusTv.setText(R.string.runningtrip);

        binding.tripInf.setTrip(tripModel);
        binding.tripInf.setDriver(driverInfoViewModel);
        binding.setLifecycleOwner(this);
        binding.tripInf.requestBtn.setVisibility(View.GONE);



        // Fetches the driver for this trip; the result reaches the driverInfo observer set in
        // setUpDriverInfo.
        driverInfoViewModel.callDriverInfo(this, tripModel.getDriverId());
    }

    private void setUpMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        if (mapFragment != null) {
            // onMapReady is called later, on its own schedule, rather than during this call.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    private void observeMyHiredDriverLocation() {
        driversLocationViewModel = new ViewModelProvider(this).get(DriversLocationViewModel.class);
        driversLocationViewModel.observeMyHiredDriver().observe(this, driverLocation -> {
            if (map != null && driverLocation != null) {
                // The first fix has no earlier point, so it is compared with itself.
                if (lastDriverLocation == null) {
                    lastDriverLocation = driverLocation;
                }

                location = new Location("gps");
                location.setLatitude(lastDriverLocation.getLatitude());
                location.setLongitude(lastDriverLocation.getLongitude());
                // The heading from the previous fix to the current one turns the car marker.
                float[] results = new float[2];
                // results[0] receives the distance in metres and results[1] the initial bearing in
                // degrees from the previous fix to the new one.
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), driverLocation.getLatitude(), driverLocation.getLongitude(), results);
                location.setBearing(results[1]);
                updateCamera(new LatLng(driverLocation.getLatitude(), driverLocation.getLongitude()), location);
            }
            // Updated even while the map is null, so the next heading is always measured from the
            // most recent fix.
            lastDriverLocation = driverLocation;
        });
    }

    private void updateCamera(final LatLng currentLatLng, Location location) {

        // The first update creates a flat marker centred on the point; rotation is applied only on
        // later updates.
        if (marker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(currentLatLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car));
            markerOptions.flat(true);
            markerOptions.anchor(0.5f, 0.5f);
            marker = map.addMarker(markerOptions);
            MapUtils.animateMarker(currentLatLng, marker);
        } else {
            marker.setPosition(currentLatLng);
            marker.setRotation(location.getBearing());
            MapUtils.animateMarker(currentLatLng, marker);
        }


        // Starts from the current camera, so tilt and bearing are kept while the target moves to
        // the driver at zoom 18.
        final CameraPosition cameraPosition = new CameraPosition.Builder(map.getCameraPosition())
                .target(currentLatLng).zoom(18f)
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

}
