/*
 * Holds the main screen's views, four included sub-bindings (currentTrip, deliverySearchLayout,
 * loadingView, srLayout) and two bindable view models, a TripViewModel and a DriverInfoViewModel,
 * whose setters a subclass supplies. Every field is final and set once by the constructor from
 * views the subclass has already located and cast. All inflate and bind overloads end in the
 * library with R.layout.activity_main, using DataBindingUtil's default component when none is
 * passed.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton carBtn;

  /**
   * A binding of an included layout rather than a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final TripRequestDialogBinding currentTrip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton currentTripBtn;

  @NonNull
  public final android.widget.FrameLayout currentTripLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton deliveryBtn;

  @NonNull
  public final SearchDeliveryDriverLayoutBinding deliverySearchLayout;

  @NonNull
  public final android.widget.ImageView drawerBtn;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  /**
   * Same binding type as loadingView of the location selector screen, which drives it through
   * setLoading with a boolean.
   */
  @NonNull
  public final InteractorLoadingBinding loadingView;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navigationView;

  @NonNull
  public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pageIndicatorView;

  @NonNull
  public final android.widget.FrameLayout requestTripDialog;

  @NonNull
  public final android.widget.FrameLayout searchDeliveryDriverLayout;

  @NonNull
  public final android.widget.FrameLayout searchDriverLayout;

  @NonNull
  public final android.widget.ImageView shareOnFacebook;

  @NonNull
  public final com.alraro.farw.ui.activities.slider.AutoScrollViewPager sliderPager;

  /**
   * Included layout binding, as are currentTrip, deliverySearchLayout and loadingView.
   */
  @NonNull
  public final SrarchDriverLayoutBinding srLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout upClicksBtn;

  @NonNull
  public final android.widget.RelativeLayout alraroBtn;

  @NonNull
  public final android.widget.TextView versionTv;

  @NonNull
  public final android.widget.LinearLayout whatsApp;

  @Bindable
  protected com.alraro.farw.viewModels.TripViewModel mTripViewModel;

  /**
   * A separate variable from mTripViewModel, returned by getViewModel; the two are set through
   * separate setters.
   */
  @Bindable
  protected com.alraro.farw.viewModels.DriverInfoViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the public final field of the same name; _localFieldCount
   * goes to the superclass as the subclass's number of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton carBtn,
      TripRequestDialogBinding currentTrip,
      androidx.appcompat.widget.AppCompatButton currentTripBtn,
      android.widget.FrameLayout currentTripLayout,
      androidx.appcompat.widget.AppCompatButton deliveryBtn,
      SearchDeliveryDriverLayoutBinding deliverySearchLayout,
      android.widget.ImageView drawerBtn,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.LinearLayout linearLayout4,
      InteractorLoadingBinding loadingView,
      android.widget.ImageView logo,
      com.google.android.material.navigation.NavigationView navigationView,
      com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pageIndicatorView,
      android.widget.FrameLayout requestTripDialog,
      android.widget.FrameLayout searchDeliveryDriverLayout,
      android.widget.FrameLayout searchDriverLayout,
      android.widget.ImageView shareOnFacebook,
      com.alraro.farw.ui.activities.slider.AutoScrollViewPager sliderPager,
      SrarchDriverLayoutBinding srLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout upClicksBtn,
      android.widget.RelativeLayout alraroBtn,
      android.widget.TextView versionTv,
      android.widget.LinearLayout whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBtn = carBtn;
    this.currentTrip = currentTrip;
    this.currentTripBtn = currentTripBtn;
    this.currentTripLayout = currentTripLayout;
    this.deliveryBtn = deliveryBtn;
    this.deliverySearchLayout = deliverySearchLayout;
    this.drawerBtn = drawerBtn;
    this.drawerLayout = drawerLayout;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.logo = logo;
    this.navigationView = navigationView;
    this.pageIndicatorView = pageIndicatorView;
    this.requestTripDialog = requestTripDialog;
    this.searchDeliveryDriverLayout = searchDeliveryDriverLayout;
    this.searchDriverLayout = searchDriverLayout;
    this.shareOnFacebook = shareOnFacebook;
    this.sliderPager = sliderPager;
    this.srLayout = srLayout;
    this.toolbar = toolbar;
    this.upClicksBtn = upClicksBtn;
    this.alraroBtn = alraroBtn;
    this.versionTv = versionTv;
    this.whatsApp = whatsApp;
  }

  /**
   * The subclass defines how a new trip view model is stored and scheduled for rebinding.
   */
  public abstract void setTripViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel tripViewModel);

  @Nullable
  public com.alraro.farw.viewModels.TripViewModel getTripViewModel() {
    return mTripViewModel;
  }

  /**
   * Same contract for the DriverInfoViewModel variable.
   */
  public abstract void setViewModel(@Nullable com.alraro.farw.viewModels.DriverInfoViewModel viewModel);

  @Nullable
  public com.alraro.farw.viewModels.DriverInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot keeps the LayoutInflater
    // meaning of adding the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_main and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
