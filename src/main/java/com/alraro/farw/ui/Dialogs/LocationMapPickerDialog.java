/*
 * Lets the user pick a point by panning a map, then returns the map's center and a street address
 * to a listener. onCreateDialog hosts a SupportMapFragment in the child fragment manager and wires
 * the buttons. onMapReady centers the camera on the starting location; each time the camera stops,
 * it records the center and starts an address lookup. Lookups run one at a time on a background
 * thread and hand their text back to the main thread, where the select button reads it.
 */
package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.alraro.farw.R;
import com.alraro.farw.databinding.LocationMapSelectorDialogBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationMapPickerDialog extends DialogFragment implements OnMapReadyCallback {
    /**
     * Replaced by the constructor argument.
     */
    LatLng defaultLocation= new LatLng(24.7136, 46.6753); // Default: Riyadh
    private LocationMapSelectorDialogBinding binding;
    private GoogleMap googleMap;
    private LatLng selectedLatLng;
    private String selectedAddress = "Unknown Location";
    private OnLocationSelectedListener listener;
    /**
     * One worker thread, so lookups finish in the order the camera stopped, and the last address
     * written belongs to the latest center.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts to the main looper, so selectedAddress is written only on the UI thread, the same
     * thread the select button reads it from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Used when the framework recreates the picker. Its listener is gone with the old screen, so
     * onCreate closes it.
     */
    public LocationMapPickerDialog() {
    }

    public LocationMapPickerDialog(LatLng defaultLocation, OnLocationSelectedListener listener) {
        this.listener = listener;
        this.defaultLocation=defaultLocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Stops new lookups from being queued; a lookup already running still posts its result to
        // the handler.
        executor.shutdown();
        super.onDestroy();
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(LatLng latLng, String address);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.location_map_selector_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        FragmentManager fm = getChildFragmentManager();
        // After recreation, the child manager already holds the map fragment, so a new one is
        // added only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.mapFragment);

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.mapFragment, mapFragment).commit();
        }

        mapFragment.getMapAsync(this);

        binding.btnSelect.setOnClickListener(v -> {
            // Does nothing before the first camera-idle event, because selectedLatLng is still
            // null then. If pressed before the latest lookup has posted, the address sent is the
            // previous one or the initial text.
            if (selectedLatLng != null && listener != null) {
                listener.onLocationSelected(selectedLatLng, selectedAddress);
                dismiss();
            }
        });
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationMapPickerDialog.this.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 15));

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng center = googleMap.getCameraPosition().target;
                selectedLatLng = center;
                // The context is taken here on the main thread, so the worker only uses the object
                // it was handed.
                fetchAddressAsync(requireContext(), center);
            }
        });
    }

    private void fetchAddressAsync(Context context, LatLng latLng) {
        executor.execute(() -> {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            String result = "Unknown Location";

            try {
                // Asks for at most one result. A null or empty list, or an IOException, leaves the
                // text as Unknown Location.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    result = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            final String finalAddress = result;

            handler.post(() -> {
                selectedAddress = finalAddress;
            });
        });
    }
}
