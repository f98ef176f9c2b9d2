/*
 * Exposes the two text views of the my_trip_inf_layout layout as typed fields and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Every inflate
 * and bind overload funnels into a ViewDataBinding helper with this layout's resource id, and the
 * concrete subclass picked for that id locates the views and fills the fields.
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

public abstract class MyTripInfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentLocation;

  @NonNull
  public final android.widget.TextView targetLocationsInput;

  /**
   * Receives views that are already located in the inflated tree. The base constructor gets the
   * root and the count of observed fields, which the subclass passes as zero because nothing in
   * this layout is observed.
   */
  protected MyTripInfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView currentLocation,
      android.widget.TextView targetLocationsInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocation = currentLocation;
    this.targetLocationsInput = targetLocationsInput;
  }

  @NonNull
  public static MyTripInfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripInfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and when attachToRoot is true the inflated tree is added to
    // that parent.
    return ViewDataBinding.<MyTripInfLayoutBinding>inflateInternal(inflater, R.layout.my_trip_inf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyTripInfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripInfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyTripInfLayoutBinding>inflateInternal(inflater, R.layout.my_trip_inf_layout, null, false, component);
  }

  public static MyTripInfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripInfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of my_trip_inf_layout; the cast relies on the runtime creating
    // this binding type for that layout id.
    return (MyTripInfLayoutBinding)bind(component, view, R.layout.my_trip_inf_layout);
  }
}
