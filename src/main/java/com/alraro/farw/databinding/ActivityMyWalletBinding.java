/*
 * Declares the wallet screen binding type. It holds the included app-bar binding, the RecyclerView
 * for wallet items and the bindable WalletViewModel, and offers static methods that inflate or
 * bind the activity_my_wallet layout. The overloads without a component pass the default
 * DataBindingUtil component to the deprecated overloads, which do the work, and the concrete class
 * supplies setViewModel.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.viewModels.WalletViewModel;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final CustomAppBarBinding toolbar;
    @NonNull
    public final RecyclerView walletItemsList;
    /**
     * Stored by the concrete setViewModel and returned by getViewModel; it is null until a view
     * model is supplied.
     */
    @Bindable
    protected WalletViewModel mViewModel;

    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomAppBarBinding toolbar
        , RecyclerView walletItemsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.walletItemsList = walletItemsList;
    }
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);
    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, com.alraro.farw.R.layout.activity_my_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, com.alraro.farw.R.layout.activity_my_wallet, null, false, component);
    }
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view holding the activity_my_wallet layout.
        return (ActivityMyWalletBinding)bind(component, view, com.alraro.farw.R.layout.activity_my_wallet);
    }
}
