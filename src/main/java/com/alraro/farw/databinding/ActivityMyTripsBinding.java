/*
 * Declares the my-trips layout's fields (a RecyclerView and a nullable app-bar binding) together
 * with a TripViewModel slot, plus static factories that inflate or bind
 * R.layout.activity_my_trips. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and storing the model is left to a subclass's
 * setViewModel.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.TripViewModel;

public abstract class ActivityMyTripsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView myTripsList;
    @Nullable
    public final CustomAppBarBinding toolbar;
    /**
     * This class never writes it, so getViewModel returns null until a subclass stores a model.
     */
    @Bindable
    protected TripViewModel mViewModel;

    /**
     * Stores both views exactly as given; _localFieldCount goes to the base class unchanged.
     */
    protected ActivityMyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myTripsList, CustomAppBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTripsList = myTripsList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTripsBinding>inflateInternal(inflater, R.layout.activity_my_trips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTripsBinding>inflateInternal(inflater, R.layout.activity_my_trips, null, false, component);
    }

    /**
     * Binds an existing view against R.layout.activity_my_trips and casts the result to this type.
     */
    public static ActivityMyTripsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTripsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyTripsBinding)bind(component, view, R.layout.activity_my_trips);
    }
}
