/*
 * Declares the public face of the binding for the trip request dialog layout: final references to
 * its buttons, text views, layouts, rounded driver image and countdown counter, plus two bindable
 * variables, a driver view model and a trip. A concrete subclass supplies the setters and the work
 * that pushes the variables into views. Static inflate overloads inflate
 * R.layout.trip_request_dialog through ViewDataBinding.inflateInternal, and bind overloads attach
 * to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alraro.farw.R;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public abstract class TripRequestDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button blockBtn;
    @NonNull
    public final android.widget.ImageView callBtn;
    @NonNull
    public final android.widget.Button callCaptainButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelBtn;
    @NonNull
    public final android.widget.ImageView chatBtn;
    @NonNull
    public final com.tsuryo.androidcountdown.Counter counter;
    @NonNull
    public final android.widget.TextView currentLocation;
    @NonNull
    public final android.widget.LinearLayout driverArrivalLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView driverLogo;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.LinearLayout inputsLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locationsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton requestBtn;
    @NonNull
    public final android.widget.TextView shareLocationBtn;
    @NonNull
    public final android.widget.TextView statusTv;
    @NonNull
    public final android.widget.TextView targetLocationsInput;
    @NonNull
    public final android.widget.RelativeLayout timerLayout;
    // variables
    @Bindable
    protected DriverInfoViewModel mDriver;
    @Bindable
    protected TripModel mTrip;
    // getters
    public DriverInfoViewModel getDriver() {
        return mDriver;
    }
    public TripModel getTrip() {
        return mTrip;
    }
    // variable setters
    public abstract void setDriver(@Nullable DriverInfoViewModel Driver);
    public abstract void setTrip(@Nullable TripModel Trip);
    protected TripRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount

            , @NonNull android.widget.Button blockBtn
            , @NonNull android.widget.ImageView callBtn
            , @NonNull android.widget.Button callCaptainButton
            , @NonNull androidx.appcompat.widget.AppCompatButton cancelBtn
            , @NonNull android.widget.ImageView chatBtn
            , @NonNull com.tsuryo.androidcountdown.Counter counter
            , @NonNull android.widget.TextView currentLocation
            , @NonNull android.widget.LinearLayout driverArrivalLayout
            , @NonNull com.makeramen.roundedimageview.RoundedImageView driverLogo
            , @NonNull android.widget.LinearLayout header
            , @NonNull android.widget.LinearLayout inputsLayout
            , @NonNull android.widget.LinearLayout linearLayout2
            , @NonNull android.widget.LinearLayout linearLayout4
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout locationsLayout
            , @NonNull androidx.appcompat.widget.AppCompatButton requestBtn
            , @NonNull android.widget.TextView shareLocationBtn
            , @NonNull android.widget.TextView statusTv
            , @NonNull android.widget.TextView targetLocationsInput
            , @NonNull android.widget.RelativeLayout timerLayout
            ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1
        // for the driver's LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockBtn = blockBtn;
        this.callBtn = callBtn;
        this.callCaptainButton = callCaptainButton;
        this.cancelBtn = cancelBtn;
        this.chatBtn = chatBtn;
        this.counter = counter;
        this.currentLocation = currentLocation;
        this.driverArrivalLayout = driverArrivalLayout;
        this.driverLogo = driverLogo;
        this.header = header;
        this.inputsLayout = inputsLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout4 = linearLayout4;
        this.locationsLayout = locationsLayout;
        this.requestBtn = requestBtn;
        this.shareLocationBtn = shareLocationBtn;
        this.statusTv = statusTv;
        this.targetLocationsInput = targetLocationsInput;
        this.timerLayout = timerLayout;
    }

    @NonNull
    public static TripRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the dialog layout, attaching it to root only when attachToRoot is true, and
        // returns the binding created for its root view.
        return androidx.databinding.ViewDataBinding.<TripRequestDialogBinding>inflateInternal(inflater, R.layout.trip_request_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TripRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the inflated view has no parent, so the caller must add it to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<TripRequestDialogBinding>inflateInternal(inflater, R.layout.trip_request_dialog, null, false, bindingComponent);
    }
    public static TripRequestDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripRequestDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from trip_request_dialog through the base
        // class's static bind, and casts the result to this type.
        return (TripRequestDialogBinding)bind(bindingComponent, view, R.layout.trip_request_dialog);
    }
}
