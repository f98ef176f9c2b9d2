/*
 * Gives typed access to the delivery orders screen: a TabLayout, an included app bar held as a
 * CustomAppBarBinding, and two sets of SwipeRefreshLayout, RecyclerView and TextView named for
 * running and complete orders. It also holds a DeliveryViewModel slot that subclasses fill through
 * setViewModel and that getViewModel reads back. The static inflate and bind overloads supply the
 * default component when none is passed, then hand activity_delivery_orders to ViewDataBinding.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.DeliveryViewModel;

public abstract class ActivityDeliveryOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeEmpty;

  @NonNull
  public final RecyclerView completeRecyclerView;

  @NonNull
  public final TextView runningEmpty;

  @NonNull
  public final RecyclerView runningRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeComplete;

  @NonNull
  public final SwipeRefreshLayout swipeRunning;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The app bar comes from an include, so it is a nested binding whose own fields hold its views.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * Called only by the concrete subclass once it has located each view. The final fields keep the
   * same instances for the binding's lifetime.
   */
  protected ActivityDeliveryOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeEmpty,
      RecyclerView completeRecyclerView,
      TextView runningEmpty,
      RecyclerView runningRecyclerView,
      SwipeRefreshLayout swipeComplete,
      SwipeRefreshLayout swipeRunning,
      TabLayout tabLayout,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeEmpty = completeEmpty;
    this.completeRecyclerView = completeRecyclerView;
    this.runningEmpty = runningEmpty;
    this.runningRecyclerView = runningRecyclerView;
    this.swipeComplete = swipeComplete;
    this.swipeRunning = swipeRunning;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated screen is added to root or only
    // takes layout parameters from it.
    return ViewDataBinding.<ActivityDeliveryOrdersBinding>inflateInternal(inflater, R.layout.activity_delivery_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller then places the root view itself.
    return ViewDataBinding.<ActivityDeliveryOrdersBinding>inflateInternal(inflater, R.layout.activity_delivery_orders, null, false, component);
  }

  public static ActivityDeliveryOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_delivery_orders and narrows
    // the result to this type.
    return (ActivityDeliveryOrdersBinding)bind(component, view, R.layout.activity_delivery_orders);
  }
}
