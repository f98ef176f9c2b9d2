/*
 * Declares the binding type for the phone-verification layout. It exposes the back button, next
 * button, phone input, input layouts and two text views as public final fields. Its static inflate
 * and bind factories resolve R.layout.activity_verify_phone and return the concrete binding; the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityVerifyPhoneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout LLPhoneLayout;

  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextBtn;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phoneInput;

  @NonNull
  public final android.widget.LinearLayout phoneTxtInputLayout;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  /**
   * Called by the concrete binding with views already cast from its bindings array; for this
   * layout it passes 0 local fields.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout LLPhoneLayout,
      android.widget.ImageView backBtn, androidx.appcompat.widget.AppCompatButton nextBtn,
      com.google.android.material.textfield.TextInputEditText phoneInput,
      android.widget.LinearLayout phoneTxtInputLayout, android.widget.TextView textView4,
      android.widget.TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLPhoneLayout = LLPhoneLayout;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
    this.phoneTxtInputLayout = phoneTxtInputLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_verify_phone.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
