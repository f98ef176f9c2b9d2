/*
 * Base class for the chat message item layout. It exposes the message box, time, text and picture
 * views as public final fields, and holds the bindable ChatModel that the subclass's setChatModel
 * writes. Each inflate and bind overload passes R.layout.item_layout_message to the parent's
 * inflateInternal or bind. The non-deprecated overloads fill in DataBindingUtil's default
 * component.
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

public abstract class ItemLayoutMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout chatMessageBox;

  @NonNull
  public final android.widget.TextView messageTime;

  @NonNull
  public final android.widget.TextView messageTxt;

  @NonNull
  public final android.widget.ImageView userPic;

  /**
   * Null until setChatModel is called. getChatModel returns it as stored.
   */
  @Bindable
  protected com.alraro.farw.models.response.ChatModel mChatModel;

  /**
   * The parent constructor runs first. The four views are then stored exactly as the subclass
   * passes them in, after it has located them in the inflated tree.
   */
  protected ItemLayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout chatMessageBox,
      android.widget.TextView messageTime,
      android.widget.TextView messageTxt,
      android.widget.ImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageBox = chatMessageBox;
    this.messageTime = messageTime;
    this.messageTxt = messageTxt;
    this.userPic = userPic;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the message text is
   * rewritten.
   */
  public abstract void setChatModel(@Nullable com.alraro.farw.models.response.ChatModel chatModel);

  @Nullable
  public com.alraro.farw.models.response.ChatModel getChatModel() {
    return mChatModel;
  }

  @NonNull
  public static ItemLayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the three-argument form passes the
    // default one.
    return ViewDataBinding.<ItemLayoutMessageBinding>inflateInternal(inflater, R.layout.item_layout_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item comes back detached.
    return ViewDataBinding.<ItemLayoutMessageBinding>inflateInternal(inflater, R.layout.item_layout_message, null, false, component);
  }

  public static ItemLayoutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_layout_message layout.
    return (ItemLayoutMessageBinding)bind(component, view, R.layout.item_layout_message);
  }
}
