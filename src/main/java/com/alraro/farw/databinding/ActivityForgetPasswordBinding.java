/*
 * Declares the typed view fields and the bindable AccountViewModel slot for
 * activity_forget_password, plus static factories that inflate that layout or attach to an
 * existing view. All inflate overloads go through ViewDataBinding.inflateInternal and both bind
 * overloads go through ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses set the view fields once in the protected
 * constructor and must implement setViewModel, which is how mViewModel gets written; getViewModel
 * only reads it back.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;
import com.hbb20.CountryCodePicker;

/**
 * Views of activity_forget_password: the phone step, then the code and new password step. viewModel drives the included progress_bar.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneNumLayout;

  @NonNull
  public final EditText rePasswordInput;

  /**
   * Included app bar, exposed as its binding rather than a View.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @Bindable
  protected AccountViewModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker ccp, LinearLayout changePasswordLayout,
      EditText codeInput, TextView msg, EditText passwordInput, EditText phoneInput,
      LinearLayout phoneNumLayout, EditText rePasswordInput, CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.changePasswordLayout = changePasswordLayout;
    this.codeInput = codeInput;
    this.msg = msg;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.phoneNumLayout = phoneNumLayout;
    this.rePasswordInput = rePasswordInput;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide which included views receive the model and when they are refreshed.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is created detached.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
