/*
 * Holds typed references to the eight views of the custom_app_bar layout: several ImageView
 * buttons, two TextViews, a LinearLayout and a divider typed only as View. Instances come from the
 * static inflate and bind factories, which pass R.layout.custom_app_bar to ViewDataBinding and let
 * it construct the matching concrete binding. The layout declares no variables, so the binding
 * carries only view references and callers attach listeners or text through these fields. The
 * overloads without a component argument supply DataBindingUtil's default component before
 * delegating.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class CustomAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView callBtn;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView phoneCallBtn;

  @NonNull
  public final ImageView technicalSupportBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The parameters arrive in alphabetical order of field name rather than layout order, and each
   * one is stored unchanged in its final field.
   */
  protected CustomAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView callBtn, View div, LinearLayout linearLayout3,
      ImageView phoneCallBtn, ImageView technicalSupportBtn, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.div = div;
    this.linearLayout3 = linearLayout3;
    this.phoneCallBtn = phoneCallBtn;
    this.technicalSupportBtn = technicalSupportBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. The returned binding still describes
    // the custom_app_bar tree, and its fields point into it, not at the parent.
    return ViewDataBinding.<CustomAppBarBinding>inflateInternal(inflater, R.layout.custom_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and the caller decides where to add
    // it.
    return ViewDataBinding.<CustomAppBarBinding>inflateInternal(inflater, R.layout.custom_app_bar, null, false, component);
  }

  public static CustomAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for this view and layout id. The
    // view should be the root of a custom_app_bar tree.
    return (CustomAppBarBinding)bind(component, view, R.layout.custom_app_bar);
  }
}
