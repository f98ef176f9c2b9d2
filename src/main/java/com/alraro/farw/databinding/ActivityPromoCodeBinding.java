/*
 * Exposes the views of the activity_promo_code layout, a code entry field with next and skip
 * buttons, as final fields. It provides ways to obtain the binding by inflating the layout or by
 * attaching to an existing view. No bindable variables are declared, so callers read the entered
 * code and wire the buttons directly.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final LinearLayout phoneTxtInputLayout;

  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final TextView textView4;

  /**
   * Concrete subclasses locate the views and pass them in; each field is assigned once here and
   * never changes afterwards.
   */
  protected ActivityPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, AppCompatButton nextBtn, LinearLayout phoneTxtInputLayout,
      AppCompatButton skipBtn, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.nextBtn = nextBtn;
    this.phoneTxtInputLayout = phoneTxtInputLayout;
    this.skipBtn = skipBtn;
    this.textView4 = textView4;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoCodeBinding>inflateInternal(inflater, R.layout.activity_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ActivityPromoCodeBinding>inflateInternal(inflater, R.layout.activity_promo_code, null, false, component);
  }

  public static ActivityPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_promo_code layout for the returned binding to be of
    // this type.
    return (ActivityPromoCodeBinding)bind(component, view, R.layout.activity_promo_code);
  }
}
