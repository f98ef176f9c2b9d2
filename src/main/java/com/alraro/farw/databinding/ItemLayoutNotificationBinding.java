/*
 * Base class for the notification item layout. It exposes the sender, more-button, item container,
 * title and body views as public final fields and holds no bindable variables. Each inflate and
 * bind overload resolves to the parent with R.layout.item_layout_notification. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ItemLayoutNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @NonNull
  public final TextView moreBtn;

  /**
   * Typed as plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View notificationItem;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final TextView notificationTv;

  /**
   * Views are stored as passed in. The subclass decides which inflated slot goes into each
   * parameter.
   */
  protected ItemLayoutNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView from,
      TextView moreBtn,
      View notificationItem,
      TextView notificationTitleTv,
      TextView notificationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.moreBtn = moreBtn;
    this.notificationItem = notificationItem;
    this.notificationTitleTv = notificationTitleTv;
    this.notificationTv = notificationTv;
  }

  @NonNull
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload that supplies the default component.
    return ViewDataBinding.<ItemLayoutNotificationBinding>inflateInternal(inflater, R.layout.item_layout_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item is inflated detached.
    return ViewDataBinding.<ItemLayoutNotificationBinding>inflateInternal(inflater, R.layout.item_layout_notification, null, false, component);
  }

  public static ItemLayoutNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_layout_notification layout for the cast to hold.
    return (ItemLayoutNotificationBinding)bind(component, view, R.layout.item_layout_notification);
  }
}
