/*
 * Declares the typed handle for activity_sign_up. It holds six TextInputLayout wrappers for name,
 * surname, email, phone and the two password fields, a CountryCodePicker, the phone
 * TextInputEditText, and an AccountViewModel variable. The view fields are assigned once in the
 * constructor. The view model goes through setViewModel, which ActivitySignUpBindingImpl
 * implements to forward it to the included progress bar binding. Instances come from the inflate
 * overloads, which fall back to DataBindingUtil's default component, or from bind on a view
 * inflated from the layout.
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
 * Views of activity_sign_up. viewModel drives the included progress_bar while a request runs.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * These fields are the wrapper layouts, not the text fields; the typed text is reached through
   * each layout's EditText.
   */
  @NonNull
  public final TextInputLayout LLEmailLayout;

  @NonNull
  public final TextInputLayout LLNameLayout;

  @NonNull
  public final TextInputLayout LLPasswordLayout;

  @NonNull
  public final TextInputLayout LLPhoneLayout;

  @NonNull
  public final TextInputLayout LLRePasswordLayout;

  @NonNull
  public final TextInputLayout LLSurnameNameLayout;

  /**
   * ccp and phoneInput are the only input controls exposed directly; the other inputs are reached
   * through their layouts.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * Assigned through setViewModel in the subclass. A direct write would not reach the progress bar
   * until the next full invalidation.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout LLEmailLayout, TextInputLayout LLNameLayout, TextInputLayout LLPasswordLayout,
      TextInputLayout LLPhoneLayout, TextInputLayout LLRePasswordLayout,
      TextInputLayout LLSurnameNameLayout, CountryCodePicker ccp, TextInputEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLEmailLayout = LLEmailLayout;
    this.LLNameLayout = LLNameLayout;
    this.LLPasswordLayout = LLPasswordLayout;
    this.LLPhoneLayout = LLPhoneLayout;
    this.LLRePasswordLayout = LLRePasswordLayout;
    this.LLSurnameNameLayout = LLSurnameNameLayout;
    this.ccp = ccp;
    this.phoneInput = phoneInput;
  }

  /**
   * Every call marks the view model dirty and schedules a pass that hands it to the progress bar
   * binding, with null passed on as is.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sign_up layout, since the lookup uses that
   * layout id.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
