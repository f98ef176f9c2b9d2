/*
 * Holds typed references to the views of the activity_all_wallet_transactions layout. The progress
 * bar and toolbar are held as nested bindings, because they come from included layouts. The static
 * inflate and bind methods create an instance for that layout through ViewDataBinding. The
 * four-argument inflate and the two-argument bind variants use the default binding component. The
 * concrete subclass supplies the bind logic.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;

public abstract class ActivityAllWalletTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyFlag;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Bindings of the included progress and app bar layouts, not plain views.
   */
  @NonNull
  public final ProgressBarBinding progress;

  @NonNull
  public final CustomAppBarBinding toolbar;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * _localFieldCount is the number of observed objects. The subclass passes 2, one each for
   * progress and toolbar.
   */
  protected ActivityAllWalletTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyFlag, FrameLayout frameLayout2, ConstraintLayout main,
      ProgressBarBinding progress, CustomAppBarBinding toolbar, RecyclerView transactionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFlag = emptyFlag;
    this.frameLayout2 = frameLayout2;
    this.main = main;
    this.progress = progress;
    this.toolbar = toolbar;
    this.transactionsList = transactionsList;
  }

  /**
   * Inflates the layout with the default component. With attachToRoot true, the new views are
   * added to root.
   */
  @NonNull
  public static ActivityAllWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component. Each inflate overload ends here or at the
   * two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityAllWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_all_wallet_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view, for example
    // with setContentView.
    return ViewDataBinding.<ActivityAllWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_all_wallet_transactions, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. It must be the root of
   * activity_all_wallet_transactions.
   */
  public static ActivityAllWalletTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllWalletTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityAllWalletTransactionsBinding)bind(component, view, R.layout.activity_all_wallet_transactions);
  }
}
