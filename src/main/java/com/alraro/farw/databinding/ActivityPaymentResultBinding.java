/*
 * Declares the view fields and factory methods for the activity_payment_result layout, plus the
 * bindable status holder that the concrete binding reads when it rebinds. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by attaching to an
 * already inflated view with bind. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the ones that take it. Subclasses must implement setStatus so
 * that assigning a response also schedules a rebind.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.VerifyPaymentResponse;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout pendingView;

  @NonNull
  public final LinearLayout sucessView;

  @NonNull
  public final TextView textView2;

  /**
   * Last response given to setStatus; getStatus returns it unchanged and it may be null.
   */
  @Bindable
  protected VerifyPaymentResponse mStatus;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView, ConstraintLayout main, LinearLayout pendingView,
      LinearLayout sucessView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.main = main;
    this.pendingView = pendingView;
    this.sucessView = sucessView;
    this.textView2 = textView2;
  }

  public abstract void setStatus(@Nullable VerifyPaymentResponse status);

  @Nullable
  public VerifyPaymentResponse getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_payment_result layout; the result of the base bind
    // call is cast to this type.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
