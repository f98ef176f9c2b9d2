/*
 * Runs the app's home screen: a map centred on the device location, a side navigation drawer, and
 * buttons that start a ride request or a delivery order. onCreate registers LiveData observers for
 * the member's subscription, the current trip, the home slider, a pending ride request and a
 * pending delivery order. Each observer switches overlay layouts (the driver-search layout, the
 * delivery-search layout and the current-trip button) on or off from the latest emitted value.
 * onStart builds a new GPS tracker, asks for the map asynchronously and fetches the app settings,
 * which decide which buttons and menu items appear. Location permission is requested under two
 * codes: 1500 for centring the map and 1255 for opening the location selector, and
 * onRequestPermissionsResult finishes both flows. Shared state (gpsTracker, the static map,
 * runningTrip, myCurrentSubscription, mSettingsModel) is filled by these callbacks and read later
 * by click handlers.
 */
package com.alraro.farw.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alraro.farw.GPS.GPSTracker;
import com.alraro.farw.Interactors.DeliveryTripActionsInterActor;
import com.alraro.farw.Interactors.SettingsInterActors;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Connectivity;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.common.Keys;
import com.alraro.farw.common.MapUtils;
import com.alraro.farw.common.Utils;
import com.alraro.farw.common.Validator;
import com.alraro.farw.databinding.ActivityMainBinding;
import com.alraro.farw.databinding.SideMenuHeaderLayoutBinding;
import com.alraro.farw.models.DriverLocation;
import com.alraro.farw.models.TripRequestInf;
import com.alraro.farw.models.request.RequestNewDeliveryTrip;
import com.alraro.farw.models.request.TripRequestModel;
import com.alraro.farw.models.response.DeliveryOrderRequestModel;
import com.alraro.farw.models.response.MemberRequest;
import com.alraro.farw.models.response.MyCurrentSubscription;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.models.response.SettingsModel;
import com.alraro.farw.models.response.Slider;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.repositories.TripRepo;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.BalanceBubble;
import com.alraro.farw.ui.Dialogs.ConnectionLostDialog;
import com.alraro.farw.ui.Dialogs.MyCustomDialog;
import com.alraro.farw.ui.Dialogs.TripRequestDialog;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrdersActivity;
import com.alraro.farw.ui.activities.deliverySection.dialogs.DeliveryCaptainSearchDialog;
import com.alraro.farw.ui.activities.deliverySection.dialogs.DeliveryTypeSelectorDialog;
import com.alraro.farw.ui.activities.deliverySection.dialogs.RequestDeliveryOrderDialog;
import com.alraro.farw.ui.activities.slider.AdapterSlider2;
import com.alraro.farw.viewModels.AccountViewModel;
import com.alraro.farw.viewModels.DeliveryViewModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;
import com.alraro.farw.viewModels.DriversLocationViewModel;
import com.alraro.farw.viewModels.MySubscriptionViewModel;
import com.alraro.farw.viewModels.RegisterDeviceViewModel;
import com.alraro.farw.viewModels.TripRequestViewModel;
import com.alraro.farw.viewModels.TripViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback, SessionHelper.OnSessionUpdate {

    private static final int SEARCH_RANGE_KM = 3;
    private ActionBarDrawerToggle toggle;
    private DrawerLayout drawer;

    /**
     * Assigned in onMapReady and used by initMap; being static, the value is shared by every
     * instance of this activity rather than owned by one.
     */
    public static GoogleMap map;
    private List<DriverLocation> lastDriversLocations = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    private DriversLocationViewModel driversLocationViewModel;
    private DriverInfoViewModel driverInfoViewModel;
    boolean isChangeLang = false;
    /**
     * Assigned in setUpCurrentTripObserver; public and static, so the last created instance's view
     * model is the one reachable through the class.
     */
    public static TripRequestViewModel tripRequestViewModel;
    private MySubscriptionViewModel mySubscriptionViewModel;
    /**
     * Stays null until the subscription LiveData emits; it is passed as is to
     * DeliveryTypeSelectorDialog, which may therefore receive null.
     */
    MyCurrentSubscription myCurrentSubscription = null;
    /**
     * Starts as an empty SettingsModel so the contact menu item has an object to read before the
     * settings call returns; onGetSettings replaces it only with a non-null result.
     */
    SettingsModel mSettingsModel;
    CustomDialog customDialog;
    DeliveryViewModel deliveryViewModel;

    String scannedCode = "";
    String codeValue = "";

    AccountViewModel accountViewModel;

    SideMenuHeaderLayoutBinding headerLayout;

    /**
     * Created again on every onStart, so it is null during onCreate and is only read later from
     * callbacks and click handlers.
     */
    GPSTracker gpsTracker;
    /**
     * Filled from the settings response only when the matching value is non-null; otherwise the
     * earlier value is kept.
     */
    String externalPhoneNumber, deliveryPhoneNumber;
    RegisterDeviceViewModel registerDeviceViewModel;

    private ActivityMainBinding binding;
    private TripViewModel tripViewModel;
    private TripRequestInf mTripRequestInf;
    /**
     * Holds the last non-null trip emitted by the current-trip observer; openRunningTrip does
     * nothing while it is null.
     */
    private TripModel runningTrip = null;
    private final BalanceBubble balanceBubble = new BalanceBubble();


    private TripRequestDialog tripRequestDialog;

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh tracker each time the activity becomes visible; checkLocationPermission, initMap
        // and the delivery dialog callback all read this instance.
        gpsTracker = new GPSTracker(this);
        isChangeLang = false;
        // The map is requested on every start, so onMapReady runs again and initMap clears and
        // recentres the map.
        setUpMap();
        // Settings are fetched on every start, so button and menu visibility follow the latest
        // server response.
        setUpWhatsAppContact();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        customDialog = new CustomDialog(this);
        mSettingsModel = new SettingsModel();

        // Inflates the drawer header before initProfileDataInSideMenu binds profile data to it.
        setUpSideMenuDrawer(binding.toolbar);
        setUpMySubscriptionObserver();
        // Must run before observeMemberRequest, because it creates tripViewModel, which that
        // method observes.
        setUpCurrentTripObserver();
        // Must run before observeMemberDeliveryOrderRequest, because it creates deliveryViewModel,
        // which that method observes.
        setUpDeliveryTrip();
        observeMemberRequest();
        observeMemberDeliveryOrderRequest();
        setUpSelectTripType();
        binding.versionTv.setText("2.1.1");



    }

    private void setUpMySubscriptionObserver() {

        mySubscriptionViewModel = new ViewModelProvider(MainActivity.this).get(MySubscriptionViewModel.class);
        // The call is started before the observer is attached; LiveData hands its latest value to
        // a new observer, so a reply that arrives first is not lost.
        mySubscriptionViewModel.callMySubscription(this);
        mySubscriptionViewModel.observeMyCurrentSubscriptionLiveData().observe(this, myCurrentSubscription -> {
            this.myCurrentSubscription = myCurrentSubscription;
        });
    }

    private void setUpSelectTripType() {

        // Opens the location selector only when the device is online, location permission is held
        // and location is enabled; in any other case checkLocationPermission starts the permission
        // request or the settings prompt instead.
        binding.carBtn.setOnClickListener(view -> {
            if (!Connectivity.isConnected(this)) {

                new ConnectionLostDialog(this).show();
                return;
            }
            if (checkLocationPermission())
                startActivity(new Intent(this, LocationSelectorActivity.class));
        });
        // Leads through two dialogs: the first chooses between a new order and the order list, the
        // second picks the delivery type and payment before the request is sent.
        binding.deliveryBtn.setOnClickListener(view -> {
            if (!Connectivity.isConnected(this)) {

                new ConnectionLostDialog(this).show();
                return;
            }

            new RequestDeliveryOrderDialog(this, new RequestDeliveryOrderDialog.RequestDeliveryOrderCallback() {
                @Override
                public void onStartNewClicked() {
                    new DeliveryTypeSelectorDialog(MainActivity.this, myCurrentSubscription, new DeliveryTypeSelectorDialog.DeliveryTypeSelectorCallback() {
                        @Override
                        public void onTypeSelected(Integer type, String couponCode, Boolean isUsedPackageSubscription) {
                            // The pickup point is the tracker's current fix, and its address text
                            // is looked up through MapUtils at the moment the type is chosen.
                            RequestNewDeliveryTrip requestNewDeliveryTrip = new RequestNewDeliveryTrip();
                            requestNewDeliveryTrip.setLatitude(gpsTracker.getLatitude());
                            requestNewDeliveryTrip.setLongitude(gpsTracker.getLongitude());
                            requestNewDeliveryTrip.setAddressOnMap(MapUtils.getLocation(MainActivity.this, gpsTracker.getLatitude(), gpsTracker.getLongitude()));
                            // A package subscription takes precedence over a coupon: with
                            // isUsedPackageSubscription true any coupon is ignored, and with it
                            // false an empty coupon (for example "") leaves the coupon field
                            // unset.
                            if (isUsedPackageSubscription) {
                                requestNewDeliveryTrip.setUseMemberPackageSubscription(true);
                            } else {
                                if (!TextUtils.isEmpty(couponCode)) {
                                    requestNewDeliveryTrip.setCouponCode(couponCode);
                                }
                            }
                            requestNewDeliveryTrip.setDeliverOrderTo(type);

                            // The request goes through deliveryViewModel, and the outcome is
                            // handled there.
                            deliveryViewModel.callDeliveryTripRequest(MainActivity.this, requestNewDeliveryTrip);


                        }
                    }).show();
                }

                @Override
                public void onMyRequestsClicked() {

                    startActivity(new Intent(MainActivity.this, DeliveryOrdersActivity.class));
                }
            }).show();
        });
    }

    /**
     * Returns true only when location permission is held and the tracker can get a location; a
     * false result always comes with a permission request or a settings prompt as its side effect.
     */
    boolean checkLocationPermission() {

        // The request is made only when both fine and coarse permission are missing, so holding
        // coarse permission alone passes this check.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Code 1255 routes the user's answer to onRequestPermissionsResult, which continues
            // the flow; this call returns false while the request is pending.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1255);
            return false;

        }

        if (gpsTracker.canGetLocation())
            return true;

        // Permission is present but location is turned off, so the user is sent to the settings
        // prompt.
        gpsTracker.showSettingsAlert();
        return false;

    }

    private void setUpWhatsAppContact() {
        // The settings arrive asynchronously; everything in the callback runs after onStart has
        // returned and changes views that are already inflated.
        SettingsInterActors.callAppSettings(this, new SettingsInterActors.SettingsActions() {
            @Override
            public void onGetSettings(SettingsModel settingsModel) {

                if (settingsModel != null) {
                    mSettingsModel = settingsModel;
                }
                if (!settingsModel.isAllowUsingBalanceChargeCards()) {
                    hideChargeYourWalletItem();
                }
                // The floating support button appears only when a support number is configured,
                // and its click reads the number from this same response.
                if (settingsModel.getTripsCustomerSupportPhoneNumber() != null) {
                    binding.whatsApp.setVisibility(View.VISIBLE);
                    binding.whatsApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Utils.sendWhatsApp(MainActivity.this, settingsModel.getTripsCustomerSupportPhoneNumber());
                        }
                    });
                } else {
                    binding.whatsApp.setVisibility(View.GONE);
                }

                // checkAllowTrip
                if (settingsModel.isAllowTrips()) {
                    binding.carBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.carBtn.setVisibility(View.GONE);
                }

                if (settingsModel.isAllowDeliveryOrders()) {
                    binding.deliveryBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.deliveryBtn.setVisibility(View.GONE);
                }

                if (settingsModel.getTripsCustomerSupportPhoneNumber() != null) {
                    // The support button inside the search layout gets the same number;
                    // showSearchingProgress decides when that button is visible.
                    binding.srLayout.supportBtn.setOnClickListener(view -> Utils.sendWhatsApp(MainActivity.this, settingsModel.getTripsCustomerSupportPhoneNumber()));
                }
                // The gift-box entry is shown or hidden according to getShowGiftBox in the same
                // response.
                if(settingsModel.getShowGiftBox())
                {
                    binding.shareOnFacebook.setVisibility(View.VISIBLE);
                    binding.shareOnFacebook.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, ShareOnFacebookActivity.class)));
                }
                else {
                    binding.shareOnFacebook.setVisibility(View.GONE);

                }
                if(settingsModel.getTripNotifyAudioFilePath() != null)
                {
                    // The notification sound path is stored in the session only when present, so
                    // an older saved path stays when the response has none.
                    SessionHelper.saveNotificationActionsSound(MainActivity.this, settingsModel.getTripNotifyAudioFilePath());
                }

                //externalPhoneNumber / deliveryPhoneNumber
                if(settingsModel.getExternalTripsPhoneNumber() != null)
                {
                    externalPhoneNumber = settingsModel.getExternalTripsPhoneNumber();
                }
                if(settingsModel.getDeliveryPhoneNumber() != null)
                {
                    deliveryPhoneNumber = settingsModel.getDeliveryPhoneNumber();
                }

            }
        });
    }

    /**
     * Turns a TripRequestInf into the TripRequestModel the trip view model sends; it is called
     * from the research-again button with values rebuilt from the earlier request.
     */
    private void doTripRequest(TripRequestInf tripRequestInf) {

        TripRequestModel tripRequestModel = new TripRequestModel();
        tripRequestModel.setEndAddressOnMap(tripRequestInf.getTargetAddressName());
        tripRequestModel.setStartAddressOnMap(tripRequestInf.getCurrentAddressName());
        // Coordinates are sent as strings built by concatenation, for example 24.5 becomes "24.5".
        tripRequestModel.setStartLatitude(tripRequestInf.getCurrentLocation().latitude + "");
        tripRequestModel.setStartLongitude(tripRequestInf.getCurrentLocation().longitude + "");
        // 0 = car, 1 = motorcycle
        tripRequestModel.setVehicleType(tripRequestInf.isCar() ? 0 : 1);
        // End coordinates are set only when a target exists; without one the request carries just
        // the start point and the addresses.
        if (tripRequestInf.getTargetLocation() != null) {
            tripRequestModel.setEndLatitude(tripRequestInf.getTargetLocation().latitude + "");
            tripRequestModel.setEndLongitude(tripRequestInf.getTargetLocation().longitude + "");
        }
        tripRequestModel.setPaymentMethod(tripRequestInf.getPaymentMethod());

        tripViewModel.requestTrip(this, tripRequestModel, new TripRepo.TripRequestCallBack() {
            @Override
            public void onTripRequested() {

            }
        });
    }

    private void showSearchingProgress(MemberRequest request) {
        // INVISIBLE rather than GONE hides the back button while keeping its space in the toolbar.
        binding.srLayout.toolbar.backBtn.setVisibility(View.INVISIBLE);
        binding.searchDriverLayout.setVisibility(View.VISIBLE);
        // Support is hidden by default and shown again below only once the search has ended.
        binding.srLayout.supportBtn.setVisibility(View.GONE);
        binding.srLayout.setRequest(request);
        // Addresses are written only when present, so a null address leaves the previous text in
        // the field.
        if (request.getStartAddressOnMap() != null)
            binding.srLayout.tripInfLayout.currentLocation.setText(request.getStartAddressOnMap());
        if (request.getEndAddressOnMap() != null)
            binding.srLayout.tripInfLayout.targetLocationsInput.setText(request.getEndAddressOnMap());
        // When the search has ended, the status text shakes and the support button appears, so the
        // user can get help instead of waiting.
        if (request.isSearchEnded()) {
            binding.srLayout.txt.startAnimation(Validator.shakeError());
            binding.srLayout.supportBtn.setVisibility(View.VISIBLE);
        }
        binding.srLayout.tripInfLayout.setRequest(request);

    }


    private void hideSearchProgress() {
        binding.searchDriverLayout.setVisibility(View.GONE);
    }





    public void setUpCurrentTripObserver() {

        // Handing the view model and lifecycle owner to the binding lets layout expressions
        // observe its LiveData.
        tripViewModel = new ViewModelProvider(this).get(TripViewModel.class);
        binding.setTripViewModel(tripViewModel);
        binding.setLifecycleOwner(this);

        tripRequestViewModel = new ViewModelProvider(this).get(TripRequestViewModel.class);

        tripRequestViewModel.getCurrentTripObserver().observe(this, new Observer<TripModel>() {
            @Override
            public void onChanged(@Nullable final TripModel tripModel) {
                // A non-null trip shows the current-trip button and hides the request panel; a
                // trip with status 4 also clears the stored trip, but it is still kept in
                // runningTrip and the button still shows.
                if (tripModel != null) {
                    // status 4: trip finished
                    if (tripModel.getTripStatus() == 4) {
                        tripRequestViewModel.clearTrip(MainActivity.this);
                    }
                    runningTrip = tripModel;
                    binding.currentTripBtn.setVisibility(View.VISIBLE);
                    binding.requestTripDialog.setVisibility(View.INVISIBLE);

                } else {
                    binding.currentTripBtn.setVisibility(View.INVISIBLE);
                    binding.requestTripDialog.setVisibility(View.VISIBLE);
                    tripRequestViewModel.clearTrip(MainActivity.this);

                }

            }
        });
        // The current trip is fetched only for a logged-in user; a guest keeps whatever the
        // observer last received.
        if (SessionHelper.isLogin(MainActivity.this))
            tripRequestViewModel.getCurrentTrip(SessionHelper.getUserInfo(MainActivity.this).getId());
        tripViewModel.callMySlider(this);
        tripViewModel.getHomeSlider().observe(this, sliders -> {
            // The pager is shown only for a non-empty list and the indicator only for two or more
            // slides; for example one slide shows the pager without dots, and an empty or null
            // list hides both.
            if (sliders != null && sliders.size() > 0) {
                setUpSlider(sliders);
                binding.sliderPager.setVisibility(View.VISIBLE);
                if (sliders.size() > 1)
                    binding.pageIndicatorView.setVisibility(View.VISIBLE);
                else binding.pageIndicatorView.setVisibility(View.GONE);
            } else {
                binding.sliderPager.setVisibility(View.GONE);
                binding.pageIndicatorView.setVisibility(View.GONE);

            }
        });

    }

    public void setUpDeliveryTrip() {


        // The delivery search dialog is created once and kept for the life of the activity.
        if (searchDeliveryDriverDialog == null)
            searchDeliveryDriverDialog = new DeliveryCaptainSearchDialog(this);

        deliveryViewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        deliveryViewModel.observeDeliveryTripRequest().observe(MainActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String msg) {


            }
        });
    }


    /**
     * Chooses the screen for the trip from its status code; statuses other than 2, 4 and 7 do
     * nothing.
     */
    private void openCurrentTrip(TripModel tripModel) {

        int status = tripModel.getTripStatus();

        switch (status) {
            case 2:
            case 4:
                // The stored trip is cleared before the running-trip screen opens for statuses 2
                // and 4.
                tripRequestViewModel.clearTrip(this);

                // The session flag keeps a second RunningTripActivity from being started while one
                // is already running.
                if (!SessionHelper.isRunningTripActivityRunning(this))
                    startActivity(new Intent(this, RunningTripActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;

            case 7:
                // Status 7 opens LiveTripActivity with no such check.
                startActivity(new Intent(this, LiveTripActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }


    }

    private void setUpSideMenuDrawer(Toolbar toolbar) {
        binding.navigationView.setNavigationItemSelectedListener(this);

        // Inflated with attachToRoot false and then added as a header view, so the NavigationView
        // owns the header; headerLayout keeps its binding for later updates.
        headerLayout = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.side_menu_header_layout,
                binding.navigationView, false);

        binding.navigationView.addHeaderView(headerLayout.getRoot());

        initProfileDataInSideMenu();

        // Kept in a field so onNavigationItemSelected and the header buttons can close the drawer.
        drawer = binding.drawerLayout;
        // The toolbar button toggles the drawer from the start edge depending on whether it is
        // open.
        binding.drawerBtn.setOnClickListener(view -> {

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    private void setUpMap() {
        // Looks up the map fragment declared in the layout; when it is not found the map is never
        // requested and onMapReady never runs.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }


    private void setUpSlider(List<Slider> sliderModels) {


        // A new adapter is built on each slider emission, replacing the previous one, and
        // auto-scroll plus the indicator are attached to the same pager.
        AdapterSlider2 sliderAdapter = new AdapterSlider2(getSupportFragmentManager(), sliderModels, null);
        binding.sliderPager.setAdapter(sliderAdapter);
        binding.sliderPager.startAutoScroll();
        binding.pageIndicatorView.attachToViewPager(binding.sliderPager);
    }


    private void hideChargeYourWalletItem() {

        // Hides the wallet transactions item when the settings disallow charge cards.
        binding.navigationView.getMenu().findItem(R.id.wallet_transactions_action).setVisible(false);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {

            case R.id.wallet_transactions_action:
                startActivity(new Intent(this, MyWalletTransactionsActivity.class));
                break;
            case R.id.discount_wallet_action:
                startActivity(new Intent(this, DiscountActivity.class));
                break;
            case R.id.my_active_subscription_action:
                startActivity(new Intent(this, MySubscriptionActivity.class));
                break;
            case R.id.blocking_action:
                startActivity(new Intent(this, BlockActivity.class));
                break;
            case R.id.notification_action:
                startActivity(new Intent(this, NotificationsActivity.class));
                break;
            case R.id.lang_action:

                // Toggles between the two supported languages; a language that is neither Arabic
                // nor English is left unchanged. SessionHelper is given this activity as its
                // update listener, which leads to refreshActivity.
                if (SessionHelper.isArabic(this)) {
                    SessionHelper.setLanguageEnglish(this, this);

                } else if (SessionHelper.isEnglish(this)) {
                    SessionHelper.setLanguageArabic(this, this);

                }
                break;
            case R.id.delivery_orders_action:
                startActivity(new Intent(this, DeliveryOrdersActivity.class));
                break;

            case R.id.contact_action:
                // Reads the phone number from mSettingsModel, which is the empty default until the
                // settings response arrives.
                Utils.dialPhoneNumber(this, mSettingsModel.getPhoneNumber());

                break;
            case R.id.my_wallet_action:
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            case R.id.myTrips_action:
                startActivity(new Intent(this, MyTripsActivity.class));
                break;
            case R.id.share_action:

                Utils.shareAppLink(this, getApplicationContext().getPackageName());
                break;
            case R.id.termsAndConditionsFragment:
                startActivity(new Intent(MainActivity.this, TermsAndPolicies.class));
                break;


        }

        // The drawer closes after any item, including ids not handled above, and returning true
        // marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the permission check so initMap can use it once permission is granted
        // later.
        map = googleMap;


        // Same rule as checkLocationPermission, missing both fine and coarse, but under code 1500
        // so the result only centres the map.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1500);
        } else {
            initMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1500) {        // check the result of our permission request.
            // Code 1500 needs the first result to be for fine location and granted; a denial
            // leaves the map uncentred.
            if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap();
            }
        }
        // Code 1255 comes from checkLocationPermission. Once granted, it opens the location selector
        // when GPS is on, otherwise it shows the settings prompt again.
        if (requestCode == 1255 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {        // check the result of our permission request.

                // Code 1255 continues what checkLocationPermission started: the selector opens
                // only if location is also enabled.
                if (gpsTracker.canGetLocation()) {
                    startActivity(new Intent(this, LocationSelectorActivity.class));
                } else {
                    gpsTracker.showSettingsAlert();
                }
        }
    }

    /**
     * Redraws the map with a single marker at the current position and moves the camera there at
     * zoom level 16.
     */
    private void initMap() {

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(getCurrentLocation());
        markerOptions.icon(Utils.bitmapDescriptorFromVector(this, R.drawable.ic_marker));
        if (map != null) {
            // Clearing first removes earlier markers, so each call leaves exactly one location
            // marker.
            map.clear();
            map.addMarker(markerOptions);
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .zoom(16)
                            .target(getCurrentLocation()).build());
            // The camera first jumps to the target and then animates to the same position, so it
            // ends on the current location even if the animation is cut short.
            map.moveCamera(cameraUpdate);
            map.animateCamera(cameraUpdate);
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // Only markers carrying a snippet are treated as drivers, with the snippet
                    // parsed as the driver id; the location marker added here has none and is
                    // skipped. Returning false keeps the map's default marker-click behaviour.
                    if (marker.getSnippet() != null) {
                        driverInfoViewModel.callDriverInfo(MainActivity.this, Integer.parseInt(marker.getSnippet()));
                    }
                    return false;
                }
            });

        }

    }

    private LatLng getCurrentLocation() {
        // fallback position used when the GPS location is unavailable
        LatLng currentLatLng = new LatLng(30.0, 31.0);
        // When a fix is available, any open settings prompt is also hidden; otherwise the prompt
        // is shown and the fallback position is returned.
        if (gpsTracker.canGetLocation()) {
            currentLatLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            gpsTracker.hideSettingsAlert();
        } else {
            gpsTracker.showSettingsAlert();
        }

        return currentLatLng;
    }

    /**
     * Layout click handler that recentres the map by redrawing it through initMap.
     */
    public void goCurrantLocation(View view) {
        initMap();
    }

    public void openPlacesChooser(View view) {

        // Only the side effects of checkLocationPermission are used here: either the permission
        // request, which ends in onRequestPermissionsResult and can open the selector, or the
        // settings prompt.
        if (Connectivity.isConnected(this)) {

            checkLocationPermission();

        } else {

            new ConnectionLostDialog(this).show();
        }
    }

    public void initProfileDataInSideMenu() {
        // Runs from onCreate and again from every onResume, so the profile is fetched again each
        // time the screen returns; a guest's header keeps the layout's default content.
        if (SessionHelper.isLogin(this)) {
            accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
            accountViewModel.getProfile().observe(this, new Observer<Profile>() {
                @Override
                public void onChanged(Profile profile) {
                    headerLayout.setProfile(profile);
                }
            });
            accountViewModel.callProfile(this);

            headerLayout.settingsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                    drawer.closeDrawer(GravityCompat.START);

                }
            });
            headerLayout.closeSidemenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.closeDrawer(GravityCompat.START);
                }
            });
        }
    }


    public void observeMemberDeliveryOrderRequest() {
        // Depends on deliveryViewModel from setUpDeliveryTrip. A non-null order shows the delivery
        // search layout and rebinds its buttons to that order, and null hides the layout.
        deliveryViewModel.observeDeliveryOrderRequest().observe(this, new Observer<DeliveryOrderRequestModel>() {
            @Override
            public void onChanged(DeliveryOrderRequestModel memberRequest) {

                if (memberRequest != null) {
                    showSearchDeliveryProgress(memberRequest);
                    setupDeliveryOrderRequestButtons(memberRequest);

                } else {
                    hideSearchDeliveryProgress();
                }

            }
        });
        // Listening for the member's delivery order starts only for a logged-in user, keyed by
        // their user id.
        if (SessionHelper.isLogin(this))
            deliveryViewModel.startObserveMemberDeliveryOrderRequest(SessionHelper.getUserInfo(this).getId());

    }

    public void observeMemberRequest() {
        // Same pattern as the delivery observer: each emitted ride request redraws the search
        // layout and rebinds its buttons, and null hides it.
        tripViewModel.observeMemberRequest().observe(this, new Observer<MemberRequest>() {
            @Override
            public void onChanged(MemberRequest memberRequest) {

                if (memberRequest != null) {
                    showSearchingProgress(memberRequest);
                    setupRequestButtons(memberRequest);
                } else {
                    hideSearchProgress();
                }

            }
        });
        if (SessionHelper.isLogin(this))
            tripViewModel.startObserveMemberRequest(SessionHelper.getUserInfo(this).getId());

    }

    /**
     * Rebinds both buttons on each emission, so their clicks act on the request snapshot they
     * captured.
     */
    private void setupRequestButtons(final MemberRequest memberRequest) {
        // The research button offers another search while count is at most the retry limit and
        // becomes a report button after that; for example with a limit of 3, counts 0 to 3 read
        // "research again" and 4 reads "report".
        if (memberRequest.getCount() <= memberRequest.getMaxRetriesCount()) {
            binding.srLayout.researchBtn.setText(R.string.research_again);
        } else {
            binding.srLayout.researchBtn.setText(R.string.report);
        }

        binding.srLayout.researchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberRequest.getCount() <= memberRequest.getMaxRetriesCount()) {
                    if (SessionHelper.isLogin(MainActivity.this)) {
                        TripRequestInf tripRequestInf = new TripRequestInf();
                        // Rebuilds a new request from the previous one so the user does not have
                        // to pick the locations again.
                        tripRequestInf.setCurrentLocation(new LatLng(memberRequest.getStartLatitude(), memberRequest.getStartLongitude()));
                        // A destination of exactly (0, 0) counts as none, so the target stays
                        // unset and doTripRequest sends no end coordinates.
                        if (memberRequest.getEndLatitude() != 0 || memberRequest.getEndLongitude() != 0)
                            tripRequestInf.setTargetLocation(new LatLng(memberRequest.getEndLatitude(), memberRequest.getEndLongitude()));
                        tripRequestInf.setTargetAddressName(memberRequest.getEndAddressOnMap());
                        tripRequestInf.setCurrentAddressName(memberRequest.getStartAddressOnMap());
                        // Vehicle type 0 maps back to car, the inverse of the mapping in
                        // doTripRequest.
                        tripRequestInf.setCar(memberRequest.getVehicleType() == 0);
                        tripRequestInf.setPaymentMethod(memberRequest.getPaymentWay());
                        tripRequestInf.setUserId(SessionHelper.getUserInfo(MainActivity.this).getId());
                        doTripRequest(tripRequestInf);
                    }
                } else {
                    // Past the retry limit, the tap sends the no-drivers report.
                    TripActionsInterActor.reportNoDrivers(MainActivity.this, new TripActionsInterActor.LoadingAction() {
                        @Override
                        public void loading(boolean isLoading) {
                            binding.loadingView.setLoading(isLoading);
                        }
                    });
                }
            }
        });
        binding.srLayout.cancelBtnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling needs confirmation; only the positive button calls the cancel action,
                // and the loading view follows its progress.
                customDialog.showDialog(
                        getString(R.string.app_name),
                        getString(R.string.cancelsearching),
                        getString(R.string.yes),
                        getString(R.string.no),
                        new CustomDialog.DialogActions() {
                            @Override
                            public void onPositiveBtnClicked() {

                                TripActionsInterActor.cancelSearchingForDrivers(MainActivity.this, new TripActionsInterActor.LoadingAction() {
                                    @Override
                                    public void loading(boolean isLoading) {
                                        binding.loadingView.setLoading(isLoading);
                                    }
                                });

                            }

                            @Override
                            public void onNegativeClicked() {

                            }
                        }
                );

            }
        });

    }

    private void setupDeliveryOrderRequestButtons(final DeliveryOrderRequestModel requestModel) {
        // Same threshold as the ride request but on attempt counts: at or below the maximum the
        // button offers another search, above it the text reads "report".
        if (requestModel.getAttemptsCount() <= requestModel.getMaxAttemptsCount()) {
            binding.deliverySearchLayout.researchBtn.setText(R.string.research_again);
        } else {
            binding.deliverySearchLayout.researchBtn.setText(R.string.report);
        }

        binding.deliverySearchLayout.researchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestModel.getAttemptsCount() <= requestModel.getMaxAttemptsCount()) {
                    // The delivery order is reordered by its id; success shows a toast, and the
                    // loading view tracks the request.
                    DeliveryTripActionsInterActor.reOrderDeliveryTripRequest(MainActivity.this, requestModel.getDeliveryOrderId(), new DeliveryTripActionsInterActor.DeliveryTripActionsCallback() {
                        @Override
                        public void onTripReOrdered(String msg) {
                            Toasty.success(MainActivity.this, msg, Toast.LENGTH_LONG, true).show();
                        }

                        @Override
                        public void onError(String err) {

                        }

                        @Override
                        public void loading(boolean isLoading) {
                            binding.loadingView.setLoading(isLoading);
                        }

                        @Override
                        public void onTripCancelled(String msg) {

                        }

                        @Override
                        public void onUnauthenticated(String err) {

                        }
                    });
                } else {
                    binding.deliverySearchLayout.researchBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                }

            }
        });


        binding.deliverySearchLayout.cancelBtnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.showDialog(
                        getString(R.string.app_name),
                        getString(R.string.cancelsearching),
                        getString(R.string.yes),
                        getString(R.string.no),
                        new CustomDialog.DialogActions() {
                            @Override
                            public void onPositiveBtnClicked() {
                                // Cancels the delivery order by its id after confirmation and
                                // shows the returned message as a toast on success.
                                DeliveryTripActionsInterActor.cancelDeliveryTripRequest(MainActivity.this, requestModel.getDeliveryOrderId(), new DeliveryTripActionsInterActor.DeliveryTripActionsCallback() {
                                    @Override
                                    public void onTripCancelled(String msg) {
                                        Toasty.success(MainActivity.this, msg, Toast.LENGTH_LONG, true).show();
                                    }

                                    @Override
                                    public void loading(boolean isLoading) {
                                        binding.loadingView.setLoading(isLoading);
                                    }

                                    @Override
                                    public void onError(String err) {

                                    }

                                    @Override
                                    public void onTripReOrdered(String msg) {

                                    }

                                    @Override
                                    public void onUnauthenticated(String err) {

                                    }
                                });

                            }

                            @Override
                            public void onNegativeClicked() {

                            }
                        }
                );
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer header data each time the activity resumes.
        initProfileDataInSideMenu();

    }

    /**
     * Called through SessionHelper.OnSessionUpdate after a language switch; it restarts the whole
     * app rather than just recreating this activity.
     */
    @Override
    public void refreshActivity() {
        isChangeLang = true;
        Utils.restartApp(this);
    }


    public void goAlraRo(View view) {
        Utils.openUrl(this, Keys.ALRARO);
    }

    public void openRunningTrip(View view) {
        // runningTrip is null until the current-trip observer has emitted a trip.
        if (runningTrip == null)
            return;
        openCurrentTrip(runningTrip);
    }

    /**
     * Assigned once in setUpDeliveryTrip.
     */
    private DeliveryCaptainSearchDialog searchDeliveryDriverDialog;

    private void showSearchDeliveryProgress(DeliveryOrderRequestModel deliveryOrderRequestModel) {
        // Binds the order to the delivery search layout; unlike the ride search, its support
        // button is always hidden here.
        binding.deliverySearchLayout.setRequest(deliveryOrderRequestModel);

        binding.deliverySearchLayout.toolbar.backBtn.setVisibility(View.INVISIBLE);
        binding.searchDeliveryDriverLayout.setVisibility(View.VISIBLE);
        binding.deliverySearchLayout.supportBtn.setVisibility(View.GONE);

    }

    private void hideSearchDeliveryProgress() {

        binding.searchDeliveryDriverLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void openBalance(View view) {
        // The loading view is switched off only inside the success callback.
        binding.loadingView.setLoading(true);
        accountViewModel.getWalletBalance(this, new AccountRepo.WalletBalanceActions() {
            @Override
            public void onWalletBalanceReceived(Double balance) {
                // The balance is formatted with the sar_2f string resource and shown in a balance
                // dialog whose button simply dismisses it.
                String balanceText = String.format(getString(R.string.sar_2f), balance);
                MyCustomDialog myCustomDialog = new MyCustomDialog(MainActivity.this);
                myCustomDialog.setTitle(getString(R.string.current_balance));
                myCustomDialog.setMessage(balanceText);
                myCustomDialog.isSuccessDialog(true);
                myCustomDialog.isBalanceDialog(true);
                myCustomDialog.setPositiveBtn(getString(R.string.ok));
                myCustomDialog.clickAction(new MyCustomDialog.ClickAction() {
                    @Override
                    public void onButtonClick(boolean isPositive) {
                        myCustomDialog.dismiss();
                    }
                });
                myCustomDialog.show();
                binding.loadingView.setLoading(false);
            }
        });
    }


}
