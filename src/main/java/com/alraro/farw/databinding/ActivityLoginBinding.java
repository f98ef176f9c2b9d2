/*
 * Declares the login screen's typed view fields and a bindable AccountViewModel whose setter a
 * subclass supplies, plus static entry points to inflate or bind the layout. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component,
 * and those twins call the library with R.layout.activity_login.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Views of activity_login. viewModel drives the included progress_bar while a request runs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout LLPasswordLayout;

  @NonNull
  public final TextInputLayout LLPhoneLayout;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView whatsBtn;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount is its number
   * of observed fields, which the login subclass passes as 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout LLPasswordLayout, TextInputLayout LLPhoneLayout, CountryCodePicker ccp,
      TextInputEditText phoneInput, TextView whatsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLPasswordLayout = LLPasswordLayout;
    this.LLPhoneLayout = LLPhoneLayout;
    this.ccp = ccp;
    this.phoneInput = phoneInput;
    this.whatsBtn = whatsBtn;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the LayoutInflater meaning: when true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login; the layout id lets the library pick the
    // matching binding class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
