/*
 * Gives typed access to the outgoing chat message row: public final fields hold its views, among
 * them a rounded map image and the nested voice player binding, and a bindable Message holds the
 * row's data. The inflate overloads build it from item_custom_outcoming_message via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component fall back to DataBindingUtil's default. The subclass implements setMessage, and
 * getMessage just returns the stored field.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alraro.farw.R;
import com.alraro.farw.ui.activities.deliverySection.models.Message;

public abstract class ItemCustomOutcomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final RoundedImageView ivImageView;

  @NonNull
  public final TextView linkPreview;

  @NonNull
  public final RoundedImageView map;

  @NonNull
  public final TextView messageTime;

  /**
   * Binding of the included player layout, so the player's views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final CustomPlayerViewBinding voicePlayerView;

  /**
   * Null until setMessage runs; getMessage returns it and the subclass binds from it.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Only stores the views handed in by the subclass; the field count goes to the superclass for
   * change tracking.
   */
  protected ItemCustomOutcomingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout audioView, LinearLayout bubble, TextView contentText,
      RelativeLayout imageView, ConstraintLayout imagesLayout, RecyclerView imagesRecycler,
      RoundedImageView ivImageView, TextView linkPreview, RoundedImageView map, TextView messageTime,
      CustomPlayerViewBinding voicePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.bubble = bubble;
    this.contentText = contentText;
    this.imageView = imageView;
    this.imagesLayout = imagesLayout;
    this.imagesRecycler = imagesRecycler;
    this.ivImageView = ivImageView;
    this.linkPreview = linkPreview;
    this.map = map;
    this.messageTime = messageTime;
    this.voicePlayerView = voicePlayerView;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without adding the row to it, per
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomOutcomingMessageBinding>inflateInternal(inflater, R.layout.item_custom_outcoming_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<ItemCustomOutcomingMessageBinding>inflateInternal(inflater, R.layout.item_custom_outcoming_message, null, false, component);
  }

  public static ItemCustomOutcomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomOutcomingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_custom_outcoming_message layout.
    return (ItemCustomOutcomingMessageBinding)bind(component, view, R.layout.item_custom_outcoming_message);
  }
}
