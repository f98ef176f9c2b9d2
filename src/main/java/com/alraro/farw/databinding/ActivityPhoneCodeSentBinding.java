/*
 * Exposes the views of the activity_phone_code_sent layout, including an OtpView entry field, as
 * final fields and offers the usual ways to obtain the binding. It declares no bindable variables,
 * so callers read and drive the views directly. The overloads without a component use
 * DataBindingUtil's default component; the deprecated ones take the component explicitly.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.alraro.farw.R;

public abstract class ActivityPhoneCodeSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout phoneTxtInputLayout;

  @NonNull
  public final TextView textView5;

  /**
   * Receives views already located by a concrete subclass; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityPhoneCodeSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView msg, AppCompatButton nextBtn, OtpView otpView,
      LinearLayout phoneTxtInputLayout, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.msg = msg;
    this.nextBtn = nextBtn;
    this.otpView = otpView;
    this.phoneTxtInputLayout = phoneTxtInputLayout;
    this.textView5 = textView5;
  }

  @NonNull
  public static ActivityPhoneCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityPhoneCodeSentBinding>inflateInternal(inflater, R.layout.activity_phone_code_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the returned root view gets no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPhoneCodeSentBinding>inflateInternal(inflater, R.layout.activity_phone_code_sent, null, false, component);
  }

  public static ActivityPhoneCodeSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_phone_code_sent layout for the cast to
    // hold.
    return (ActivityPhoneCodeSentBinding)bind(component, view, R.layout.activity_phone_code_sent);
  }
}
