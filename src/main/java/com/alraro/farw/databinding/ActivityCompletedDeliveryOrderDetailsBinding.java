/*
 * Gives typed access to the completed delivery order details screen: a review button, six amount
 * TextViews and an included app bar exposed as its own CustomAppBarBinding. It also holds a
 * DeliveryViewModel slot. Subclasses implement setViewModel, and getViewModel returns whatever was
 * last stored in mViewModel. The static inflate and bind overloads fill in the default component
 * when none is given and pass activity_completed_delivery_order_details to ViewDataBinding.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.DeliveryViewModel;

public abstract class ActivityCompletedDeliveryOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReview;

  /**
   * The included app bar is held as a nested binding rather than a View, so its own views and
   * variables are reached through that binding.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final TextView tvCashPaidAmount;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvOrderCost;

  @NonNull
  public final TextView tvPaidAmountFromWallet;

  @NonNull
  public final TextView tvTotalCost;

  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * Stores the views found by the subclass. Like the other fields, the toolbar binding is set once
   * here and never replaced.
   */
  protected ActivityCompletedDeliveryOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReview,
      CustomAppBarBinding toolbar,
      TextView tvCashPaidAmount,
      TextView tvDeliveryCost,
      TextView tvDiscountAmount,
      TextView tvOrderCost,
      TextView tvPaidAmountFromWallet,
      TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
    this.toolbar = toolbar;
    this.tvCashPaidAmount = tvCashPaidAmount;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOrderCost = tvOrderCost;
    this.tvPaidAmountFromWallet = tvPaidAmountFromWallet;
    this.tvTotalCost = tvTotalCost;
  }

  /**
   * The implementation stores the model, raises its dirty bit and schedules a rebind; it accepts
   * null.
   */
  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompletedDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated screen is added to root or only
    // takes layout parameters from it.
    return ViewDataBinding.<ActivityCompletedDeliveryOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_completed_delivery_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletedDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits an activity that then passes the
    // root to setContentView.
    return ViewDataBinding.<ActivityCompletedDeliveryOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_completed_delivery_order_details, null, false, component);
  }

  public static ActivityCompletedDeliveryOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedDeliveryOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, narrowed from the library's
    // ViewDataBinding result.
    return (ActivityCompletedDeliveryOrderDetailsBinding)bind(component, view, R.layout.activity_completed_delivery_order_details);
  }
}
