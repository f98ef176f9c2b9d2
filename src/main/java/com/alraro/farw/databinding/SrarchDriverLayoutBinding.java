/*
 * Declares the binding for srarch_driver_layout, which shows a member request's search state.
 * Buttons, a spinner, labels and the vehicle and payment text views are public fields. Two
 * included layouts appear as nested bindings, toolbar and tripInfLayout. The one bindable variable
 * is a MemberRequest kept in mRequest, set through the abstract setRequest and read back with
 * getRequest. The static factories inflate or bind that layout id, the short forms using the
 * default binding component.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.alraro.farw.R;
import com.alraro.farw.models.response.MemberRequest;

public abstract class SrarchDriverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtnBtn;

  @NonNull
  public final TextView paymentTypeTv;

  @NonNull
  public final TextView paymentlbl;

  @NonNull
  public final AppCompatButton researchBtn;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final LinearLayout supportBtn;

  /**
   * This is the binding of the included custom_app_bar layout, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Binding of the included trip_request_info_layout, reached like toolbar through its own fields.
   */
  @NonNull
  public final TripRequestInfoLayoutBinding tripInfLayout;

  @NonNull
  public final TextView tripStatusTv;

  @NonNull
  public final TextView txt;

  @NonNull
  public final LinearLayout vechalLayout;

  @NonNull
  public final TextView vechilTypeTv;

  @NonNull
  public final TextView vechillbl;

  /**
   * Holds the request last given to setRequest; null until then.
   */
  @Bindable
  protected MemberRequest mRequest;

  /**
   * Views arrive already cast by the subclass from its bindings array; the two nested bindings
   * count as observable fields, hence the local field count of 2 passed by the subclass.
   */
  protected SrarchDriverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtnBtn, TextView paymentTypeTv, TextView paymentlbl,
      AppCompatButton researchBtn, SpinKitView spinKit, LinearLayout supportBtn,
      CustomAppBarBinding toolbar, TripRequestInfoLayoutBinding tripInfLayout,
      TextView tripStatusTv, TextView txt, LinearLayout vechalLayout, TextView vechilTypeTv,
      TextView vechillbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtnBtn = cancelBtnBtn;
    this.paymentTypeTv = paymentTypeTv;
    this.paymentlbl = paymentlbl;
    this.researchBtn = researchBtn;
    this.spinKit = spinKit;
    this.supportBtn = supportBtn;
    this.toolbar = toolbar;
    this.tripInfLayout = tripInfLayout;
    this.tripStatusTv = tripStatusTv;
    this.txt = txt;
    this.vechalLayout = vechalLayout;
    this.vechilTypeTv = vechilTypeTv;
    this.vechillbl = vechillbl;
  }

  /**
   * In the shown implementation this request decides the visibility of the cancel button, research
   * button and spinner and the texts of txt, vechilTypeTv and paymentTypeTv.
   */
  public abstract void setRequest(@Nullable MemberRequest request);

  @Nullable
  public MemberRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static SrarchDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SrarchDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<SrarchDriverLayoutBinding>inflateInternal(inflater, R.layout.srarch_driver_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SrarchDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SrarchDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SrarchDriverLayoutBinding>inflateInternal(inflater, R.layout.srarch_driver_layout, null, false, component);
  }

  public static SrarchDriverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static SrarchDriverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from srarch_driver_layout, or the cast to this type fails.
    return (SrarchDriverLayoutBinding)bind(component, view, R.layout.srarch_driver_layout);
  }
}
