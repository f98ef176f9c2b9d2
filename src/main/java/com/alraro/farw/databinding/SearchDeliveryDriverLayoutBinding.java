/*
 * Typed handle for search_delivery_driver_layout that exposes two AppCompat buttons, a
 * LinearLayout field named supportBtn and the binding of an included app bar layout. It also holds
 * one bindable DeliveryOrderRequestModel. The factories inflate the layout or wrap an existing
 * root through ViewDataBinding with this layout's resource id. The concrete binding for that id
 * fills the view fields and implements setRequest, which is the only way mRequest gets a value.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.DeliveryOrderRequestModel;

public abstract class SearchDeliveryDriverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtnBtn;

  @NonNull
  public final AppCompatButton researchBtn;

  @NonNull
  public final LinearLayout supportBtn;

  /**
   * A nested binding rather than a view: the included layout keeps its own binding object, and its
   * views are reached through this field.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Holds the value that the subclass setter stores. getRequest returns it unchanged, so it is
   * null until setRequest has been called.
   */
  @Bindable
  protected DeliveryOrderRequestModel mRequest;

  /**
   * Stores the views and the nested toolbar binding that the subclass supplies. The base
   * constructor receives the observed-field count that the subclass chooses.
   */
  protected SearchDeliveryDriverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtnBtn,
      AppCompatButton researchBtn,
      LinearLayout supportBtn,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtnBtn = cancelBtnBtn;
    this.researchBtn = researchBtn;
    this.supportBtn = supportBtn;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the request in mRequest and schedule a rebind, so that
   * expressions reading it are refreshed.
   */
  public abstract void setRequest(@Nullable DeliveryOrderRequestModel request);

  @Nullable
  public DeliveryOrderRequestModel getRequest() {
    return mRequest;
  }

  @NonNull
  public static SearchDeliveryDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDeliveryDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and when attachToRoot is true the inflated tree is added to
    // that parent.
    return ViewDataBinding.<SearchDeliveryDriverLayoutBinding>inflateInternal(inflater, R.layout.search_delivery_driver_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDeliveryDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root,
    // for example as screen content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDeliveryDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchDeliveryDriverLayoutBinding>inflateInternal(inflater, R.layout.search_delivery_driver_layout, null, false, component);
  }

  public static SearchDeliveryDriverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDeliveryDriverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of search_delivery_driver_layout for the runtime to produce this
    // binding type and for the cast to succeed.
    return (SearchDeliveryDriverLayoutBinding)bind(component, view, R.layout.search_delivery_driver_layout);
  }
}
