/*
 * Base type for the interactor_progress layout that only offers ways to obtain an instance.
 * inflate creates the views, either attached to a parent or detached, and bind wraps views that
 * already exist. Forms without a component argument pass DataBindingUtil's default component to
 * the deprecated variants.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

/**
 * Views of interactor_progress: an indeterminate bar with no ids and no variables.
 */
public abstract class InteractorProgressBinding extends ViewDataBinding {
  /**
   * The count passed here sizes the base class's table of observed fields.
   */
  protected InteractorProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InteractorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root as they are
    // created.
    return ViewDataBinding.<InteractorProgressBinding>inflateInternal(inflater, R.layout.interactor_progress, root, attachToRoot, component);
  }

  @NonNull
  public static InteractorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractorProgressBinding>inflateInternal(inflater, R.layout.interactor_progress, null, false, component);
  }

  public static InteractorProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractorProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build, and the cast assumes the view
    // came from interactor_progress.
    return (InteractorProgressBinding)bind(component, view, R.layout.interactor_progress);
  }
}
