/*
 * Exposes the accept and reject buttons, nameTextview and the included app bar of
 * activity_income_call as public final fields, set once through the protected constructor. Every
 * inflate and bind overload resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_income_call layout id. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityIncomeCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final AppCompatButton reject;

  /**
   * Held as the app bar's binding, so its views are reached through it rather than looked up
   * separately.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * The subclass passes the views in this order; they cannot change afterwards.
   */
  protected ActivityIncomeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accept,
      TextView nameTextview,
      AppCompatButton reject,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.nameTextview = nameTextview;
    this.reject = reject;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIncomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeCallBinding>inflateInternal(inflater, R.layout.activity_income_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() still has to be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeCallBinding>inflateInternal(inflater, R.layout.activity_income_call, null, false, component);
  }

  public static ActivityIncomeCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by bind to this type.
    return (ActivityIncomeCallBinding)bind(component, view, R.layout.activity_income_call);
  }
}
