/*
 * Declares the binding for the side menu header layout. The close and settings image views are
 * public fields, and one bindable Profile variable is held in mProfile. Subclasses implement
 * setProfile so the header views refresh from the profile. getProfile returns what was last
 * stored, or null before any call. The static inflate and bind factories resolve to the
 * side_menu_header_layout id, with the shorter overloads using the default binding component.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.Profile;

public abstract class SideMenuHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeSidemenu;

  @NonNull
  public final ImageView settingsBtn;

  @Bindable
  protected Profile mProfile;

  protected SideMenuHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeSidemenu, ImageView settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSidemenu = closeSidemenu;
    this.settingsBtn = settingsBtn;
  }

  /**
   * Null is accepted; in the shown implementation a null profile leaves both header texts and the
   * avatar URL null.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static SideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the layout id is fixed, so this can only build a side menu
    // header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuHeaderLayoutBinding>inflateInternal(inflater, R.layout.side_menu_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideMenuHeaderLayoutBinding>inflateInternal(inflater, R.layout.side_menu_header_layout, null, false, component);
  }

  public static SideMenuHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static SideMenuHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from side_menu_header_layout, or the cast to this type fails.
    return (SideMenuHeaderLayoutBinding)bind(component, view, R.layout.side_menu_header_layout);
  }
}
