/*
 * Lets the user pick a trip's start and destination, estimates the trip, and submits a trip
 * request. A point can come from Places autocomplete, from a map picker dialog, or from the GPS
 * position, which is the fallback start. The chosen points are kept in currentPlace and
 * targetPlace. checkDistanceAndTime copies the estimates and the target into the static
 * tripRequestInf. setLocation adds the user, the coupon and the start, and doTripRequest then
 * turns the request into a TripRequestModel for TripViewModel and closes the screen on success.
 * onCreate must build the binding, the view models and tripRequestInf before the listeners are
 * wired. gpsTracker exists only from onStart on.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.alraro.farw.GPS.GPSTracker;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.MapUtils;
import com.alraro.farw.databinding.ActivityLocationSelectorBinding;
import com.alraro.farw.models.TripRequestInf;
import com.alraro.farw.models.request.TripRequestModel;
import com.alraro.farw.models.response.LastPlace;
import com.alraro.farw.repositories.TripRepo;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Adapters.LastPlacesAdapter;
import com.alraro.farw.ui.Adapters.PlacesAutoCompleteAdapter;
import com.alraro.farw.ui.Dialogs.LocationMapPickerDialog;
import com.alraro.farw.viewModels.MySubscriptionViewModel;
import com.alraro.farw.viewModels.TripViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the click listener for the recent-places lists, receiving picks through
 * click(LastPlace, boolean).
 */
public class LocationSelectorActivity extends BaseActivity implements LastPlacesAdapter.ClickListener {
    /**
     * Inflated in onCreate; every listener and onStart read views through it, so nothing may touch
     * it before onCreate has run.
     */
    ActivityLocationSelectorBinding binding;
    /**
     * Feeds placesRecyclerView with destination suggestions, while currentPlaceAutoAdapter feeds
     * currentPlaceListView with start suggestions, so each field filters on its own.
     */
    PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    /**
     * Rebuilt on each onStart; it supplies the fallback start position and the point where the map
     * pickers open.
     */
    GPSTracker gpsTracker;
    PlacesAutoCompleteAdapter currentPlaceAutoAdapter;
    /**
     * Both stay null until the user picks a point; a null currentPlace means the GPS position is
     * used as the start in both checkDistanceAndTime and setLocation.
     */
    public LatLng targetPlace, currentPlace;
    LastPlacesAdapter lastPlacesAdapter;
    List<LastPlace> mLastPlaces = new ArrayList<>();
    private TripViewModel tripViewModel;
    private MySubscriptionViewModel mySubscriptionViewModel;
    /**
     * Starts as car; selectVehicle flips it and doTripRequest turns it into the vehicle type.
     */
    private boolean isCar = true;
    public LastPlace lastPlaceStart, lastPlaceEnd;
    /**
     * isMapSelectionMode is set in a map picker's callback while the picked address is written,
     * and cleared after it. While it is true, the watchers hide their lists instead of starting an
     * autocomplete query for the picked address.
     */
    boolean isLastPlacesMode, isMapSelectionMode = false;
    /**
     * Static, so a single request object is shared through the class; onCreate replaces it with a
     * fresh one, dropping values from any earlier screen.
     */
    public static TripRequestInf tripRequestInf;

    @Override
    protected void onStart() {
        super.onStart();

        gpsTracker = new GPSTracker(this);
        // Shows the reverse-geocoded GPS address as a hint only, so an empty start field still
        // tells the user which start will be used; it is refreshed on every start of the activity.
        binding.locationsLayout.currentLocation.setHint(MapUtils.getLocation(this, gpsTracker.getLatitude(), gpsTracker.getLongitude()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_selector);
        binding.toolbar.textView3.setText(R.string.selectyourrout);
        // Must exist before setUpTopLocationsLayout, because the subscription checkbox listener
        // writes into it.
        tripRequestInf = new TripRequestInf();
        // Runs before the layout setup because setUpPackageSubscription, called from there, needs
        // mySubscriptionViewModel.
        setUpViewModels();
        setUpTopLocationsLayout();
    }

    private void setUpViewModels() {
        // Scoping to the activity keeps both view models across configuration changes.
        mySubscriptionViewModel = new ViewModelProvider(this).get(MySubscriptionViewModel.class);
        tripViewModel = new ViewModelProvider(this).get(TripViewModel.class);
        binding.setViewModel(tripViewModel);
        // Lets LiveData used in the layout bindings update the views while the activity is active.
        binding.setLifecycleOwner(this);

    }

    private void setUpTopLocationsLayout() {
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setUpPackageSubscription();

        // The autocomplete adapters, watchers and click listeners are set up only when Places is
        // not yet initialized; onDestroy deinitializes it, so each new instance of this screen
        // runs this block again.
        if (!Places.isInitialized()) {
            // The device locale makes suggestions come back in the user's language.
            Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY", Locale.getDefault());
            mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this);
            currentPlaceAutoAdapter = new PlacesAutoCompleteAdapter(this);
            binding.locationsLayout.placesRecyclerView.setAdapter(mAutoCompleteAdapter);
            binding.locationsLayout.currentPlaceListView.setAdapter(currentPlaceAutoAdapter);
            binding.locationsLayout.currentPlaceListView.setLayoutManager(new LinearLayoutManager(this));
            binding.locationsLayout.placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The destination field drives its suggestion list from what the user types.
            binding.locationsLayout.targetLocationsInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A map pick writes an address into the field; this branch keeps that write
                    // from starting a query and hides the list instead.
                    if (isMapSelectionMode) {
                        if (binding.locationsLayout.placesRecyclerView.getVisibility() == View.VISIBLE) {
                            binding.locationsLayout.placesRecyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    // The same list can hold a LastPlacesAdapter from the focus handlers, so
                    // typing puts the autocomplete adapter back first.
                    binding.locationsLayout.placesRecyclerView.setAdapter(mAutoCompleteAdapter);
                    binding.locationsLayout.targetLastTv.setVisibility(View.GONE);
                    // Non-empty text, for example "Ma", is filtered as a whole and the list is
                    // shown; clearing the field hides the list and sends no query.
                    if (!s.toString().equals("")) {
                        mAutoCompleteAdapter.getFilter().filter(s.toString());
                        if (binding.locationsLayout.placesRecyclerView.getVisibility() == View.GONE) {
                            binding.locationsLayout.placesRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.locationsLayout.placesRecyclerView.getVisibility() == View.VISIBLE) {
                            binding.locationsLayout.placesRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Mirrors the destination watcher for the start field and its own list and heading.
            binding.locationsLayout.currentLocation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isMapSelectionMode) {
                        if (binding.locationsLayout.currentPlaceListView.getVisibility() == View.VISIBLE) {
                            binding.locationsLayout.currentPlaceListView.setVisibility(View.GONE);
                        }
                        return;
                    }

                    binding.locationsLayout.currentPlaceListView.setAdapter(currentPlaceAutoAdapter);
                    binding.locationsLayout.currentLastTv.setVisibility(View.GONE);
                    if (!s.toString().equals("")) {
                        currentPlaceAutoAdapter.getFilter().filter(s.toString());
                        if (binding.locationsLayout.currentPlaceListView.getVisibility() == View.GONE) {
                            binding.locationsLayout.currentPlaceListView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.locationsLayout.currentPlaceListView.getVisibility() == View.VISIBLE) {
                            binding.locationsLayout.currentPlaceListView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // A picked destination suggestion stores its coordinates before the name is written,
            // so the estimate below sees the new point.
            mAutoCompleteAdapter.setClickListener(new PlacesAutoCompleteAdapter.ClickListener() {
                @Override
                public void click(Place place) {
                    targetPlace = place.getLatLng();
                    binding.locationsLayout.targetLocationsInput.setText(place.getName());
                    // setText above fires the watcher, which filters on the name and shows the
                    // list again, so hiding must come after setText.
                    binding.locationsLayout.placesRecyclerView.setVisibility(View.GONE);
                    // Recomputes the estimate with the new point; it does nothing while no
                    // destination is set.
                    checkDistanceAndTime();
                }

            });
            // Same flow for the start field: store the coordinates, write the name, hide the
            // re-shown list, recompute.
            currentPlaceAutoAdapter.setClickListener(new PlacesAutoCompleteAdapter.ClickListener() {
                @Override
                public void click(Place place) {
                    currentPlace = place.getLatLng();
                    binding.locationsLayout.currentLocation.setText(place.getName());
                    binding.locationsLayout.currentPlaceListView.setVisibility(View.GONE);
                    checkDistanceAndTime();
                }

            });
        }

    }

    private void setUpPackageSubscription() {
        binding.packageSubscriptionCheckbox.setOnCheckedChangeListener((button, checked) -> {
            // Acts only when the user taps the box, so checked changes made from code leave the
            // request and coupon field untouched.
            if (button.isPressed()) {
                tripRequestInf.setUseMemberPackageSubscription(checked);
                // Using the subscription clears the coupon from both the field and the request;
                // setLocation later rereads the now-empty field, so no coupon is sent.
                if (checked) {
                    binding.linearApplyCouponCode.setVisibility(View.GONE);
                    binding.etCoupon.setText("");
                    tripRequestInf.setCouponCode("");
                } else {
                    binding.linearApplyCouponCode.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts the fetch; the observer below then shows or hides the subscription card from the
        // result.
        mySubscriptionViewModel.callMySubscription(this);
        mySubscriptionViewModel.observeMyCurrentSubscriptionLiveData().observe(this, mySubscription -> {
            if (mySubscription != null) {
                // The card shows only when both counts are positive; for example, 3 trips with 0
                // days left keeps it hidden, and so does a null result.
                if (mySubscription.getRemainingTripsCount() > 0 && mySubscription.getDaysRemaining() > 0) {
                    binding.remainingTripsTextview.setText(mySubscription.getRemainingTripsCount() + " " + getString(R.string.trips));
                    binding.remainingDaysTextview.setText(getString(R.string.subscription_ends_after) + " " + mySubscription.getDaysRemaining() + " " + getString(R.string.days));
                    binding.packageSubscriptionCard.setVisibility(View.VISIBLE);
                } else {
                    binding.packageSubscriptionCard.setVisibility(View.GONE);
                }
            } else {
                binding.packageSubscriptionCard.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Focusing a field loads that field's recent places and shows them in its list through a new
     * LastPlacesAdapter; losing focus hides that list and its heading.
     */
    private void initLastLocations() {
        binding.locationsLayout.currentLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isLastPlacesMode = true;
                    tripViewModel.callLastStartPlaces(LocationSelectorActivity.this, new TripRepo.LastTripsLocationsCallBack() {
                        @Override
                        public void onGetLastLocations(List<LastPlace> lastPlaces) {
                            binding.locationsLayout.currentLastTv.setVisibility(View.VISIBLE);
                            lastPlacesAdapter = new LastPlacesAdapter(LocationSelectorActivity.this, lastPlaces, LocationSelectorActivity.this);
                            // The flag passed here comes back as isTarget in click, telling which
                            // field the pick belongs to.
                            lastPlacesAdapter.setTarget(false);
                            // Replaces the autocomplete adapter on the start list; the start
                            // watcher puts it back once the user types.
                            binding.locationsLayout.currentPlaceListView.setAdapter(lastPlacesAdapter);
                            binding.locationsLayout.currentPlaceListView.setLayoutManager(new LinearLayoutManager(LocationSelectorActivity.this));
                            if (binding.locationsLayout.currentPlaceListView.getVisibility() == View.GONE) {
                                binding.locationsLayout.currentPlaceListView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    binding.locationsLayout.currentLastTv.setVisibility(View.GONE);
                    binding.locationsLayout.currentPlaceListView.setVisibility(View.GONE);
                }
            }
        });
        binding.locationsLayout.targetLocationsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isLastPlacesMode = true;
                    tripViewModel.callLastEndPlaces(LocationSelectorActivity.this, new TripRepo.LastTripsLocationsCallBack() {
                        @Override
                        public void onGetLastLocations(List<LastPlace> lastPlaces) {
                            binding.locationsLayout.targetLastTv.setVisibility(View.VISIBLE);
                            lastPlacesAdapter = new LastPlacesAdapter(LocationSelectorActivity.this, lastPlaces, LocationSelectorActivity.this);
                            // true marks these entries as destination places.
                            lastPlacesAdapter.setTarget(true);
                            binding.locationsLayout.placesRecyclerView.setAdapter(lastPlacesAdapter);
                            binding.locationsLayout.placesRecyclerView.setLayoutManager(new LinearLayoutManager(LocationSelectorActivity.this));
                            if (binding.locationsLayout.placesRecyclerView.getVisibility() == View.GONE) {
                                binding.locationsLayout.placesRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    binding.locationsLayout.targetLastTv.setVisibility(View.GONE);
                    binding.locationsLayout.placesRecyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets Places so the next onCreate sees it uninitialized and wires the autocomplete
        // views again.
        Places.deinitialize();
    }

    /**
     * Fills the shared request when the user submits. The GPS position is written first and then
     * replaced by a chosen currentPlace with its own address name.
     */
    public void setLocation(View view) {
        // The user id comes from the stored session.
        tripRequestInf.setUserId(SessionHelper.getUserInfo(this).getUserId());
        tripRequestInf.setCar(true);
        tripRequestInf.setPaymentMethod(1);
        // Blank or whitespace-only input gives an empty coupon; otherwise the trimmed text is
        // sent, for example " AB12 " becomes "AB12".
        if (TextUtils.isEmpty(binding.etCoupon.getText().toString().trim())) {
            tripRequestInf.setCouponCode("");
        } else {
            tripRequestInf.setCouponCode(binding.etCoupon.getText().toString().trim());
        }
        // The request is submitted in both branches; without a GPS fix the start is set only when
        // currentPlace exists.
        if (gpsTracker.canGetLocation()) {
            tripRequestInf.setCurrentAddressName(MapUtils.getLocation(this, gpsTracker.getLatitude(), gpsTracker.getLongitude()));
            tripRequestInf.setCurrentLocation(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()));
            gpsTracker.hideSettingsAlert();
        } else {

            // Can't get location.
            // GPS or network is not enabled.
            // Ask user to enable GPS/network in settings.
            gpsTracker.showSettingsAlert();

        }
        if (currentPlace != null) {
            tripRequestInf.setCurrentLocation(currentPlace);
            // The start name is reverse-geocoded from the coordinates rather than taken from the
            // field text.
            tripRequestInf.setCurrentAddressName(MapUtils.getLocation(this, currentPlace.latitude, currentPlace.longitude));
        }

        doTripRequest(tripRequestInf);
    }

    /**
     * Asks MapUtils for cost, distance and time between the start and targetPlace. The start is
     * currentPlace if chosen, else the GPS position read at call time. Nothing happens while
     * targetPlace is null.
     */
    public void checkDistanceAndTime() {

        if (targetPlace != null) {
            if (currentPlace != null) {
                MapUtils.getDestinationInfo(this, currentPlace, targetPlace, new TripActionsInterActor.TripEstimatedCostActions() {
                    @Override
                    public void onGetEstimatedCost(String estimatedCosts, String estimatedDistanceInMeter, String estimatedTime) {
                        // The estimate view is made visible only for a non-empty cost; the text is
                        // set either way.
                        if (!TextUtils.isEmpty(estimatedCosts)) {
                            binding.estimatedTv.setVisibility(View.VISIBLE);
                        }
                        binding.estimatedTv.setText(estimatedCosts);
                        tripRequestInf.setEstimatedDistanceInMeter(estimatedDistanceInMeter);
                        tripRequestInf.setEstimatedTimeInSeconds(estimatedTime);
                        // The target and its address reach tripRequestInf only through this
                        // callback.
                        tripRequestInf.setTargetLocation(targetPlace);
                        tripRequestInf.setTargetAddressName(MapUtils.getLocation(LocationSelectorActivity.this, targetPlace.latitude, targetPlace.longitude));

                    }

                    @Override
                    public void loading(boolean loading) {
                        // Shows or hides the loading overlay while the estimate request runs.
                        binding.loadingView.setLoading(loading);

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            } else {
                // Without a chosen start, the current GPS coordinates stand in as the origin.
                MapUtils.getDestinationInfo(this, new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), targetPlace, new TripActionsInterActor.TripEstimatedCostActions() {
                    @Override
                    public void onGetEstimatedCost(String estimatedCosts, String estimatedDistanceInMeter, String estimatedTime) {
                        if (!TextUtils.isEmpty(estimatedCosts)) {
                            binding.estimatedTv.setVisibility(View.VISIBLE);
                        }
                        binding.estimatedTv.setText(estimatedCosts);
                        tripRequestInf.setEstimatedDistanceInMeter(estimatedDistanceInMeter);
                        tripRequestInf.setEstimatedTimeInSeconds(estimatedTime);
                        // doTripRequest reads the end coordinates from targetPlace directly.
                        tripRequestInf.setTargetLocation(targetPlace);
                        tripRequestInf.setTargetAddressName(MapUtils.getLocation(LocationSelectorActivity.this, targetPlace.latitude, targetPlace.longitude));


                    }

                    @Override
                    public void loading(boolean loading) {
                        binding.loadingView.setLoading(loading);

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }
    }

    /**
     * Copies the request into a TripRequestModel, turning coordinates into strings by
     * concatenation, so 30.05 becomes "30.05". The end is set only when targetPlace exists, and
     * each estimate only when non-empty; otherwise the model keeps its own values. On success the
     * screen closes.
     */
    private void doTripRequest(final TripRequestInf tripRequest) {

        TripRequestModel model = new TripRequestModel();
        model.setStartAddressOnMap(tripRequest.getCurrentAddressName());
        model.setStartLatitude(tripRequest.getCurrentLocation().latitude + "");
        model.setStartLongitude(tripRequest.getCurrentLocation().longitude + "");
        // 0 = car, 1 = van
        model.setVehicleType(isCar ? 0 : 1);
        model.setCouponCode(tripRequest.getCouponCode());
        model.setUseMemberPackageSubscription(tripRequest.getUseMemberPackageSubscription());
        model.setPaymentMethod(tripRequest.getPaymentMethod());
        if (targetPlace != null) {
            model.setEndAddressOnMap(tripRequest.getTargetAddressName());
            model.setEndLatitude(targetPlace.latitude + "");
            model.setEndLongitude(targetPlace.longitude + "");
        }
        if (!TextUtils.isEmpty(tripRequest.getEstimatedDistanceInMeter())) {
            model.setEstimatedDistanceInMeter(tripRequest.getEstimatedDistanceInMeter());
        }
        if (!TextUtils.isEmpty(tripRequest.getEstimatedTimeInSeconds())) {
            model.setEstimatedTimeInSeconds(tripRequest.getEstimatedTimeInSeconds());
        }

        // The callback handles only success, by finishing the activity.
        tripViewModel.requestTrip(this, model, new TripRepo.TripRequestCallBack() {
            @Override
            public void onTripRequested() {
                LocationSelectorActivity.this.finish();
            }
        });

    }

    /**
     * Receives a pick from a recent-places list. isTarget selects the field to fill; the pick is
     * kept in lastPlaceEnd or lastPlaceStart, and the field gets its stored address.
     */
    @Override
    public void click(LastPlace place, boolean isTarget) {
        if (isTarget) {
            binding.locationsLayout.targetLastTv.setVisibility(View.GONE);
            binding.locationsLayout.placesRecyclerView.setVisibility(View.GONE);
            binding.locationsLayout.targetLocationsInput.setText(place.getAddressOnMap());
            lastPlaceEnd = place;
        } else {
            binding.locationsLayout.currentLastTv.setVisibility(View.GONE);
            binding.locationsLayout.currentPlaceListView.setVisibility(View.GONE);
            binding.locationsLayout.currentLocation.setText(place.getAddressOnMap());
            lastPlaceStart = place;
        }
    }

    /**
     * Toggles between car and van. The chosen tile gets a red border and a primary-dark icon tint,
     * and the other turns gray; since isCar starts true, the first tap selects van.
     */
    public void selectVehicle(View view) {
        if (isCar) {
            binding.vanSelect.setBackground(getDrawable(R.drawable.border_red));
            binding.vanIco.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
            binding.carSelect.setBackground(getDrawable(R.drawable.border_gray));
            binding.carIco.setColorFilter(getResources().getColor(R.color.gray_min));
            isCar = false;
        } else {
            binding.carSelect.setBackground(getDrawable(R.drawable.border_red));
            binding.carIco.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
            binding.vanSelect.setBackground(getDrawable(R.drawable.border_gray));
            binding.vanIco.setColorFilter(getResources().getColor(R.color.gray_min));
            isCar = true;

        }
    }

    public void OnCurrentLocationInputClicked(View view) {
        // The picker opens at the GPS position. Its callback stores the start, then writes the
        // address with isMapSelectionMode raised so the watcher skips autocomplete.
        LocationMapPickerDialog dialog = new LocationMapPickerDialog(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), (latLng, address) -> {
            currentPlace = latLng;
            isMapSelectionMode = true;
            binding.locationsLayout.currentLocation.setText(address);
            checkDistanceAndTime();
            // The watcher runs inside setText, so clearing the flag after it is enough to restore
            // normal typing.
            isMapSelectionMode = false;
        });
        dialog.show(getSupportFragmentManager(), "LocationPickerDialog");
    }

    public void onTargetLocationInputClicked(View view) {
        // Same as the start picker, but it sets targetPlace and writes into the destination field.
        LocationMapPickerDialog dialog = new LocationMapPickerDialog(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), (latLng, address) -> {
            targetPlace = latLng;
            isMapSelectionMode = true;
            binding.locationsLayout.targetLocationsInput.setText(address);
            checkDistanceAndTime();
            isMapSelectionMode = false;
        });
        // The tag names the dialog fragment in the fragment manager.
        dialog.show(getSupportFragmentManager(), "LocationPickerDialog");
    }


}
