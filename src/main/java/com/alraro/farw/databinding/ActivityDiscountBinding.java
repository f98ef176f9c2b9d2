/*
 * Holds typed references to the views of the activity_discount layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * each with the activity_discount layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The final view fields are set once, by a subclass calling
 * the protected constructor.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * The included app bar is held as its binding object, not as a View, so its inner views are
   * reached through the fields of toolbar.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final TextView tvCurrentDiscountUsed;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvDiscountLimit;

  @NonNull
  public final TextView tvOrdersDiscounts;

  @NonNull
  public final TextView tvTripsDiscounts;

  /**
   * A subclass calls this with the views it found in the inflated tree, in this parameter order.
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
   */
  protected ActivityDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      CustomAppBarBinding toolbar,
      TextView tvCurrentDiscountUsed,
      TextView tvCurrentMonth,
      TextView tvDiscountLimit,
      TextView tvOrdersDiscounts,
      TextView tvTripsDiscounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvCurrentDiscountUsed = tvCurrentDiscountUsed;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvDiscountLimit = tvDiscountLimit;
    this.tvOrdersDiscounts = tvOrdersDiscounts;
    this.tvTripsDiscounts = tvTripsDiscounts;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountBinding>inflateInternal(inflater, R.layout.activity_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller must still place getRoot() into the
    // window, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountBinding>inflateInternal(inflater, R.layout.activity_discount, null, false, component);
  }

  public static ActivityDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityDiscountBinding)bind(component, view, R.layout.activity_discount);
  }
}
