/*
 * Gives typed access to mapFrame, the whatsApp container and the tripInf included-layout binding
 * of activity_live_trip, with static factories that inflate the layout or wrap an existing view.
 * All factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_live_trip layout id. Where no component is given, they default it through
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLiveTripBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mapFrame;

  /**
   * An included layout exposed as its TripRequestDialogBinding, so its views are reached through
   * that object.
   */
  @NonNull
  public final TripRequestDialogBinding tripInf;

  @NonNull
  public final android.widget.LinearLayout whatsApp;

  /**
   * Only a subclass sets these fields, once, with views taken from the inflated tree.
   */
  protected ActivityLiveTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mapFrame,
      TripRequestDialogBinding tripInf,
      android.widget.LinearLayout whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFrame = mapFrame;
    this.tripInf = tripInf;
    this.whatsApp = whatsApp;
  }

  @NonNull
  public static ActivityLiveTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTripBinding>inflateInternal(inflater, R.layout.activity_live_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and the caller must place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTripBinding>inflateInternal(inflater, R.layout.activity_live_trip, null, false, component);
  }

  public static ActivityLiveTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type returned by ViewDataBinding.bind.
    return (ActivityLiveTripBinding)bind(component, view, R.layout.activity_live_trip);
  }
}
