/*
 * Binding type for the empty orders layout. It exposes no views and no variables, only static
 * factories that inflate the layout or wrap a view already inflated from it. Each factory without
 * a component argument forwards to its partner with DataBindingUtil.getDefaultComponent().
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class EmptyLayoutOrdersBinding extends ViewDataBinding {

    protected EmptyLayoutOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Takes no view arguments, so callers reach the layout only through getRoot().
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and no attachment; the caller adds the returned root where it is
        // needed.
        return ViewDataBinding.<EmptyLayoutOrdersBinding>inflateInternal(inflater, R.layout.empty_layout_orders, null, false, component);
    }

    @NonNull
    public static EmptyLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyLayoutOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Passing a parent lets the layout's root take that parent's layout parameters even when
        // attachToRoot is false.
        return ViewDataBinding.<EmptyLayoutOrdersBinding>inflateInternal(inflater, R.layout.empty_layout_orders, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyLayoutOrdersBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyLayoutOrdersBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id selects the binding class for the given view, and the result is cast to
        // this type.
        return (EmptyLayoutOrdersBinding)bind(component, view, R.layout.empty_layout_orders);
    }
}
