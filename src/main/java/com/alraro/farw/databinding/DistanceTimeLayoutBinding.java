/*
 * Holds two text views, ditance and timer, from the distance_time_layout layout, with static
 * factories to create the binding. The factories without a component argument forward to the ones
 * that take one, passing DataBindingUtil.getDefaultComponent(). inflate builds a new view tree,
 * and bind wraps a view already inflated from the layout.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class DistanceTimeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView ditance;

    @NonNull
    public final TextView timer;

    protected DistanceTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ditance
        , TextView timer
    ) {
        // The two text views arrive already found by the concrete subclass; this constructor only
        // stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ditance = ditance;
        this.timer = timer;
    }

    @NonNull
    public static DistanceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Without a parent, the root of the inflated tree gets no layout parameters until it is
        // added to a container.
        return ViewDataBinding.<DistanceTimeLayoutBinding>inflateInternal(inflater, R.layout.distance_time_layout, null, false, component);
    }

    @NonNull
    public static DistanceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The layout id passed here is what ties this binding type to distance_time_layout.
        return ViewDataBinding.<DistanceTimeLayoutBinding>inflateInternal(inflater, R.layout.distance_time_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DistanceTimeLayoutBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {

        // The view must come from distance_time_layout for the cast to the returned type to match.
        return (DistanceTimeLayoutBinding)bind(component, view, R.layout.distance_time_layout);
    }
}
