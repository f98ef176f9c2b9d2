/*
 * Base type for the item_layout_completed_delivery_order layout that exposes its details button as
 * a public AppCompatButton and holds the bindable DeliveryOrder in mOrder. Subclasses implement
 * setOrder, and getOrder returns the last value held in mOrder, which is null until one is stored.
 * The inflate overloads create the views attached to a parent or detached, and the bind overloads
 * wrap an existing view. Forms without a component use DataBindingUtil's default one.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;

public abstract class ItemLayoutCompletedDeliveryOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDetails;

  @Bindable
  protected DeliveryOrder mOrder;

  /**
   * btnDetails is supplied by the subclass after view mapping and must be this layout's details
   * button.
   */
  protected ItemLayoutCompletedDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
  }

  public abstract void setOrder(@Nullable DeliveryOrder order);

  @Nullable
  public DeliveryOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemLayoutCompletedDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCompletedDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new views are added to root during
    // inflation.
    return ViewDataBinding.<ItemLayoutCompletedDeliveryOrderBinding>inflateInternal(inflater, R.layout.item_layout_completed_delivery_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCompletedDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCompletedDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no layout params from a container.
    return ViewDataBinding.<ItemLayoutCompletedDeliveryOrderBinding>inflateInternal(inflater, R.layout.item_layout_completed_delivery_order, null, false, component);
  }

  public static ItemLayoutCompletedDeliveryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCompletedDeliveryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast assumes the view came from
    // this layout.
    return (ItemLayoutCompletedDeliveryOrderBinding)bind(component, view, R.layout.item_layout_completed_delivery_order);
  }
}
