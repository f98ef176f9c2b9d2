/*
 * Gives typed access to the incoming chat message row: public final fields hold its views,
 * including the nested binding of the voice player layout, and a bindable Message field holds the
 * row's data. The static inflate overloads build the binding from item_custom_incoming_message
 * through ViewDataBinding.inflateInternal. The bind overloads attach it to a view that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component.
 * setMessage is abstract, so the concrete subclass decides how a new value is stored and rebound,
 * while getMessage only returns the stored field.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCustomIncomingMessageBinding extends ViewDataBinding {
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
  public final TextView messageTime;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final ImageView onlineIndicator;

  /**
   * A binding object for the included player layout, not a view; the player's own views and state
   * are reached through it.
   */
  @NonNull
  public final CustomPlayerViewBinding voicePlayerView;

  /**
   * Holds the value last passed to setMessage and is null until then; getMessage returns it and
   * the subclass reads it when binding.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Only stores views the subclass has already located; _localFieldCount tells the superclass how
   * many observed fields to track.
   */
  protected ItemCustomIncomingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout audioView, LinearLayout bubble, TextView contentText,
      RelativeLayout imageView, ConstraintLayout imagesLayout, RecyclerView imagesRecycler,
      RoundedImageView ivImageView, TextView linkPreview, TextView messageTime,
      CircleImageView messageUserAvatar, ImageView onlineIndicator,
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
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.onlineIndicator = onlineIndicator;
    this.voicePlayerView = voicePlayerView;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemCustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomIncomingMessageBinding>inflateInternal(inflater, R.layout.item_custom_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCustomIncomingMessageBinding>inflateInternal(inflater, R.layout.item_custom_incoming_message, null, false, component);
  }

  public static ItemCustomIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomIncomingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result for this layout id, so view is expected to be the root of an
    // item_custom_incoming_message layout.
    return (ItemCustomIncomingMessageBinding)bind(component, view, R.layout.item_custom_incoming_message);
  }
}
