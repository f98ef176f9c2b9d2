/*
 * Declares the typed handle for activity_running_trip: a map container FrameLayout and the nested
 * binding of an included trip request dialog, both fixed at construction. The static inflate
 * overloads build an instance from the layout resource, falling back to DataBindingUtil's default
 * component. The bind overloads wrap a view already inflated from that layout, and
 * ActivityRunningTripBindingImpl supplies the concrete behaviour.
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

public abstract class ActivityRunningTripBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mapFrame;

  /**
   * A binding object, not a View: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final TripRequestDialogBinding tripInf;

  protected ActivityRunningTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mapFrame,
      TripRequestDialogBinding tripInf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFrame = mapFrame;
    this.tripInf = tripInf;
  }

  @NonNull
  public static ActivityRunningTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningTripBinding>inflateInternal(inflater, R.layout.activity_running_trip, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater ignores the layout parameters of the root element, which suits a
   * layout handed straight to setContentView.
   */
  @NonNull
  public static ActivityRunningTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningTripBinding>inflateInternal(inflater, R.layout.activity_running_trip, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_running_trip layout, since the lookup is
   * keyed on that layout id.
   */
  public static ActivityRunningTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunningTripBinding)bind(component, view, R.layout.activity_running_trip);
  }
}
