/*
 * Declares the view references and the subscription view model for the activity_my_subscription
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_subscription. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The constructor only stores the views it is given, and storing the model and
 * scheduling its display is left to a subclass's setViewModel.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.MySubscriptionViewModel;

public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLinearLayout;
    @NonNull
    public final LinearLayout noActiveSubscriptionLinearLayout;
    @NonNull
    public final TextView ordersCountTextview;
    @NonNull
    public final ProgressBar ordersProgressBar;
    @NonNull
    public final TextView ordersProgressTextview;
    @NonNull
    public final TextView packageNameTextview;
    /**
     * Binding of the included app-bar layout, held as a nested binding rather than a view and
     * marked nullable here.
     */
    @Nullable
    public final CustomAppBarBinding toolbar;
    @NonNull
    public final TextView tripsCountTextview;
    @NonNull
    public final ProgressBar tripsProgressBar;
    @NonNull
    public final TextView tripsProgressTextview;
    @NonNull
    public final TextView validDateTextview;
    @Bindable
    protected MySubscriptionViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields a subclass
     * tracks; every other argument is stored unchanged.
     */
    protected ActivityMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLinearLayout, LinearLayout noActiveSubscriptionLinearLayout, TextView ordersCountTextview, ProgressBar ordersProgressBar, TextView ordersProgressTextview, TextView packageNameTextview, CustomAppBarBinding toolbar, TextView tripsCountTextview, ProgressBar tripsProgressBar, TextView tripsProgressTextview, TextView validDateTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLinearLayout = containerLinearLayout;
        this.noActiveSubscriptionLinearLayout = noActiveSubscriptionLinearLayout;
        this.ordersCountTextview = ordersCountTextview;
        this.ordersProgressBar = ordersProgressBar;
        this.ordersProgressTextview = ordersProgressTextview;
        this.packageNameTextview = packageNameTextview;
        this.toolbar = toolbar;
        this.tripsCountTextview = tripsCountTextview;
        this.tripsProgressBar = tripsProgressBar;
        this.tripsProgressTextview = tripsProgressTextview;
        this.validDateTextview = validDateTextview;
    }

    /**
     * In ActivityMySubscriptionBindingImpl this stores the model, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MySubscriptionViewModel viewModel);

    @Nullable
    public MySubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySubscriptionBinding>inflateInternal(inflater, R.layout.activity_my_subscription, null, false, component);
    }

    /**
     * Wraps an already inflated view; bind checks it against R.layout.activity_my_subscription and
     * the result is cast to this type.
     */
    public static ActivityMySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMySubscriptionBinding)bind(component, view, R.layout.activity_my_subscription);
    }
}
