/*
 * Gives typed access to item_layout_wallet_transaction: one TextView field and a single bindable
 * Transactions value. The concrete subclass implements setTransaction, which stores the value in
 * mTransaction and refreshes the row; getTransaction returns only what was last set, which can be
 * null. The inflate and bind overloads end in ViewDataBinding.inflateInternal and the base bind
 * with R.layout.item_layout_wallet_transaction. When no component is given they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.Transactions;

public abstract class ItemLayoutWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @Bindable
  protected Transactions mTransaction;

  protected ItemLayoutWalletTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView from) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
  }

  /**
   * An implementation must also mark the binding dirty, or the views keep showing the old value.
   */
  public abstract void setTransaction(@Nullable Transactions transaction);

  @Nullable
  public Transactions getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemLayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; attachToRoot decides whether the new view is added to root right
    // away.
    return ViewDataBinding.<ItemLayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.item_layout_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so this returns a row that is not attached to any parent.
    return ViewDataBinding.<ItemLayoutWalletTransactionBinding>inflateInternal(inflater, R.layout.item_layout_wallet_transaction, null, false, component);
  }

  public static ItemLayoutWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLayoutWalletTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this binding type.
    return (ItemLayoutWalletTransactionBinding)bind(component, view, R.layout.item_layout_wallet_transaction);
  }
}
