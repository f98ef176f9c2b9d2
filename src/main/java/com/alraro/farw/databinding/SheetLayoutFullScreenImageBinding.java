/*
 * Binds the full-screen image sheet layout. It exposes the layout's image view, close icon and
 * download text as final fields. Static factories either inflate the
 * sheet_layout_full_screen_image layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * shorter overloads fill in the default binding component and, where no parent is given, a null
 * root with no attaching. No variable is declared here, so callers read and wire the three views
 * directly.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class SheetLayoutFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDownload;

  /**
   * Receives views a subclass has already looked up in the inflated layout; the local field count
   * tells the superclass how many observable fields that subclass tracks.
   */
  protected SheetLayoutFullScreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivClose, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static SheetLayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetLayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<SheetLayoutFullScreenImageBinding>inflateInternal(inflater, R.layout.sheet_layout_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static SheetLayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetLayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetLayoutFullScreenImageBinding>inflateInternal(inflater, R.layout.sheet_layout_full_screen_image, null, false, component);
  }

  public static SheetLayoutFullScreenImageBinding bind(@NonNull View view) {
    // The view must be the root of a sheet_layout_full_screen_image layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static SheetLayoutFullScreenImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SheetLayoutFullScreenImageBinding)bind(component, view, R.layout.sheet_layout_full_screen_image);
  }
}
