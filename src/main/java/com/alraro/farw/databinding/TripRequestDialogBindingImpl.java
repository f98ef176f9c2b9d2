/*
 * Copies trip addresses and driver details into the trip request dialog's views. setTrip and
 * setDriver store the value, set a dirty bit and request a rebind. Changes in the driver's
 * LiveData<DriverInfo> arrive through onFieldChange and set another bit. executeBindings snapshots
 * the bits and reads only the groups that changed. When the driver group is dirty it also
 * re-registers the LiveData observer. Trip data feeds the two location texts, and driver data
 * feeds the logo, name, rate and car description.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alraro.farw.R;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public class TripRequestDialogBindingImpl extends TripRequestDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 7 to 22 of the bindings array. Slots 0 to 6 hold the bound
        // views with no entry here: the root, the driver logo, three driver texts and the two
        // location texts, as the constructor's casts show.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.status_tv, 8);
        sViewsWithIds.put(R.id.call_btn, 9);
        sViewsWithIds.put(R.id.chat_btn, 10);
        sViewsWithIds.put(R.id.share_location_btn, 11);
        sViewsWithIds.put(R.id.block_btn, 12);
        sViewsWithIds.put(R.id.timer_layout, 13);
        sViewsWithIds.put(R.id.call_captain_button, 14);
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.locations_layout, 16);
        sViewsWithIds.put(R.id.inputs_layout, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.request_btn, 19);
        sViewsWithIds.put(R.id.driver_arrival_layout, 20);
        sViewsWithIds.put(R.id.counter, 21);
        sViewsWithIds.put(R.id.cancel_btn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // bit array for pending: 0x1 driver.driverInfo, 0x2 trip, 0x4 driver, 0x8 all,
    // 0x10 / 0x20 destination text taken from the trip / from the placeholder string
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the all bit, and both masks include it: 0xa (trip 2 + all 8) and 0xd
            // (driverInfo 1 + driver 4 + all 8), so every view is written on the first pass.
            mDirtyFlags = 8L;
        }

        // rebinding, invalidate listeners/getters/status.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.alraro.farw.BR.trip == variableId) {
            setTrip((com.alraro.farw.models.response.TripModel) variable);
        }

        else if (com.alraro.farw.BR.driver == variableId) {
            setDriver((com.alraro.farw.viewModels.DriverInfoViewModel) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTrip(@Nullable TripModel Trip) {
        this.mTrip = Trip;
        synchronized (this) {
            // Bit 2 falls only in mask 0xa, so a new trip rewrites the two location texts and
            // leaves the driver views untouched.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.trip);

        // rebinding, invalidate listeners/getters/status.
        super.requestRebind();
    }


    public void setDriver(@Nullable DriverInfoViewModel Driver) {
        this.mDriver = Driver;
        synchronized (this) {
            // Bit 4 falls only in mask 0xd; that pass also moves the observer onto the new
            // driver's LiveData.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.driver);

        // rebinding, invalidate listeners/getters/status.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the driver's LiveData registered in executeBindings; no other field is
        // observed, matching the count of 1 passed to the base constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDriverDriverInfo((LiveData<DriverInfo>) object, fieldId);
    }

    private boolean onChangeDriverDriverInfo(LiveData<DriverInfo> DriverDriverInfo, int fieldId) {
        // Only fieldId 0 marks bit 1. Returning true makes the base class schedule a rebind, and
        // that pass re-reads the driver group from the LiveData's current value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public TripRequestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TripRequestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Button) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (com.tsuryo.androidcountdown.Counter) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[13]
                );
        // Clearing the tags removes the layout's binding markers once the views are captured.
        this.currentLocation.setTag(null);
        this.driverLogo.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.targetLocationsInput.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Initialize variables.
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter or LiveData change during
            // this pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Register the values from variables.
        boolean endAddressOnMapEmpty = false;
        com.alraro.farw.models.response.TripModel trip = mTrip;
        java.lang.String driverAvatarPath = null;
        java.lang.String formattedRate = null;
        java.lang.String carData = null;
        com.alraro.farw.viewModels.DriverInfoViewModel driver = mDriver;
        java.lang.String startAddressOnMap = null;
        java.lang.String destinationAddress = null;
        java.lang.Double driverRate = null;
        java.lang.String endAddressOnMap = null;
        java.lang.String driverCarColorName = null;
        java.lang.String driverVehicleNumber = null;
        java.lang.String driverCarModelName = null;
        java.lang.String driverName = null;
        LiveData<DriverInfo> driverInfo = null;
        DriverInfo driverInfoValue = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if (trip != null) {
                // read trip.endAddressOnMap
                endAddressOnMap = trip.getEndAddressOnMap();
                // read trip.startAddressOnMap
                startAddressOnMap = trip.getStartAddressOnMap();
            }


            // endAddressOnMapEmpty stays false when the trip or its end address is null, so a
            // missing address yields null text; only an empty string picks the placeholder.
            if (endAddressOnMap != null) {
                // read trip.endAddressOnMap.isEmpty()
                endAddressOnMapEmpty = endAddressOnMap.isEmpty();
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x20 and 0x10 record, in the local copy only, which source the destination
                // text comes from.
                if(endAddressOnMapEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (driver != null) {
                    // read driver.driverInfo
                    driverInfo = driver.getDriverInfo();
                }
            // Passing null when there is no driver drops the observer on slot 0. A new LiveData
            // replaces the old one, so only the current driver's info reaches onFieldChange.
            updateLiveDataRegistration(0, driverInfo);


            if (driverInfo != null) {
                // read driver.driverInfo.value
                driverInfoValue = driverInfo.getValue();
            }


            if (driverInfoValue != null) {
                // read driver.driverInfo.value.vehicleNumber
                driverVehicleNumber = driverInfoValue.getVehicleNumber();
                // read driver.driverInfo.value.vehicleColorName
                driverCarColorName = driverInfoValue.getVehicleColorName();
                // read driver.driverInfo.value.rate
                driverRate = driverInfoValue.getRate();
                // read driver.driverInfo.value.avatarPath
                driverAvatarPath = driverInfoValue.getAvatarPath();
                // read driver.driverInfo.value.vehicleTypeModelName
                driverCarModelName = driverInfoValue.getVehicleTypeModelName();
                // read driver.driverInfo.value.name
                driverName = driverInfoValue.getName();
            }


                // read String.valueOf(driverVehicleNumber)
                driverVehicleNumber = java.lang.String.valueOf(driverVehicleNumber);
                // read String.valueOf(driverCarColorName)
                driverCarColorName = java.lang.String.valueOf(driverCarColorName);
                // read @string/star
                formattedRate = java.lang.String.format(mboundView3.getResources().getString(R.string.star, driverRate));
                // read String.valueOf(driverCarModelName)
                driverCarModelName = java.lang.String.valueOf(driverCarModelName);
                // String.valueOf turns a null part into the text "null". With model ModelA, colour
                // Red and no vehicle number, carData is "ModelA - Red - null", and without
                // DriverInfo every part is "null". Just above, the rate is formatted into the star
                // string resource and receives null when no DriverInfo is loaded.
                carData = driverCarModelName + " - " + driverCarColorName + " - " + driverVehicleNumber;
        }

        // Example: end address "" gives the iwillgude string resource, "X Street" is shown as is,
        // and null is passed through as null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read @string/iwillgude when the trip has no destination
                destinationAddress = endAddressOnMapEmpty ? targetLocationsInput.getResources().getString(R.string.iwillgude) : endAddressOnMap;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLocation, startAddressOnMap);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetLocationsInput, destinationAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // ImageUtil.load receives a null path when no DriverInfo value is loaded.
                com.alraro.farw.common.ImageUtil.load(driverLogo, driverAvatarPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formattedRate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carData);
        }
    }
}
