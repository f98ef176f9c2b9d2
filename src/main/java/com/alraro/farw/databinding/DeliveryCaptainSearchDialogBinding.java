/*
 * Binds the delivery_captain_search_dialog layout, exposing one LinearLayout and three bindable
 * variables: a driver view model, a trip model and a boxed isHome flag. Getters return the
 * protected fields directly, while the setters are abstract so that the concrete binding decides
 * how to store each value. Callers either use the typed setters or the generic setVariable with
 * the BR ids. Instances are obtained through the static inflate and bind factories, which delegate
 * to ViewDataBinding with this layout's resource id.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public abstract class DeliveryCaptainSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @Bindable
  protected DriverInfoViewModel mDriver;

  /**
   * A boxed Boolean that can be null as well as true or false. Unboxing getIsHome() into a boolean
   * throws NullPointerException while it is unset.
   */
  @Bindable
  protected Boolean mIsHome;

  @Bindable
  protected TripModel mTrip;

  protected DeliveryCaptainSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
  }

  /**
   * Abstract, so the subclass controls storage. The Impl simply assigns the field.
   */
  public abstract void setIsHome(@Nullable Boolean isHome);

  @Nullable
  public Boolean getIsHome() {
    return mIsHome;
  }

  public abstract void setDriver(@Nullable DriverInfoViewModel driver);

  @Nullable
  public DriverInfoViewModel getDriver() {
    return mDriver;
  }

  public abstract void setTrip(@Nullable TripModel trip);

  @Nullable
  public TripModel getTrip() {
    return mTrip;
  }

  @NonNull
  public static DeliveryCaptainSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryCaptainSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DeliveryCaptainSearchDialogBinding>inflateInternal(inflater, R.layout.delivery_captain_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryCaptainSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryCaptainSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryCaptainSearchDialogBinding>inflateInternal(inflater, R.layout.delivery_captain_search_dialog, null, false, component);
  }

  public static DeliveryCaptainSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryCaptainSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding resolves for this view and layout id.
    return (DeliveryCaptainSearchDialogBinding)bind(component, view, R.layout.delivery_captain_search_dialog);
  }
}
