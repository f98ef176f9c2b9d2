/*
 * Gives typed access to the saved card row: the checkbox is the only view exposed as a field, and
 * a bindable PreviousCards value holds the card shown. The inflate overloads build it from
 * item_layout_card through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * inflated view, defaulting the component from DataBindingUtil. setCard is implemented by the
 * subclass, and getCard returns the stored field.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.PreviousCards;

public abstract class ItemLayoutCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Null until setCard is called; the subclass builds the row's text from it.
   */
  @Bindable
  protected PreviousCards mCard;

  protected ItemLayoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setCard(@Nullable PreviousCards card);

  @Nullable
  public PreviousCards getCard() {
    return mCard;
  }

  @NonNull
  public static ItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCardBinding>inflateInternal(inflater, R.layout.item_layout_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCardBinding>inflateInternal(inflater, R.layout.item_layout_card, null, false, component);
  }

  public static ItemLayoutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_layout_card layout for the cast to hold.
    return (ItemLayoutCardBinding)bind(component, view, R.layout.item_layout_card);
  }
}
