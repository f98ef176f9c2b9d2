/*
 * Base type for the interactor_loading layout that holds its single bindable flag, loading, in
 * mLoading. Subclasses implement setLoading to store the value and schedule a rebind, while
 * getLoading reads the field back. The static inflate and bind overloads create or attach the
 * views. The component-less forms delegate to the deprecated ones with the default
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

/**
 * Views of interactor_loading: a full-screen loading overlay shown while loading is true.
 */
public abstract class InteractorLoadingBinding extends ViewDataBinding {
  protected InteractorLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected boolean mLoading;

  public abstract void setLoading(boolean loading);

  /**
   * Returns the last stored value, which is false until setLoading runs, even if the view has not
   * been rebound yet.
   */
  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static InteractorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractorLoadingBinding>inflateInternal(inflater, R.layout.interactor_loading, root, attachToRoot, component);
  }

  @NonNull
  public static InteractorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<InteractorLoadingBinding>inflateInternal(inflater, R.layout.interactor_loading, null, false, component);
  }

  public static InteractorLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractorLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractorLoadingBinding)bind(component, view, R.layout.interactor_loading);
  }
}
