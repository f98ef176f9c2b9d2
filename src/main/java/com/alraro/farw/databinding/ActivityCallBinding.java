/*
 * Exposes the views of activity_call, including a chronometer, two toggles and an end-call button,
 * plus the included custom_app_bar binding, as final fields set once by the constructor. The
 * static inflate and bind methods all resolve to the same layout resource. The overloads without a
 * component pass the default DataBindingComponent, and the concrete class registered for the
 * layout does the view mapping.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView callInfo;

  @NonNull
  public final LinearLayout countDownView;

  @NonNull
  public final AppCompatButton endCall;

  @NonNull
  public final ToggleButton micToggle;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ToggleButton speakerToggle;

  @NonNull
  public final Chronometer timer;

  /**
   * The included app bar is held as its own binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The views arrive
   * already cast from the mapped bindings array.
   */
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callInfo,
      LinearLayout countDownView,
      AppCompatButton endCall,
      ToggleButton micToggle,
      TextView nameTextview,
      ToggleButton speakerToggle,
      Chronometer timer,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callInfo = callInfo;
    this.countDownView = countDownView;
    this.endCall = endCall;
    this.micToggle = micToggle;
    this.nameTextview = nameTextview;
    this.speakerToggle = speakerToggle;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is inflated on its own, so the caller must add the root
    // to a hierarchy.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from activity_call; the cast
    // assumes the layout matches.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
