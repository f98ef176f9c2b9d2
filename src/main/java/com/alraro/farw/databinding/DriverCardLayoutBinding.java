/*
 * Declares the views and the one variable of the driver card layout: a driver logo, a payment
 * radio group with cash and wallet choices, and a request button. The driverInf variable holds a
 * DriverInfo. The concrete subclass implements setDriverInf and decides which views it updates.
 * The static factories without a component argument forward to the ones with it, passing
 * DataBindingUtil.getDefaultComponent(). inflate and bind then create or wrap the binding through
 * the base class.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alraro.farw.R;
import com.alraro.farw.models.response.DriverInfo;

public abstract class DriverCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton cashCheck;

    @NonNull
    public final RoundedImageView driverLogo;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final RadioGroup paymentGroup;

    @NonNull
    public final AppCompatButton requestBtn;

    @NonNull
    public final RadioButton walletCheck;

    @Bindable
    protected DriverInfo mDriverInf;

    protected DriverCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton cashCheck
        , RoundedImageView driverLogo
        , LinearLayout linearLayout4
        , RadioGroup paymentGroup
        , AppCompatButton requestBtn
        , RadioButton walletCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashCheck = cashCheck;
        this.driverLogo = driverLogo;
        this.linearLayout4 = linearLayout4;
        this.paymentGroup = paymentGroup;
        this.requestBtn = requestBtn;
        this.walletCheck = walletCheck;
    }

    /**
     * Implementations store the value and request a rebind so the card's views show the new
     * driver.
     */
    public abstract void setDriverInf(@Nullable DriverInfo DriverInf);

    @Nullable
    public DriverInfo getDriverInf() {
        // Returns the last value given to setDriverInf, or null if none was set.
        return mDriverInf;
    }

    @NonNull
    public static DriverCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriverCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Detached inflation: the card is not added to any parent, and the caller must attach it.
        return ViewDataBinding.<DriverCardLayoutBinding>inflateInternal(inflater, R.layout.driver_card_layout, null, false, component);
    }

    @NonNull
    public static DriverCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriverCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<DriverCardLayoutBinding>inflateInternal(inflater, R.layout.driver_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DriverCardLayoutBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriverCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id decides which binding class wraps the view; the cast expects that class to
        // be this type.
        return (DriverCardLayoutBinding)bind(component, view, R.layout.driver_card_layout);
    }
}
