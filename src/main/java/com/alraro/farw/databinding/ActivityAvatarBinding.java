/*
 * Holds typed references to the views of the activity_avatar layout: two buttons, a container, a
 * circular profile image and a text view. It also holds an AccountViewModel layout variable.
 * Callers create it through the static inflate and bind methods, which go through ViewDataBinding
 * for that layout. They then set the view model with setViewModel, which the concrete subclass
 * implements and pushes into the layout.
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

import com.alraro.farw.R;
import com.alraro.farw.viewModels.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final LinearLayout phoneTxtInputLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final TextView textView4;

  /**
   * Current view model, written by the subclass's setViewModel and read back by getViewModel. It
   * is null until set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable object is watched.
   */
  protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextBtn, LinearLayout phoneTxtInputLayout, CircleImageView profileImage,
      AppCompatButton skipBtn, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.phoneTxtInputLayout = phoneTxtInputLayout;
    this.profileImage = profileImage;
    this.skipBtn = skipBtn;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_avatar with the default component, optionally attaching the result to root.
   */
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that every inflate overload ends in.
   */
  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is neither parented nor attached, so the caller places the root view.
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_avatar.
   */
  public static ActivityAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityAvatarBinding)bind(component, view, R.layout.activity_avatar);
  }
}
