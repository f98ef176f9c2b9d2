/*
 * Gives typed access to item_mywallet_item. It carries one bindable WalletItem and no public view
 * fields. The concrete subclass implements setWalletItem and draws the item's name and formatted
 * value; getWalletItem returns the last value set, which can be null. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal and the base bind with
 * R.layout.item_mywallet_item. When no component is passed, the component comes from
 * DataBindingUtil.getDefaultComponent().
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
import com.alraro.farw.models.response.WalletItem;

public abstract class ItemMywalletItemBinding extends ViewDataBinding {
  @Bindable
  protected WalletItem mWalletItem;

  /**
   * Takes no view arguments, since none of the layout's views are published as fields.
   */
  protected ItemMywalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must flag the binding dirty so the new item appears on the next pass.
   */
  public abstract void setWalletItem(@Nullable WalletItem walletItem);

  @Nullable
  public WalletItem getWalletItem() {
    return mWalletItem;
  }

  @NonNull
  public static ItemMywalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMywalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mywallet_item and returns the binding for its root; attachToRoot decides
    // whether the tree joins root right away.
    return ViewDataBinding.<ItemMywalletItemBinding>inflateInternal(inflater, R.layout.item_mywallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMywalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMywalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<ItemMywalletItemBinding>inflateInternal(inflater, R.layout.item_mywallet_item, null, false, component);
  }

  public static ItemMywalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMywalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this binding type.
    return (ItemMywalletItemBinding)bind(component, view, R.layout.item_mywallet_item);
  }
}
