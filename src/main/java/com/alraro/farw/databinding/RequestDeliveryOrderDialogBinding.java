/*
 * Typed handle for the request_delivery_order_dialog layout that exposes its two AppCompat
 * buttons, with factories that inflate that layout or wrap its existing root. The button fields
 * are set once in the constructor from views that the subclass locates. Every factory passes this
 * layout's resource id to ViewDataBinding, so the matching concrete binding is created.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class RequestDeliveryOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton myRequestsBtn;

  @NonNull
  public final AppCompatButton startNewBtn;

  /**
   * Fields are assigned by parameter, not by slot. The subclass passes slot 2 as myRequestsBtn and
   * slot 1 as startNewBtn, so the argument order here has to stay in step with its id map.
   */
  protected RequestDeliveryOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton myRequestsBtn,
      AppCompatButton startNewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRequestsBtn = myRequestsBtn;
    this.startNewBtn = startNewBtn;
  }

  @NonNull
  public static RequestDeliveryOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDeliveryOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and when attachToRoot is true the inflated tree is added to
    // that parent.
    return ViewDataBinding.<RequestDeliveryOrderDialogBinding>inflateInternal(inflater, R.layout.request_delivery_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDeliveryOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits content that is placed into a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDeliveryOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestDeliveryOrderDialogBinding>inflateInternal(inflater, R.layout.request_delivery_order_dialog, null, false, component);
  }

  public static RequestDeliveryOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestDeliveryOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of request_delivery_order_dialog, or the runtime will not produce
    // this binding type for the cast.
    return (RequestDeliveryOrderDialogBinding)bind(component, view, R.layout.request_delivery_order_dialog);
  }
}
