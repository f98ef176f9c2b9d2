/*
 * Base type for the item_block layout that exposes its unlock Button as a public field and holds
 * the bindable DriverInfo in mDriver. Subclasses implement setDriver to store the model and
 * schedule a rebind. getDriver returns what was last stored, which is null before any set. The
 * inflate and bind overloads create or attach the views, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class ItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button unlockBtn;

  @Bindable
  protected com.alraro.farw.models.response.DriverInfo mDriver;

  protected ItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button unlockBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockBtn = unlockBtn;
  }

  public abstract void setDriver(@Nullable com.alraro.farw.models.response.DriverInfo driver);

  @Nullable
  public com.alraro.farw.models.response.DriverInfo getDriver() {
    return mDriver;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockBinding>inflateInternal(inflater, R.layout.item_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container's layout params are applied and the caller must
    // add the view itself.
    return ViewDataBinding.<ItemBlockBinding>inflateInternal(inflater, R.layout.item_block, null, false, component);
  }

  public static ItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlockBinding)bind(component, view, R.layout.item_block);
  }
}
