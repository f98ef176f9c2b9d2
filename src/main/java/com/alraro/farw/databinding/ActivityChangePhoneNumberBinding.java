/*
 * Exposes the phone input, its layout, a country code picker and the included app bar binding of
 * activity_change_phone_number as final fields, and holds an AccountViewModel as a bindable
 * variable. The concrete subclass implements setViewModel, marks its dirty state and passes the
 * model to the included progress bar; getViewModel returns the last value set. Every inflate and
 * bind overload uses the same layout resource, and the short forms use the default
 * DataBindingComponent.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Views of activity_change_phone_number. viewModel drives the included progress_bar while a request runs.
 */
public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout LLPhoneLayout;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * The app bar comes as its own binding, so its views are reached through it.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Null until setViewModel runs, so readers must handle a missing model.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Views arrive already cast from the subclass's mapped bindings array. The count is the number
   * of observed local fields.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout LLPhoneLayout, CountryCodePicker ccp,
      TextInputEditText phoneInput, CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLPhoneLayout = LLPhoneLayout;
    this.ccp = ccp;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form that delegates to the overload below with the shared component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component);
  }

  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from activity_change_phone_number.
    return (ActivityChangePhoneNumberBinding)bind(component, view, R.layout.activity_change_phone_number);
  }
}
