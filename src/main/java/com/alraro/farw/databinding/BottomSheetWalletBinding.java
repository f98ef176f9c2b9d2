/*
 * Gives typed access to the four views of the bottom_sheet_wallet layout and creates instances of
 * itself. It does this either by inflating that layout or by binding a view tree already inflated
 * from it. Every factory ends in a ViewDataBinding call that receives
 * R.layout.bottom_sheet_wallet, which lets the library pick the matching concrete binding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() first. The
 * view fields are final and are set once by the constructor, so a binding stays tied to the single
 * tree it was built for.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class BottomSheetWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView charge;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView scanQr;

  @NonNull
  public final TextView title;

  /**
   * Receives views that a subclass has already resolved. _localFieldCount is the number of
   * observable fields the binding tracks, and the Impl passes 0 here.
   */
  protected BottomSheetWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView charge, LinearLayout root, CardView scanQr, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.root = root;
    this.scanQr = scanQr;
    this.title = title;
  }

  @NonNull
  public static BottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWalletBinding>inflateInternal(inflater, R.layout.bottom_sheet_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the caller must add the view to a container itself.
    return ViewDataBinding.<BottomSheetWalletBinding>inflateInternal(inflater, R.layout.bottom_sheet_wallet, null, false, component);
  }

  public static BottomSheetWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's lookup by layout id. The view passed in is expected to
    // be the root of a tree inflated from bottom_sheet_wallet.
    return (BottomSheetWalletBinding)bind(component, view, R.layout.bottom_sheet_wallet);
  }
}
