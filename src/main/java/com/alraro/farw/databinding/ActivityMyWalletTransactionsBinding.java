/*
 * Declares the wallet transactions screen binding type. It exposes the empty-state text, a frame
 * layout, the root ConstraintLayout, the included loading and app-bar bindings and the
 * transactions RecyclerView, and it keeps a bindable balance string. Static inflate and bind
 * methods create or attach an instance for the activity_my_wallet_transactions layout. The
 * overloads without a component pass the default DataBindingUtil component to the deprecated ones,
 * which do the work, and the concrete class supplies setBalance.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyWalletTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyFlag;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final InteractorLoadingBinding progress;
    @NonNull
    public final CustomAppBarBinding toolbar;
    @NonNull
    public final RecyclerView transactionsList;
    /**
     * Stored by the concrete setBalance and returned by getBalance; it is null until set.
     */
    @Bindable
    protected String mBalance;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount tells the parent
     * how many observable local fields the subclass uses.
     */
    protected ActivityMyWalletTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyFlag
        , FrameLayout frameLayout2
        , ConstraintLayout main
        , InteractorLoadingBinding progress
        , CustomAppBarBinding toolbar
        , RecyclerView transactionsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFlag = emptyFlag;
        this.frameLayout2 = frameLayout2;
        this.main = main;
        this.progress = progress;
        this.toolbar = toolbar;
        this.transactionsList = transactionsList;
    }
    public abstract void setBalance(@Nullable String balance);
    @Nullable
    public String getBalance() {
        return mBalance;
    }
    @NonNull
    public static ActivityMyWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to root.
        return ViewDataBinding.<ActivityMyWalletTransactionsBinding>inflateInternal(inflater, com.alraro.farw.R.layout.activity_my_wallet_transactions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMyWalletTransactionsBinding>inflateInternal(inflater, com.alraro.farw.R.layout.activity_my_wallet_transactions, null, false, component);
    }
    public static ActivityMyWalletTransactionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWalletTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyWalletTransactionsBinding)bind(component, view, com.alraro.farw.R.layout.activity_my_wallet_transactions);
    }
}
