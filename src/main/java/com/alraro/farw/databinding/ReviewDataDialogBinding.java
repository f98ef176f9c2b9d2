/*
 * Typed handle for review_data_dialog that exposes a RatingBar and a TextView, with factories that
 * inflate that layout or wrap its existing root. The subclass locates the two views by id and
 * passes them to the constructor. Every factory overload goes through ViewDataBinding with this
 * layout's resource id.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

/**
 * Views of review_data_dialog: a read-only rating and review text.
 */
public abstract class ReviewDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView tvReviewText;

  /**
   * Stores the views located by the subclass. The observed-field count it passes is zero, because
   * nothing in this layout is observed.
   */
  protected ReviewDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rateBar, TextView tvReviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateBar = rateBar;
    this.tvReviewText = tvReviewText;
  }

  @NonNull
  public static ReviewDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and when attachToRoot is true the inflated tree is added to
    // that parent.
    return ViewDataBinding.<ReviewDataDialogBinding>inflateInternal(inflater, R.layout.review_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDataDialogBinding>inflateInternal(inflater, R.layout.review_data_dialog, null, false, component);
  }

  public static ReviewDataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of review_data_dialog for the runtime to produce this binding type
    // and for the cast to succeed.
    return (ReviewDataDialogBinding)bind(component, view, R.layout.review_data_dialog);
  }
}
