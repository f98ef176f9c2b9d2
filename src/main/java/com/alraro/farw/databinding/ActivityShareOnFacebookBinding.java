/*
 * Declares the typed handle for activity_share_on_facebook. It holds three buttons (one of them a
 * Facebook SDK ShareButton), the nested binding of the included custom app bar, and an
 * AccountViewModel variable read by the layout's expressions. The view fields are fixed in the
 * constructor. The view model changes only through setViewModel, which the Impl subclass
 * implements to set a dirty bit and schedule a rebind. The inflate and bind overloads build
 * instances from the layout resource with the default DataBindingComponent.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.share.widget.ShareButton;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;

public abstract class ActivityShareOnFacebookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final AppCompatButton shareNowBtn;

  @NonNull
  public final ShareButton shareToFacebookBtn;

  /**
   * The included app bar's binding, whose views are reached through its own fields.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Written by setViewModel in the subclass. Assigning it directly would not mark the binding
   * dirty, so the texts would not refresh.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected ActivityShareOnFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backBtn,
      AppCompatButton shareNowBtn,
      ShareButton shareToFacebookBtn,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.shareNowBtn = shareNowBtn;
    this.shareToFacebookBtn = shareToFacebookBtn;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the pass that follows then sets both texts bound to the view model to null.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareOnFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOnFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareOnFacebookBinding>inflateInternal(inflater, R.layout.activity_share_on_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareOnFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOnFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareOnFacebookBinding>inflateInternal(inflater, R.layout.activity_share_on_facebook, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_share_on_facebook layout, since the lookup
   * uses that layout id.
   */
  public static ActivityShareOnFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareOnFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareOnFacebookBinding)bind(component, view, R.layout.activity_share_on_facebook);
  }
}
