/*
 * Binds delivery_type_selector_dialog, a dialog with home and shop choice cards and their
 * checkboxes, a coupon field, a package-subscription card with remaining-days and remaining-trips
 * labels, and a search button. It also declares the same three bindable variables as the captain
 * search dialog: driver, isHome and trip. Getters read the protected fields, while the setters are
 * abstract and left to a subclass. The static inflate and bind factories pass
 * R.layout.delivery_type_selector_dialog to ViewDataBinding, which constructs the concrete binding
 * and resolves the twelve views passed to the constructor.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public abstract class DeliveryTypeSelectorDialogBinding extends ViewDataBinding {
  /**
   * Holds only a reference to the coupon input. Nothing in this binding reads, checks or clears
   * its text.
   */
  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final CardView homeBtn;

  /**
   * An AppCompatCheckBox, while packageSubscriptionCheckbox is a plain CheckBox. Each field keeps
   * its exact type, so callers need no cast.
   */
  @NonNull
  public final AppCompatCheckBox homeCheck;

  @NonNull
  public final LinearLayout linearApplyCouponCode;

  /**
   * Has the same name as the field in DeliveryCaptainSearchDialogBinding, but each refers to a
   * view in its own layout.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CardView packageSubscriptionCard;

  @NonNull
  public final CheckBox packageSubscriptionCheckbox;

  /**
   * Holds only the label view. Any remaining-count text shown in it is set by callers through this
   * field, not by the binding.
   */
  @NonNull
  public final TextView remainingDaysTextview;

  @NonNull
  public final TextView remainingTripsTextview;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final CardView shopBtn;

  @NonNull
  public final AppCompatCheckBox shopCheck;

  @Bindable
  protected DriverInfoViewModel mDriver;

  /**
   * A boxed Boolean. It is null until a subclass setter stores a value, so unboxing getIsHome()
   * before that throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsHome;

  @Bindable
  protected TripModel mTrip;

  /**
   * The twelve view parameters arrive in alphabetical order of field name, and each is stored
   * unchanged in its final field.
   */
  protected DeliveryTypeSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCoupon, CardView homeBtn, AppCompatCheckBox homeCheck,
      LinearLayout linearApplyCouponCode, LinearLayout linearLayout4,
      CardView packageSubscriptionCard, CheckBox packageSubscriptionCheckbox,
      TextView remainingDaysTextview, TextView remainingTripsTextview, AppCompatButton searchBtn,
      CardView shopBtn, AppCompatCheckBox shopCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoupon = etCoupon;
    this.homeBtn = homeBtn;
    this.homeCheck = homeCheck;
    this.linearApplyCouponCode = linearApplyCouponCode;
    this.linearLayout4 = linearLayout4;
    this.packageSubscriptionCard = packageSubscriptionCard;
    this.packageSubscriptionCheckbox = packageSubscriptionCheckbox;
    this.remainingDaysTextview = remainingDaysTextview;
    this.remainingTripsTextview = remainingTripsTextview;
    this.searchBtn = searchBtn;
    this.shopBtn = shopBtn;
    this.shopCheck = shopCheck;
  }

  /**
   * The three setters are abstract, so what a change does, beyond storing the value for the
   * getter, depends on the subclass.
   */
  public abstract void setIsHome(@Nullable Boolean isHome);

  @Nullable
  public Boolean getIsHome() {
    // Returns the stored field unchanged, which is null when no value has been set.
    return mIsHome;
  }

  public abstract void setDriver(@Nullable DriverInfoViewModel driver);

  @Nullable
  public DriverInfoViewModel getDriver() {
    return mDriver;
  }

  public abstract void setTrip(@Nullable TripModel trip);

  @Nullable
  public TripModel getTrip() {
    return mTrip;
  }

  @NonNull
  public static DeliveryTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout. When attachToRoot is true, the tree is added to root, and the
    // returned binding still points at the dialog's own views.
    return ViewDataBinding.<DeliveryTypeSelectorDialogBinding>inflateInternal(inflater, R.layout.delivery_type_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied as layout params until the
    // caller places the view.
    return ViewDataBinding.<DeliveryTypeSelectorDialogBinding>inflateInternal(inflater, R.layout.delivery_type_selector_dialog, null, false, component);
  }

  public static DeliveryTypeSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryTypeSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for a view inflated from this
    // layout.
    return (DeliveryTypeSelectorDialogBinding)bind(component, view, R.layout.delivery_type_selector_dialog);
  }
}
