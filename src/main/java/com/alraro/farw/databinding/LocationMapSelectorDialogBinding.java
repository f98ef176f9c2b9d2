/*
 * Gives typed access to location_map_selector_dialog through three views: a Button, an ImageView
 * and a FrameLayout. It has no bindable variables. A concrete subclass receives the views from the
 * mapped view array and passes them to the protected constructor. The inflate and bind overloads
 * end in ViewDataBinding.inflateInternal and the base bind with
 * R.layout.location_map_selector_dialog, and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class LocationMapSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A plain FrameLayout reference; anything placed inside it is left to the caller.
   */
  @NonNull
  public final FrameLayout mapFragment;

  /**
   * Stores the three views unchanged; _localFieldCount sizes the base class's observed slots.
   */
  protected LocationMapSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelect, ImageView closeBtn, FrameLayout mapFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.closeBtn = closeBtn;
    this.mapFragment = mapFragment;
  }

  @NonNull
  public static LocationMapSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LocationMapSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout; attachToRoot decides whether the new tree is added to root right
    // away.
    return ViewDataBinding.<LocationMapSelectorDialogBinding>inflateInternal(inflater, R.layout.location_map_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocationMapSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LocationMapSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller decides where the returned tree goes.
    return ViewDataBinding.<LocationMapSelectorDialogBinding>inflateInternal(inflater, R.layout.location_map_selector_dialog, null, false, component);
  }

  public static LocationMapSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LocationMapSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this binding type.
    return (LocationMapSelectorDialogBinding)bind(component, view, R.layout.location_map_selector_dialog);
  }
}
