/*
 * Abstract binding for activity_trip_details. It exposes its mapped views as public final fields,
 * including two nested bindings for the app bar and the trip location layout, and holds a
 * TripDetails and a TripViewModel for a subclass to bind. A subclass passes every view to the
 * constructor, which only stores them. setTripDetails and setViewModel are abstract, so the
 * subclass decides how changes are flagged and rebound. Every static inflate overload, and both
 * bind overloads, resolve to ViewDataBinding with R.layout.activity_trip_details, using
 * DataBindingUtil's default component when none is given.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountTv;

  @NonNull
  public final android.widget.Button blockBtn;

  @NonNull
  public final android.widget.TextView costTv;

  @NonNull
  public final android.widget.TextView dateTv;

  @NonNull
  public final android.widget.TextView discountAmountTv;

  /**
   * The field's type is the roundedimageview library's RoundedImageView, so the subclass must cast
   * the mapped view to that class, not to a plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView driverLogo;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  /**
   * This is typed only as a FrameLayout container; nothing in this class places content in it.
   */
  @NonNull
  public final android.widget.FrameLayout mapView;

  @NonNull
  public final android.widget.TextView note;

  @NonNull
  public final android.widget.TextView paidAmountFromWallet;

  @NonNull
  public final android.widget.TextView penaltiesAmount;

  @NonNull
  public final android.widget.RatingBar rate;

  @NonNull
  public final android.widget.FrameLayout rateLayout;

  @NonNull
  public final android.widget.TextView timeTv;

  /**
   * toolbar and tripLocLayout hold binding objects of included layouts. Callers reach the views
   * inside them through their own fields.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final MyTripInfLayoutBinding tripLocLayout;

  @NonNull
  public final android.widget.TextView vatAmountTv;

  @Bindable
  protected com.alraro.farw.models.response.TripDetails mTripDetails;

  @Bindable
  protected com.alraro.farw.viewModels.TripViewModel mViewModel;

  /**
   * Parameters bind to fields by position, and many of them share the TextView type. Swapping two
   * arguments in the subclass call would compile but would attach each field to the wrong view.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountTv,
      android.widget.Button blockBtn,
      android.widget.TextView costTv,
      android.widget.TextView dateTv,
      android.widget.TextView discountAmountTv,
      com.makeramen.roundedimageview.RoundedImageView driverLogo,
      android.widget.LinearLayout mainLayout,
      android.widget.FrameLayout mapView,
      android.widget.TextView note,
      android.widget.TextView paidAmountFromWallet,
      android.widget.TextView penaltiesAmount,
      android.widget.RatingBar rate,
      android.widget.FrameLayout rateLayout,
      android.widget.TextView timeTv,
      CustomAppBarBinding toolbar,
      MyTripInfLayoutBinding tripLocLayout,
      android.widget.TextView vatAmountTv) {
    // super is called first, before any field is assigned, with the subclass's count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.blockBtn = blockBtn;
    this.costTv = costTv;
    this.dateTv = dateTv;
    this.discountAmountTv = discountAmountTv;
    this.driverLogo = driverLogo;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.note = note;
    this.paidAmountFromWallet = paidAmountFromWallet;
    this.penaltiesAmount = penaltiesAmount;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.tripLocLayout = tripLocLayout;
    this.vatAmountTv = vatAmountTv;
  }

  /**
   * This is abstract so the concrete binding can mark its dirty flags and request a rebind when
   * the trip details change.
   */
  public abstract void setTripDetails(@Nullable com.alraro.farw.models.response.TripDetails tripDetails);

  @Nullable
  public com.alraro.farw.models.response.TripDetails getTripDetails() {
    return mTripDetails;
  }

  /**
   * This works the same way as setTripDetails: storing the view model alone would not refresh the
   * views.
   */
  public abstract void setViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel viewModel);

  @Nullable
  public com.alraro.farw.viewModels.TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout params only.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated. The cast assumes the view came from
    // activity_trip_details.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
