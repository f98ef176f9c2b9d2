/*
 * Holds typed references to the views of the activity_block layout: a RecyclerView and an included
 * app bar held as a nested binding. It also holds a DriverInfoViewModel layout variable. The
 * static inflate and bind methods create an instance through ViewDataBinding for that layout,
 * using the default component unless one is given. Callers supply the view model through
 * setViewModel, which is implemented in a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public abstract class ActivityBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myBlockListRecycler;

  /**
   * Binding of the included app bar layout, not a plain view.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Current view model, stored by the subclass's setViewModel. It is null until set.
   */
  @Bindable
  protected DriverInfoViewModel mViewModel;

  protected ActivityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myBlockListRecycler, CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myBlockListRecycler = myBlockListRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DriverInfoViewModel viewModel);

  @Nullable
  public DriverInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_block with the default component, optionally attaching the result to root.
   */
  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant that every inflate overload ends in.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller places the root view.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_block.
   */
  public static ActivityBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityBlockBinding)bind(component, view, R.layout.activity_block);
  }
}
