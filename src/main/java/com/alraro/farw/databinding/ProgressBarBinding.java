/*
 * Typed handle for the progress_bar layout. It holds one bindable BaseViewModel and offers
 * factories that inflate that layout or wrap its root. The field is stored here, but it is
 * assigned through the subclass setter, which also schedules the rebind that applies the value to
 * the views.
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
import com.alraro.farw.base.BaseViewModel;

/**
 * Views of progress_bar: a full-screen loading overlay shown while viewModel.loading is true.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. getViewModel returns it as it is, so it stays null until a
   * view model has been assigned.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes 1 as the observed-field count, which gives one listener slot for the
   * loading LiveData.
   */
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the value in mViewModel, marks its dirty bit and schedules a
   * rebind. A null value is accepted and leads the next pass to set the root to GONE.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where
    // the overlay should appear.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of progress_bar for this binding type to be produced and for the
    // cast to succeed.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
