/*
 * Declares the public binding type for the trip request info layout: final references to its
 * location texts, layouts, vehicle labels and an included app bar binding, plus one bindable
 * variable holding a member request. A concrete subclass implements setRequest and the binding
 * work. Static inflate and bind overloads create or attach the binding for
 * R.layout.trip_request_info_layout through ViewDataBinding. They use DataBindingUtil's default
 * component unless one is given.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alraro.farw.R;
import com.alraro.farw.models.response.MemberRequest;

public abstract class TripRequestInfoLayoutBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView currentLocation;
    @NonNull
    public final android.widget.LinearLayout inputsLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locationsLayout;
    @NonNull
    public final android.widget.TextView targetLocationsInput;
    /**
     * toolbar is itself a binding for the included custom app bar layout, so its views are reached
     * through this field's own members.
     */
    @NonNull
    public final CustomAppBarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout vechalLayout;
    @NonNull
    public final android.widget.TextView vechilTypeTv;
    @NonNull
    public final android.widget.TextView vechillbl;
    // variables
    @Bindable
    protected MemberRequest mRequest;
    // getters
    public MemberRequest getRequest() {
        return mRequest;
    }
    // variable setters
    public abstract void setRequest(@Nullable MemberRequest Request);
    protected TripRequestInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount

            , @NonNull android.widget.TextView currentLocation
            , @NonNull android.widget.LinearLayout inputsLayout
            , @NonNull android.widget.LinearLayout linearLayout2
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout locationsLayout
            , @NonNull android.widget.TextView targetLocationsInput
            , @NonNull CustomAppBarBinding toolbar
            , @NonNull android.widget.LinearLayout vechalLayout
            , @NonNull android.widget.TextView vechilTypeTv
            , @NonNull android.widget.TextView vechillbl
            ) {
        // _localFieldCount sizes the base class's table of observed fields and is chosen by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.inputsLayout = inputsLayout;
        this.linearLayout2 = linearLayout2;
        this.locationsLayout = locationsLayout;
        this.targetLocationsInput = targetLocationsInput;
        this.toolbar = toolbar;
        this.vechalLayout = vechalLayout;
        this.vechilTypeTv = vechilTypeTv;
        this.vechillbl = vechillbl;
    }

    @NonNull
    public static TripRequestInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripRequestInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding for the inflated root.
        return androidx.databinding.ViewDataBinding.<TripRequestInfoLayoutBinding>inflateInternal(inflater, R.layout.trip_request_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TripRequestInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripRequestInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<TripRequestInfoLayoutBinding>inflateInternal(inflater, R.layout.trip_request_info_layout, null, false, bindingComponent);
    }
    public static TripRequestInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripRequestInfoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (TripRequestInfoLayoutBinding)bind(bindingComponent, view, R.layout.trip_request_info_layout);
    }
}
