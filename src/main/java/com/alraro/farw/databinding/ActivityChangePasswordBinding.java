/*
 * Exposes the three password input layouts of activity_change_password and the included app bar
 * binding as final fields, and holds the AccountViewModel as a bindable variable. The concrete
 * subclass implements setViewModel and forwards the model into the included progress bar;
 * getViewModel returns the last value set. All inflate and bind overloads use the same layout
 * resource, and the short forms pass the default DataBindingComponent.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_change_password. viewModel drives the included progress_bar while a request runs.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout LLOldPasswordLayout;

  @NonNull
  public final TextInputLayout LLPasswordLayout;

  @NonNull
  public final TextInputLayout LLRePasswordLayout;

  @NonNull
  public final CustomAppBarBinding toolbar;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped bindings array. The count tells the base class how
   * many local fields it observes.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout LLOldPasswordLayout, TextInputLayout LLPasswordLayout,
      TextInputLayout LLRePasswordLayout, CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOldPasswordLayout = LLOldPasswordLayout;
    this.LLPasswordLayout = LLPasswordLayout;
    this.LLRePasswordLayout = LLRePasswordLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the layout's concrete class can mark its dirty bit and request a rebind, not only
   * store the value.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root stays out of the given parent, which only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
