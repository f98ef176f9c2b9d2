/*
 * Declares the views of activity_location_selector as public final fields, three of them included
 * layouts held as their own bindings, plus a @Bindable TripViewModel slot. The fields are set once
 * by a subclass through the protected constructor. The view model is written only through the
 * abstract setViewModel and read back with getViewModel. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_location_selector layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.alraro.farw.R;

public abstract class ActivityLocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView carIco;

  @NonNull
  public final android.widget.LinearLayout carSelect;

  @NonNull
  public final android.widget.TextView estimatedTv;

  @NonNull
  public final android.widget.EditText etCoupon;

  @NonNull
  public final android.widget.LinearLayout linearApplyCouponCode;

  /**
   * loadingView, locationsLayout and toolbar are included layouts; each is a binding object, so
   * their inner views are reached through its fields.
   */
  @NonNull
  public final InteractorLoadingBinding loadingView;

  @NonNull
  public final LocationsLayoutBinding locationsLayout;

  /**
   * Typed as the androidx CardView, so card-specific calls need no cast.
   */
  @NonNull
  public final androidx.cardview.widget.CardView packageSubscriptionCard;

  /**
   * Typed as CheckBox, so isChecked() and setChecked() can be called on it directly.
   */
  @NonNull
  public final android.widget.CheckBox packageSubscriptionCheckbox;

  @NonNull
  public final android.widget.TextView remainingDaysTextview;

  @NonNull
  public final android.widget.TextView remainingTripsTextview;

  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final android.widget.ImageView vanIco;

  @NonNull
  public final android.widget.LinearLayout vanSelect;

  @Bindable
  protected com.alraro.farw.viewModels.TripViewModel mViewModel;

  /**
   * A subclass passes the fourteen views in this alphabetical order, which must be kept in step
   * with the subclass's call.
   */
  protected ActivityLocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView carIco,
      android.widget.LinearLayout carSelect,
      android.widget.TextView estimatedTv,
      android.widget.EditText etCoupon,
      android.widget.LinearLayout linearApplyCouponCode,
      InteractorLoadingBinding loadingView,
      LocationsLayoutBinding locationsLayout,
      androidx.cardview.widget.CardView packageSubscriptionCard,
      android.widget.CheckBox packageSubscriptionCheckbox,
      android.widget.TextView remainingDaysTextview,
      android.widget.TextView remainingTripsTextview,
      CustomAppBarBinding toolbar,
      android.widget.ImageView vanIco,
      android.widget.LinearLayout vanSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carIco = carIco;
    this.carSelect = carSelect;
    this.estimatedTv = estimatedTv;
    this.etCoupon = etCoupon;
    this.linearApplyCouponCode = linearApplyCouponCode;
    this.loadingView = loadingView;
    this.locationsLayout = locationsLayout;
    this.packageSubscriptionCard = packageSubscriptionCard;
    this.packageSubscriptionCheckbox = packageSubscriptionCheckbox;
    this.remainingDaysTextview = remainingDaysTextview;
    this.remainingTripsTextview = remainingTripsTextview;
    this.toolbar = toolbar;
    this.vanIco = vanIco;
    this.vanSelect = vanSelect;
  }

  /**
   * Declared abstract so each subclass decides how the model is stored and which views it reaches.
   */
  public abstract void setViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel viewModel);

  @Nullable
  public com.alraro.farw.viewModels.TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new layout to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSelectorBinding>inflateInternal(inflater, R.layout.activity_location_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the layout is created detached.
    return ViewDataBinding.<ActivityLocationSelectorBinding>inflateInternal(inflater, R.layout.activity_location_selector, null, false, component);
  }

  public static ActivityLocationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by bind to this type.
    return (ActivityLocationSelectorBinding)bind(component, view, R.layout.activity_location_selector);
  }
}
