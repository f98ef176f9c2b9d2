/*
 * Defines the typed handle for the activity_contact_us layout. It holds final references to the
 * layout's input layouts, text fields, send button and the nested app-bar binding, plus one
 * bindable ContactViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_contact_us, so the runtime picks
 * the concrete binding class from that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alraro.farw.R;
import com.alraro.farw.viewModels.ContactViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout LLEmailLayout;

  @NonNull
  public final TextInputLayout LLPasswordLayout;

  @NonNull
  public final TextInputLayout LLPhoneLayout;

  @NonNull
  public final EditText contactMsg;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AppCompatButton sendBtn;

  /**
   * This is the binding of the included app-bar layout, not a plain view, so its own views are
   * reached through it; the subclass registers it as a contained binding.
   */
  @NonNull
  public final CustomAppBarBinding toolbar;

  /**
   * Backing field for the view model, set through the subclass's setViewModel and returned
   * unchanged by getViewModel, so it reads null until a view model is set.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Takes views already found in the inflated tree and stores each once; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout LLEmailLayout, TextInputLayout LLPasswordLayout,
      TextInputLayout LLPhoneLayout, EditText contactMsg, TextInputEditText etEmail,
      TextInputEditText etName, TextInputEditText phoneInput, AppCompatButton sendBtn,
      CustomAppBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLEmailLayout = LLEmailLayout;
    this.LLPasswordLayout = LLPasswordLayout;
    this.LLPhoneLayout = LLPhoneLayout;
    this.contactMsg = contactMsg;
    this.etEmail = etEmail;
    this.etName = etName;
    this.phoneInput = phoneInput;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_contact_us,
    // because bind resolves the binding class from that layout id.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
