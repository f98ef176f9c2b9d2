/*
 * Exposes the views of custom_player_view, a small audio player row: play and pause images, a
 * SeekBar, a time label, a SpinKitView loading animation and the nested LinearLayouts around them.
 * The static inflate and bind factories hand the layout id to ViewDataBinding, which builds the
 * concrete binding and passes the resolved views to the protected constructor. No variables are
 * declared, so playback state is not bound here. Code that drives the player, such as toggling
 * imgPlay and imgPause or updating seekBar and txtTime, works directly on these fields.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.alraro.farw.R;

public abstract class CustomPlayerViewBinding extends ViewDataBinding {
  /**
   * Animated loading view from the SpinKit library, bound from R.id.audio_view_loading.
   */
  @NonNull
  public final SpinKitView audioViewLoading;

  /**
   * Root of the layout. The Impl fills it from bindings slot 0 rather than from an id.
   */
  @NonNull
  public final LinearLayout collectorLinearLayout;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout paddedLinearLayout;

  /**
   * Bound from R.id.seek_bar. The snake-case id is turned into the camelCase field name.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameters are in alphabetical order of field name. The Impl fills each from a bindings slot,
   * for example audioViewLoading from slot 3.
   */
  protected CustomPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView audioViewLoading, LinearLayout collectorLinearLayout,
      LinearLayout containerLinearLayout, ImageView imgPause, ImageView imgPlay,
      LinearLayout paddedLinearLayout, SeekBar seekBar, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioViewLoading = audioViewLoading;
    this.collectorLinearLayout = collectorLinearLayout;
    this.containerLinearLayout = containerLinearLayout;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.paddedLinearLayout = paddedLinearLayout;
    this.seekBar = seekBar;
    this.txtTime = txtTime;
  }

  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPlayerViewBinding>inflateInternal(inflater, R.layout.custom_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return ViewDataBinding.<CustomPlayerViewBinding>inflateInternal(inflater, R.layout.custom_player_view, null, false, component);
  }

  public static CustomPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from custom_player_view and casts it to
    // this type.
    return (CustomPlayerViewBinding)bind(component, view, R.layout.custom_player_view);
  }
}
