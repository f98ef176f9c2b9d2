/*
 * Exposes the message text and OTP entry view of activity_change_phone_number_activation as final
 * fields, and holds an AccountViewModel as a bindable variable. The concrete subclass implements
 * setViewModel and passes the model on to the included progress bar; getViewModel returns whatever
 * was last set. All inflate and bind overloads use the same layout resource, and the short forms
 * use the default DataBindingComponent.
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

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;
import com.mukesh.OtpView;

/**
 * Views of activity_change_phone_number_activation. viewModel drives the included progress_bar while a request runs.
 */
public abstract class ActivityChangePhoneNumberActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final OtpView otpView;

  /**
   * Null until setViewModel runs; notifyPropertyChanged on its property id refreshes dependants.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * No included binding is exposed as a field here, so only the two views arrive from the mapped
   * array.
   */
  protected ActivityChangePhoneNumberActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView msg, OtpView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.otpView = otpView;
  }

  /**
   * Abstract so the layout's concrete class can mark its dirty bit and schedule a rebind along
   * with storing the value.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneNumberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNumberActivationBinding>inflateInternal(inflater, R.layout.activity_change_phone_number_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumberActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityChangePhoneNumberActivationBinding>inflateInternal(inflater, R.layout.activity_change_phone_number_activation, null, false, component);
  }

  public static ActivityChangePhoneNumberActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumberActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_phone_number_activation.
    return (ActivityChangePhoneNumberActivationBinding)bind(component, view, R.layout.activity_change_phone_number_activation);
  }
}
