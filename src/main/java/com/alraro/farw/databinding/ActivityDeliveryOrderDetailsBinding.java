/*
 * Defines the typed handle for the activity_delivery_order_details layout. It exposes the layout's
 * buttons, text fields, sections, message list, record controls and text views as final fields;
 * toolbar and voicePlayerView are nested bindings of included layouts. It carries two bindable
 * variables, a TimerModel named progress and a BaseViewModel; the subclass supplies their setters,
 * and the getters return the stored fields. Every static inflate and bind overload resolves to the
 * runtime's inflateInternal or bind with R.layout.activity_delivery_order_details. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.ui.activities.deliverySection.models.TimerModel;

public abstract class ActivityDeliveryOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRemoveDiscount;

  @NonNull
  public final AppCompatButton btnReview;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivUploadImages;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final LinearLayout msgInputView;

  @NonNull
  public final LinearLayout playView;

  /**
   * The binding sets no properties on the record_view library views; any setup of the button and
   * view is done by code that holds this binding.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final CardView sectionApplyDiscount;

  @NonNull
  public final LinearLayout sectionDetails;

  @NonNull
  public final FrameLayout sectionDiscount;

  @NonNull
  public final LinearLayout sectionHaveDiscount;

  @NonNull
  public final LinearLayout sectionTimer;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final RelativeLayout textMessageView;

  /**
   * Nested binding of the included app-bar layout; its own views are reached through this field,
   * not found directly in this layout.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvItemsCost;

  @NonNull
  public final TextView tvPrice;

  /**
   * Nested binding of the included player layout; the subclass observes it and executes it on each
   * of its own binding passes.
   */
  @NonNull
  public final CustomPlayerViewBinding voicePlayerView;

  /**
   * Timer state whose hour, minute and second strings the subclass writes into three unnamed text
   * views; while it is null those texts are set from null strings.
   */
  @Bindable
  protected TimerModel mProgress;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set; the subclass passes it on unchanged
   * to the progress bar binding.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The parameter order must match the subclass's argument list, which casts each view from its
   * array slot; a different order would store the wrong view or fail a cast.
   */
  protected ActivityDeliveryOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnRemoveDiscount,
      AppCompatButton btnReview, EditText etCouponCode, EditText input, ImageView ivUploadImages,
      LinearLayout messageLayout, RecyclerView messagesList, LinearLayout msgInputView,
      LinearLayout playView, RecordButton recordButton, RecordView recordView,
      CardView sectionApplyDiscount, LinearLayout sectionDetails, FrameLayout sectionDiscount,
      LinearLayout sectionHaveDiscount, LinearLayout sectionTimer, ImageView sendBtn,
      RelativeLayout textMessageView, CustomAppBarBinding toolbar, TextView tvApply,
      TextView tvDiscountValue, TextView tvItemsCost, TextView tvPrice,
      CustomPlayerViewBinding voicePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRemoveDiscount = btnRemoveDiscount;
    this.btnReview = btnReview;
    this.etCouponCode = etCouponCode;
    this.input = input;
    this.ivUploadImages = ivUploadImages;
    this.messageLayout = messageLayout;
    this.messagesList = messagesList;
    this.msgInputView = msgInputView;
    this.playView = playView;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.sectionApplyDiscount = sectionApplyDiscount;
    this.sectionDetails = sectionDetails;
    this.sectionDiscount = sectionDiscount;
    this.sectionHaveDiscount = sectionHaveDiscount;
    this.sectionTimer = sectionTimer;
    this.sendBtn = sendBtn;
    this.textMessageView = textMessageView;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvDiscountValue = tvDiscountValue;
    this.tvItemsCost = tvItemsCost;
    this.tvPrice = tvPrice;
    this.voicePlayerView = voicePlayerView;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the timer texts
   * change on the next pass.
   */
  public abstract void setProgress(@Nullable TimerModel progress);

  @Nullable
  public TimerModel getProgress() {
    return mProgress;
  }

  /**
   * The subclass stores the value, sets its own dirty bit and requests a rebind; the timer texts
   * are not rewritten by this change.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that the runtime creates for this layout id; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeliveryOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must attach the
    // binding's root view itself.
    return ViewDataBinding.<ActivityDeliveryOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_order_details, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // activity_delivery_order_details.
    return (ActivityDeliveryOrderDetailsBinding)bind(component, view, R.layout.activity_delivery_order_details);
  }
}
