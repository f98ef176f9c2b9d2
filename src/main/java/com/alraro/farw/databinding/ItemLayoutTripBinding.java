/*
 * Gives typed access to the views of the item_layout_trip layout: seven final fields, one of them
 * the nested MyTripInfLayoutBinding of an included layout, which a concrete subclass fills through
 * the protected constructor. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_layout_trip, and the bind overloads end in the base bind with the same layout id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Callers either
 * inflate a new view tree or bind a root view that is already inflated, and then read the public
 * fields.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

/**
 * Abstract because the concrete binding maps the layout's views and supplies them to the
 * constructor; it declares no bindable variables.
 */
public abstract class ItemLayoutTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout loc;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CardView trip;

  @NonNull
  public final TextView tripCodeTv;

  /**
   * A binding rather than a plain View, so callers can reach the included layout's own views, and
   * ItemLayoutTripBindingImpl can invalidate and rebind it together with this binding.
   */
  @NonNull
  public final MyTripInfLayoutBinding tripLocLayout;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The view arguments
   * arrive already cast from the mapped view array and are stored unchanged.
   */
  protected ItemLayoutTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, LinearLayout loc, TextView priceTv, TextView timeTv, CardView trip,
      TextView tripCodeTv, MyTripInfLayoutBinding tripLocLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.loc = loc;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.trip = trip;
    this.tripCodeTv = tripCodeTv;
    this.tripLocLayout = tripLocLayout;
  }

  @NonNull
  public static ItemLayoutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands the real work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_layout_trip and returns the binding for its root;
    // attachToRoot decides whether the new tree is added to root right away.
    return ViewDataBinding.<ItemLayoutTripBinding>inflateInternal(inflater, R.layout.item_layout_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached from any
    // ViewGroup.
    return ViewDataBinding.<ItemLayoutTripBinding>inflateInternal(inflater, R.layout.item_layout_trip, null, false, component);
  }

  public static ItemLayoutTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLayoutTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this binding type.
    return (ItemLayoutTripBinding)bind(component, view, R.layout.item_layout_trip);
  }
}
