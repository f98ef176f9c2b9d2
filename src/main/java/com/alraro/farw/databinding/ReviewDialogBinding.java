/*
 * Typed handle for review_dialog that exposes a rating bar, an editable text field and two
 * buttons, with factories that inflate that layout or wrap its existing root. The subclass locates
 * these views by id and passes them in the constructor. Every factory overload routes to
 * ViewDataBinding with this layout's resource id, so the same concrete binding is produced
 * whichever entry point is used.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

/**
 * Views of review_dialog: stars, a review text and the skip/add buttons; ReviewDialog wires them.
 */
public abstract class ReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addReviewBtn;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final EditText reviewTxtInput;

  @NonNull
  public final Button skipBtn;

  /**
   * The parameters are matched by name to the subclass slots, which are 4, 1, 2 and 3 in this
   * argument order. Moving an argument without changing the subclass would put the wrong view into
   * a field.
   */
  protected ReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addReviewBtn, RatingBar rateBar, EditText reviewTxtInput, Button skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewBtn = addReviewBtn;
    this.rateBar = rateBar;
    this.reviewTxtInput = reviewTxtInput;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter may be null, and when attachToRoot is true the inflated tree is added to
    // that parent.
    return ViewDataBinding.<ReviewDialogBinding>inflateInternal(inflater, R.layout.review_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a dialog
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogBinding>inflateInternal(inflater, R.layout.review_dialog, null, false, component);
  }

  public static ReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of review_dialog, or the runtime will not produce this binding
    // type for the cast.
    return (ReviewDialogBinding)bind(component, view, R.layout.review_dialog);
  }
}
