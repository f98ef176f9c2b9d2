/*
 * Base class for the locations layout. It exposes two EditTexts, two TextViews and two
 * RecyclerViews as public final fields, and it has no bindable variables. Each inflate and bind
 * overload resolves to the parent's inflateInternal or bind with R.layout.locations_layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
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

public abstract class LocationsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentLastTv;

  @NonNull
  public final android.widget.EditText currentLocation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView currentPlaceListView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placesRecyclerView;

  @NonNull
  public final android.widget.TextView targetLastTv;

  @NonNull
  public final android.widget.EditText targetLocationsInput;

  /**
   * Views are stored in parameter order. The subclass maps each inflated slot onto these
   * parameters.
   */
  protected LocationsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView currentLastTv,
      android.widget.EditText currentLocation,
      androidx.recyclerview.widget.RecyclerView currentPlaceListView,
      androidx.recyclerview.widget.RecyclerView placesRecyclerView,
      android.widget.TextView targetLastTv,
      android.widget.EditText targetLocationsInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLastTv = currentLastTv;
    this.currentLocation = currentLocation;
    this.currentPlaceListView = currentPlaceListView;
    this.placesRecyclerView = placesRecyclerView;
    this.targetLastTv = targetLastTv;
    this.targetLocationsInput = targetLocationsInput;
  }

  @NonNull
  public static LocationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component.
    return ViewDataBinding.<LocationsLayoutBinding>inflateInternal(inflater, R.layout.locations_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and not attached.
    return ViewDataBinding.<LocationsLayoutBinding>inflateInternal(inflater, R.layout.locations_layout, null, false, component);
  }

  public static LocationsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a locations_layout layout for the cast to hold.
    return (LocationsLayoutBinding)bind(component, view, R.layout.locations_layout);
  }
}
