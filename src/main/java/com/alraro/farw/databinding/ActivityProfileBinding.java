/*
 * Declares the profile screen's changeAvatarBtn card, included app bar binding and
 * updateProfileData text view, plus a bindable AccountViewModel whose setter a subclass supplies.
 * Every inflate and bind overload ends in the library with R.layout.activity_profile, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;

/**
 * Views of activity_profile: avatar, full name and phone bound from viewModel.profile, the included progress_bar and app bar.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView changeAvatarBtn;

  /**
   * A binding of the included app bar layout, not a View.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final TextView updateProfileData;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass and are stored unchanged in the matching
   * final fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView changeAvatarBtn, CustomAppBarBinding toolbar, TextView updateProfileData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAvatarBtn = changeAvatarBtn;
    this.toolbar = toolbar;
    this.updateProfileData = updateProfileData;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the LayoutInflater meaning of adding the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for view.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
