/*
 * Abstract binding for activity_terms_and_policies. It exposes the included app bar as toolbar and
 * holds a ContactViewModel for the subclass to bind. The static inflate and bind overloads funnel
 * into ViewDataBinding with R.layout.activity_terms_and_policies, using DataBindingUtil's default
 * component when none is given. setViewModel is abstract so that
 * ActivityTermsAndPoliciesBindingImpl can record the change in its dirty flags and request a
 * rebind.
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
import com.alraro.farw.viewModels.ContactViewModel;

/**
 * Views of activity_terms_and_policies: the page text bound from viewModel.observeInfoData(), the progress_bar and app bar.
 */
public abstract class ActivityTermsAndPoliciesBinding extends ViewDataBinding {
  /**
   * This holds the binding object of the included custom_app_bar layout, not a raw view. The
   * subclass passes it in from its bindings array.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  @Bindable
  protected ContactViewModel mViewModel;

  protected ActivityTermsAndPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is a final field, so the included binding handed over here is fixed for the life of
    // this binding.
    this.toolbar = toolbar;
  }

  /**
   * An implementation must schedule a rebind as well as store the field; otherwise the page text
   * would not refresh.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    // This returns the stored field with no side effects. It may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout params only.
    return ViewDataBinding.<ActivityTermsAndPoliciesBinding>inflateInternal(inflater, R.layout.activity_terms_and_policies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityTermsAndPoliciesBinding>inflateInternal(inflater, R.layout.activity_terms_and_policies, null, false, component);
  }

  public static ActivityTermsAndPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated. The cast assumes the view was inflated from
    // activity_terms_and_policies.
    return (ActivityTermsAndPoliciesBinding)bind(component, view, R.layout.activity_terms_and_policies);
  }
}
