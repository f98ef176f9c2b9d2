/*
 * Declares the binding for timer_layout. The socnds and timeCounter text views and the timerFrame
 * container are public fields. A bindable String time variable is stored in mTime, set through the
 * abstract setTime and read back by getTime, which returns null until a value is set. The static
 * factories inflate timer_layout or bind an existing view of it. The shorter overloads use the
 * default binding component and, for inflate(inflater), no parent.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class TimerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView socnds;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final LinearLayout timerFrame;

  @Bindable
  protected String mTime;

  protected TimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView socnds, TextView timeCounter, LinearLayout timerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socnds = socnds;
    this.timeCounter = timeCounter;
    this.timerFrame = timerFrame;
  }

  /**
   * Null is allowed by the annotation, and getTime then returns null.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<TimerLayoutBinding>inflateInternal(inflater, R.layout.timer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimerLayoutBinding>inflateInternal(inflater, R.layout.timer_layout, null, false, component);
  }

  public static TimerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static TimerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from timer_layout, or the cast to this type fails.
    return (TimerLayoutBinding)bind(component, view, R.layout.timer_layout);
  }
}
