/*
 * Declares the typed handle for activity_scanner, exposing a hint TextView and a SurfaceView
 * preview that are set once in the constructor. Callers get an instance through the inflate
 * overloads or through bind. The inflate overloads inflate the layout resource and fall back to
 * DataBindingUtil's default component, and bind wraps a view already inflated from that layout.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  /**
   * A SurfaceView draws into its own surface. The binding only holds the view and does nothing
   * with that surface.
   */
  @NonNull
  public final SurfaceView preview;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint,
      SurfaceView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.preview = preview;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from activity_scanner because the lookup is keyed on
   * that layout id.
   */
  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
