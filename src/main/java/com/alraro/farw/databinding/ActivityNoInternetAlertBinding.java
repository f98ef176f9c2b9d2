/*
 * Exposes the no-internet alert screen's image and retry button, plus two string variables, title
 * and msg, through a data-binding object for the activity_no_internet_alert layout. The static
 * inflate methods build the view tree and the binding in one step, while bind wraps a view that
 * has already been inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the variants that take one. A concrete subclass
 * implements the setters, and the getters return whatever those setters last stored.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alraro.farw.R;

public abstract class ActivityNoInternetAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMsg;

  /**
   * Receives views the subclass has already located, so every public view field is filled before
   * any caller sees the binding; _localFieldCount tells the base class how many observable slots
   * it may track.
   */
  protected ActivityNoInternetAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * Abstract so the implementing subclass decides what storing a title does beyond updating
   * mTitle.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMsg(@Nullable String Msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static ActivityNoInternetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload yield the same
    // binding for the same inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_no_internet_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoInternetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_no_internet_alert; when attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityNoInternetAlertBinding>inflateInternal(inflater, R.layout.activity_no_internet_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInternetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_no_internet_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoInternetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityNoInternetAlertBinding>inflateInternal(inflater, R.layout.activity_no_internet_alert, null, false, component);
  }

  public static ActivityNoInternetAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNoInternetAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast down to this
    // type.
    return (ActivityNoInternetAlertBinding)bind(component, view, R.layout.activity_no_internet_alert);
  }
}
