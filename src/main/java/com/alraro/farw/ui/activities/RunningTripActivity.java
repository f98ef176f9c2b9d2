/*
 * Shows a passenger's current trip while the driver is on the way or has arrived, with the
 * driver's moving car on a map, driver details, chat, calls, blocking and cancellation. Everything
 * is driven by the current-trip LiveData. Each trip update sets the call button, status text and
 * cancel action, asks for driver info, draws the route and starts tracking the driver's location.
 * The driver-info update then wires the phone and chat buttons and starts the chat observer. A
 * null trip closes the screen, and status 7 hands over to LiveTripActivity.
 */
package com.alraro.farw.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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
import com.tsuryo.androidcountdown.Counter;
import com.alraro.farw.Interactors.TripActionsInterActor;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.calling.CallActivity;
import com.alraro.farw.calling.Constants;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.common.MapUtils;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityRunningTripBinding;
import com.alraro.farw.models.DriverLocation;
import com.alraro.farw.models.response.ChatModel;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.repositories.DriverInfoRepo;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Adapters.ChatMessagesAdapter;
import com.alraro.farw.ui.Dialogs.ChatBottomSheetDialog;
import com.alraro.farw.viewModels.CallingViewModel;
import com.alraro.farw.viewModels.ChatViewModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;
import com.alraro.farw.viewModels.DriversLocationViewModel;
import com.alraro.farw.viewModels.TripRequestViewModel;

import java.util.ArrayList;
import java.util.List;

public class RunningTripActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Request code for the microphone permission prompt raised by doAudioCall.
     */
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 12311;
    private ActivityRunningTripBinding binding;
    GoogleMap mMap;
    CustomDialog customDialog;
    Marker marker;
    /**
     * Previous driver fix, used as the start point when computing the marker's heading; null until
     * the first fix arrives.
     */
    DriverLocation lastDriverLocation = null;
    /**
     * Holds the previous fix plus the bearing towards the newest fix, rebuilt on each location
     * update.
     */
    Location location;
    ChatMessagesAdapter chatMessagesAdapter;
    CallingViewModel callingViewModel;
    /**
     * Starts as an empty model so onMapReady has a non-null trip to read even before the first
     * trip update.
     */
    TripModel mTripModel;
    /**
     * One list instance is shared by the chat adapter and every ChatBottomSheetDialog; the chat
     * observer refills it in place so all of them see new messages.
     */
    List<ChatModel> chatModelsList = new ArrayList<>();
    private TripRequestViewModel tripRequestViewModel;
    private DriverInfo driverInfo;
    private DriverInfoViewModel driverInfoViewModel;
    private DriversLocationViewModel driversLocationViewModel;
    ChatViewModel chatViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_trip);
        callingViewModel = new ViewModelProvider(this).get(CallingViewModel.class);
        customDialog = new CustomDialog(this);
        mTripModel = new TripModel();
        // The request button acts as the first cancel action; its click handler is attached in
        // setupTripCancellation once a trip id is known.
        binding.tripInf.requestBtn.setText(R.string.cancel);
        setUpMap();
        observeCurrentTrip();
        setUpDriverInfo();
        observeRequestCall();
    }

    private void observeRequestCall() {
        // A successful call request opens CallActivity as the caller, using the returned request
        // id as the room id.
        callingViewModel.observeCallRequestResponse().observe(this, callRequestResponse -> {
            binding.tripInf.callBtn.setEnabled(true);
            Intent intent = new Intent(this, CallActivity.class);
            intent.putExtra("roomId", callRequestResponse.getTripAudioCallRequestId());
            intent.putExtra("isSender", true);
            startActivity(intent);
            binding.tripInf.callBtn.setEnabled(true);
        });
    }

    /**
     * Starts with an empty DriverInfo so click handlers reading the field have an object before
     * the real driver info is loaded.
     */
    private void setUpDriverInfo() {
        driverInfo = new DriverInfo();
        driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
        binding.tripInf.setDriver(driverInfoViewModel);
        driverInfoViewModel.getDriverInfo().observe(this, new Observer<DriverInfo>() {
            @Override
            public void onChanged(DriverInfo driverInfo) {
                RunningTripActivity.this.driverInfo = driverInfo;
                // The phone button is shown only when the driver has a phone number.
                if (TextUtils.isEmpty(RunningTripActivity.this.driverInfo.getPhoneNumber())) {
                    binding.tripInf.callCaptainButton.setVisibility(View.GONE);
                } else {
                    binding.tripInf.callCaptainButton.setVisibility(View.VISIBLE);
                }
                // Reads the field at click time, so the number from the latest driver-info update
                // is dialled.
                binding.tripInf.callCaptainButton.setOnClickListener(view -> Utils.dialPhoneNumber(RunningTripActivity.this, RunningTripActivity.this.driverInfo.getPhoneNumber()));

                binding.tripInf.chatBtn.setOnClickListener(view -> {
                    // This is the driverInfo captured from this update, not the field.
                    long driverId = driverInfo.getId();
                    ChatBottomSheetDialog bottomSheetDialog = new ChatBottomSheetDialog(driverId, RunningTripActivity.this, chatModelsList);
                    bottomSheetDialog.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                });

                // Called on every driver-info update; only the first call sets up the chat
                // observer.
                setupChatsObserver(driverInfo.getId());
            }
        });
    }

    /**
     * Without the microphone permission this only shows the prompt and makes no call, so the user
     * has to tap again after granting it.
     */
    private void doAudioCall(String receiverId) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
        } else {
            // Points the shared AUDIO_CALL_REQUESTS key at the trip audio-call requests key before
            // the request is made.
            Constants.FirebaseKeys.INSTANCE.setAUDIO_CALL_REQUESTS(Constants.FirebaseKeys.INSTANCE.getTRIPS_AUDIO_CALL_REQUESTS());
            callingViewModel.requestAudioCall(receiverId, this);
        }
    }

    private void observeMyHiredDriverLocation(int driverId) {
        // Trip updates call this again; the driver is observed once per screen.
        if (driversLocationViewModel != null) return;
        driversLocationViewModel = new ViewModelProvider(this).get(DriversLocationViewModel.class);
        driversLocationViewModel.observeMyHiredDriver().observe(this, new Observer<DriverLocation>() {
            @Override
            public void onChanged(DriverLocation driverLocation) {

                if (mMap != null && driverLocation != null) {
                    // On the first fix the previous point is the new point itself, so the bearing
                    // is computed between two identical points.
                    if (lastDriverLocation == null) {
                        lastDriverLocation = driverLocation;
                    }
                    // Built from the previous fix, not the new one, with the heading towards the
                    // new one as its bearing. updateCamera reads that bearing for the marker rotation.
                    location = new Location("gps");
                    location.setLatitude(lastDriverLocation.getLatitude());
                    location.setLongitude(lastDriverLocation.getLongitude());
                    // distanceBetween writes the distance in metres to results[0] and the initial
                    // bearing in degrees to results[1]. The array needs at least two slots for the
                    // bearing. Example: a new fix due north of the previous one gives a bearing
                    // near 0, and one due east gives about 90.
                    float[] results = new float[2];
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), driverLocation.getLatitude(), driverLocation.getLongitude(), results);
                    location.setBearing(results[1]);
                    updateCamera(new LatLng(driverLocation.getLatitude(), driverLocation.getLongitude()), location);
                }
                lastDriverLocation = driverLocation;
            }
        });

        // Tracking starts only after the observer is registered, so no update is missed.
        driversLocationViewModel.startObserveMyHiredDriver(driverId);
    }


    private void setupChatsObserver(long driverId) {
        // Driver info arrives again on each trip update; the chat is observed once per screen.
        if (chatViewModel != null) return;
        // The adapter is built on the shared list, so it reflects every refill.
        chatMessagesAdapter = new ChatMessagesAdapter(this, chatModelsList);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.getMessages().observe(this, new Observer<List<ChatModel>>() {
            @Override
            public void onChanged(List<ChatModel> chatModels) {
                // Clearing and refilling keeps the same list object that the adapter and the
                // dialogs hold, instead of handing them a new list.
                chatModelsList.clear();
                chatModelsList.addAll(chatModels);
                chatMessagesAdapter.notifyDataSetChanged();
            }
        });
        // The driver id is passed as a string key for the message stream.
        chatViewModel.startObserveMessages(driverId + "");
    }


    /**
     * Re-run on every trip update, so the request button always cancels the trip with the latest
     * id. The outcome is only shown as a toast; this method does not close the screen.
     */
    private void setupTripCancellation(final int tripId) {
        binding.tripInf.requestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.showDialog(getString(R.string.app_name), getString(R.string.areyousurecancle), getString(R.string.yes), getString(R.string.no), new CustomDialog.DialogActions() {
                    @Override
                    public void onPositiveBtnClicked() {
                        TripActionsInterActor.cancelTrip(RunningTripActivity.this, tripId, false, new TripActionsInterActor.TripActionsCallback() {
                            @Override
                            public void loading(boolean isLoading) {

                            }

                            @Override
                            public void onError(String message) {
                                Utils.showToast(RunningTripActivity.this, message);
                            }

                            @Override
                            public void onUnauthenticated(String message) {
                            }

                            @Override
                            public void onTripCancelled(String message) {
                                Utils.showToast(RunningTripActivity.this, message);
                            }
                        });
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
        });
    }

    private void observeCurrentTrip() {
        tripRequestViewModel = new ViewModelProvider(this).get(TripRequestViewModel.class);
        tripRequestViewModel.getCurrentTripObserver().observe(this, new Observer<TripModel>() {
            @Override
            public void onChanged(TripModel trip) {
                // A null trip means there is no current trip, so the screen closes.
                if (trip == null){
                    finish();
                    return;
                }
                mTripModel = trip;
                // The in-app call button is shown per trip. Its click reads mTripModel when
                // tapped, so it uses the latest trip id.
                if(trip.isAllowInAppAudioCall()){
                    binding.tripInf.callBtn.setVisibility(View.VISIBLE);
                    binding.tripInf.callBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doAudioCall(mTripModel.getId() + "");
                        }
                    });
                }else{
                    binding.tripInf.callBtn.setVisibility(View.GONE);
                }
                // 2: driver on the way, 4: driver arrived, 7: trip has started
                switch (trip.getTripStatus()) {
                    // Status 4 falls through into the status 2 branch, which handles both; the
                    // status-specific steps are checked inside it.
                    case 4:

                    case 2:
                        binding.tripInf.setTrip(trip);
                        if (trip.getTripStatus() == 2) {
                            // Blocking is offered only while the driver is on the way; on arrival
                            // the button is hidden below.
                            setUpDriverBlocking(trip.getId());
                            binding.tripInf.statusTv.setText(R.string.ontheway);

                        }
                        if (trip.getTripStatus() == 4) {
                            binding.tripInf.blockBtn.setVisibility(View.GONE);
                            binding.tripInf.statusTv.setText(R.string.arrived);
                        }
                        binding.tripInf.setDriver(driverInfoViewModel);
                        // A lifecycle owner is needed so LiveData bound in the layout updates the
                        // views.
                        binding.setLifecycleOwner(RunningTripActivity.this);

                        // Driver info is fetched again on every update, and the result reaches the
                        // observer set up in setUpDriverInfo.
                        driverInfoViewModel.callDriverInfo(RunningTripActivity.this, trip.getDriverId());
                        // A route is drawn only when the end point is not the pair (0, 0). For
                        // example, end (0, 0) skips drawing, while end (0, 12.5) draws. Without a
                        // map yet, onMapReady draws it later.
                        if (mMap != null && (trip.getEndLatitude() != 0 || trip.getEndLongitude() != 0)) {
                            MapUtils.drawRoute(RunningTripActivity.this,
                                    binding.mapFrame, mMap, new LatLng(trip.getStartLatitude(), trip.getStartLongitude()), new LatLng(trip.getEndLatitude(), trip.getEndLongitude()));
                        }

                        observeMyHiredDriverLocation(trip.getDriverId());
                        setupTripCancellation(trip.getId());
                        if (trip.getTripStatus() == 4) {
                            // Only on arrival is the waiting countdown started.
                            setUpDriverArrival(trip);
                        }
                        break;

                    // Other statuses match no case and change nothing on screen.
                    case 7:
                        startActivity(new Intent(RunningTripActivity.this, LiveTripActivity.class));
                        finish();
                        break;

                }
            }
        });
        // The trip is requested only for a logged-in user; otherwise the observer gets nothing
        // from this call.
        if (SessionHelper.isLogin(RunningTripActivity.this)) {
            tripRequestViewModel.getCurrentTrip(SessionHelper.getUserInfo(this).getId());
        }
    }

    /**
     * The dialog title reads driverInfo's name at click time, so it shows whatever driver info has
     * arrived by then.
     */
    private void setUpDriverBlocking(int tripId) {
        binding.tripInf.blockBtn.setVisibility(View.VISIBLE);
        binding.tripInf.blockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.showDialog(getString(R.string.block) + " " + driverInfo.getName(), getString(R.string.areyousure), getString(R.string.yes), getString(R.string.no), new CustomDialog.DialogActions() {
                    @Override
                    public void onPositiveBtnClicked() {
                        // Blocking is keyed by trip id; only the returned message is shown.
                        driverInfoViewModel.blockDriver(RunningTripActivity.this, tripId, new DriverInfoRepo.BlockDriverAction() {
                            @Override
                            public void onBlockClick(String message) {
                                Toast.makeText(RunningTripActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
        });
    }

    /**
     * Hiding the request button leaves cancelBtn as the only cancel path after arrival, and that
     * button appears only when the countdown ends.
     */
    private void setUpDriverArrival(TripModel trip) {
        binding.tripInf.driverArrivalLayout.setVisibility(View.VISIBLE);
        binding.tripInf.requestBtn.setVisibility(View.GONE);
        // The countdown target is the arrival date plus the waiting seconds. For example, arriving
        // at 10:00:00 with 300 seconds to wait gives 10:05:00.
        binding.tripInf.counter.setDate(Utils.addSecondsToDate(trip.getSecondsToWaitAfterArriving(), trip.getDriverArrivedDate()));
        binding.tripInf.counter.setListener(new Counter.Listener() {


            @Override
            public void onTick(long days, long hours, long minutes, long seconds) {
                // Cancelling becomes available once the waiting time after arrival is over
                if (days == 0 & hours == 0 & minutes == 0 & seconds == 0) {
                    setUpTripCancellation(trip.getId());

                }
            }

            // The millisecond tick is not used; only the per-unit tick above matters.
            @Override
            public void onTick(long millisUntilFinished) {

            }
        });


    }

    /**
     * Same confirm-then-cancel flow as setupTripCancellation, but on cancelBtn, which becomes
     * visible once the arrival waiting time is over.
     */
    private void setUpTripCancellation(int tripId) {
        binding.tripInf.cancelBtn.setVisibility(View.VISIBLE);
        binding.tripInf.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.showDialog(getString(R.string.app_name), getString(R.string.areyousurecancle), getString(R.string.yes), getString(R.string.no), new CustomDialog.DialogActions() {
                    @Override
                    public void onPositiveBtnClicked() {
                        TripActionsInterActor.cancelTrip(RunningTripActivity.this, tripId, false, new TripActionsInterActor.TripActionsCallback() {
                            @Override
                            public void loading(boolean isLoading) {

                            }

                            @Override
                            public void onError(String message) {
                                Utils.showToast(RunningTripActivity.this, message);
                            }

                            @Override
                            public void onUnauthenticated(String message) {
                            }

                            @Override
                            public void onTripCancelled(String message) {
                                Utils.showToast(RunningTripActivity.this, message);
                            }
                        });
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
        });

    }

    /**
     * The map loads asynchronously. Until onMapReady, mMap stays null and driver positions are
     * skipped; a route that could not be drawn yet is drawn in onMapReady.
     */
    private void setUpMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A trip that arrived before the map gets its route now.
        if (mTripModel.getEndLatitude() != 0 || mTripModel.getEndLongitude() != 0) {
            MapUtils.drawRoute(this, binding.mapFrame, mMap, new LatLng(mTripModel.getStartLatitude(), mTripModel.getStartLongitude()), new LatLng(mTripModel.getEndLatitude(), mTripModel.getEndLongitude()));
        }
    }

    /**
     * Records in the session whether this screen is in the foreground. It is set on resume and
     * cleared on pause and again on destroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        SessionHelper.setRunningTripActivityIsRunning(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SessionHelper.setRunningTripActivityIsRunning(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionHelper.setRunningTripActivityIsRunning(this, true);
    }

    private void updateCamera(LatLng latLng, Location location) {

        // The first fix creates a flat car marker centred on the position, with no rotation
        // applied yet. Later fixes move it and rotate it to the bearing built from the previous
        // fix.
        if (marker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car));
            markerOptions.flat(true);
            markerOptions.anchor(0.5f, 0.5f);
            marker = mMap.addMarker(markerOptions);
            MapUtils.animateMarker(latLng,marker);

        } else {
            marker.setPosition(latLng);
            marker.setRotation(location.getBearing());
            MapUtils.animateMarker(latLng,marker);
        }

        // The builder starts from the current camera, so tilt and bearing are kept; only the
        // target and a zoom of 18 change.
        CameraPosition cameraPosition = new CameraPosition.Builder(mMap.getCameraPosition()).target(latLng).zoom(18f).build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    // Back navigation is disabled while a trip is running
    @Override
    public void onBackPressed() {

    }
}
