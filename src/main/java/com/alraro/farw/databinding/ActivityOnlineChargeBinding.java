/*
 * Exposes the online charge screen's views and one variable, config of type
 * PaymentConfigsResponse, through a data-binding object for the activity_online_charge layout. The
 * included custom app bar arrives as its own CustomAppBarBinding in the toolbar field.
 * amountInput, taxedAmountTv, cardsList and payBtn are plain view references that callers wire up
 * themselves. The static inflate methods create the views and the binding together, and the bind
 * methods wrap an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the variants that take one.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alraro.farw.R;
import com.alraro.farw.models.response.PaymentConfigsResponse;

public abstract class ActivityOnlineChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView taxedAmountTv;

  /**
   * This is the binding of the included app bar layout, not a View; its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Holds the config last passed to setConfig, which may be null.
   */
  @Bindable
  protected PaymentConfigsResponse mConfig;

  /**
   * Every view argument is stored as is, so callers of the public fields get exactly the views the
   * subclass located in the layout.
   */
  protected ActivityOnlineChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, CardView cardView, RecyclerView cardsList, FrameLayout frameLayout2,
      ConstraintLayout main, MaterialButton payBtn, TextView taxedAmountTv,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cardView = cardView;
    this.cardsList = cardsList;
    this.frameLayout2 = frameLayout2;
    this.main = main;
    this.payBtn = payBtn;
    this.taxedAmountTv = taxedAmountTv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the implementing subclass decides how a new config reaches the views.
   */
  public abstract void setConfig(@Nullable PaymentConfigsResponse Config);

  @Nullable
  public PaymentConfigsResponse getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityOnlineChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_online_charge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_online_charge; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityOnlineChargeBinding>inflateInternal(inflater, R.layout.activity_online_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_online_charge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnlineChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityOnlineChargeBinding>inflateInternal(inflater, R.layout.activity_online_charge, null, false, component);
  }

  public static ActivityOnlineChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOnlineChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast down to this
    // type.
    return (ActivityOnlineChargeBinding)bind(component, view, R.layout.activity_online_charge);
  }
}
