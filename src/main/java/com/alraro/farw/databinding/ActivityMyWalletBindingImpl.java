/*
 * Binds the wallet screen. The view model's observeMyWallet LiveData supplies a balance, which a
 * text view shows as a formatted string with a red or green background and text color chosen by
 * its sign. The same view model is handed to the included progress-bar binding. setViewModel, the
 * LiveData callback routed through onFieldChange and invalidateAll set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only what they require
 * and then flushes the included progress-bar and app-bar bindings.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, 1 the balance text view, 2 and 3 the progress_bar
        // and custom_app_bar layouts included in the root, and 4 the RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {2, 3},
            new int[] {com.alraro.farw.R.layout.progress_bar, com.alraro.farw.R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.walletItemsList, 4);
    }
    // views
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the toolbar before the list, so slots 3 and 4 are passed in
        // that order; the 2 is the number of local fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Must be set before the closing invalidateAll, which invalidates this included binding.
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, but it falls inside both masks tested in
                // executeBindings (0xe and 0xc), so the balance text, colors and the included view
                // model are all recomputed.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alraro.farw.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the viewModel id comes with an object that is
            // not a WalletViewModel.
            setViewModel((com.alraro.farw.viewModels.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers both the balance recomputation and the hand-off to the progress-bar
            // binding on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the wallet LiveData registered in executeBindings; its changes
                // set bit 0x2, which redoes only the balance views and not the included view
                // model.
                return onChangeViewModelObserveMyWallet((androidx.lifecycle.LiveData<com.alraro.farw.models.response.MyWallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveMyWallet(androidx.lifecycle.LiveData<com.alraro.farw.models.response.MyWallet> ViewModelObserveMyWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps bits set by concurrent
            // changes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1ResourcesGetStringEgp = null;
        java.lang.String stringFormatMboundView1ResourcesGetStringEgp = null;
        androidx.lifecycle.LiveData<com.alraro.farw.models.response.MyWallet> viewModelObserveMyWallet = null;
        com.alraro.farw.viewModels.WalletViewModel viewModel = mViewModel;
        double doubleUnboxViewModelObserveMyWalletBalance = 0.0;
        java.lang.Double viewModelObserveMyWalletBalance = null;
        boolean viewModelObserveMyWalletBalanceNegative = false;
        com.alraro.farw.models.response.MyWallet viewModelObserveMyWalletGetValue = null;
        int balanceTextColor = 0;
        android.graphics.drawable.Drawable balanceBackground = null;

        // 0xe means the wallet LiveData changed, the view model changed or a full refresh was
        // requested; a toolbar-only change (0x1) recomputes nothing here.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeMyWallet()
                    viewModelObserveMyWallet = viewModel.observeMyWallet();
                }
                // Moves the observer to the LiveData just read, or drops it when there is none, so
                // later wallet updates return through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelObserveMyWallet);


                if (viewModelObserveMyWallet != null) {
                    // read viewModel.observeMyWallet().getValue()
                    viewModelObserveMyWalletGetValue = viewModelObserveMyWallet.getValue();
                }


                // With no view model, no wallet value or a null balance, the balance stays null:
                // the string resource receives null as its argument, and safeUnbox turns the
                // balance into 0.0.
                if (viewModelObserveMyWalletGetValue != null) {
                    // read viewModel.observeMyWallet().getValue().getBalance()
                    viewModelObserveMyWalletBalance = viewModelObserveMyWalletGetValue.getBalance();
                }


                // read mboundView1.getResources().getString(R.string.egp, viewModel.observeMyWallet().getValue().getBalance())
                mboundView1ResourcesGetStringEgp = mboundView1.getResources().getString(R.string.egp, viewModelObserveMyWalletBalance);
                // read viewModel.observeMyWallet().getValue().getBalance().doubleValue()
                doubleUnboxViewModelObserveMyWalletBalance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveMyWalletBalance);
                // read String.format(mboundView1.getResources().getString(R.string.egp, ...))
                stringFormatMboundView1ResourcesGetStringEgp = java.lang.String.format(mboundView1ResourcesGetStringEgp);
                // read viewModel.observeMyWallet().getValue().getBalance().doubleValue() < 0f
                viewModelObserveMyWalletBalanceNegative = (doubleUnboxViewModelObserveMyWalletBalance) < 0f;
            // A balance of -12.5 is below zero, so it gets the red background and colorAccent
            // text. A balance of 0.0 or 40 gets the green background and green text, and so does a
            // missing balance, because it unboxes to 0.0.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelObserveMyWalletBalanceNegative) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView1.getContext(), viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.drawable.balance_green_bg : R.drawable.balance_red_bg)
                balanceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((viewModelObserveMyWalletBalanceNegative) ? (R.drawable.balance_red_bg) : (R.drawable.balance_green_bg)));
                // read getColorFromResource(mboundView1, viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.color.green : R.color.colorAccent)
                balanceTextColor = getColorFromResource(mboundView1, ((viewModelObserveMyWalletBalanceNegative) ? (R.color.colorAccent) : (R.color.green)));
        }
        // Only a new view model or a full refresh (0xc) passes the view model on; a wallet value
        // change alone leaves the progress-bar binding as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Background, text color and text are written together from the values computed above, so
        // all three reflect the same balance.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, balanceBackground);
            this.mboundView1.setTextColor(balanceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1ResourcesGetStringEgp);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.observeMyWallet()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.drawable.balance_green_bg : R.drawable.balance_red_bg
        flag 5 (0x20L): viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.drawable.balance_green_bg : R.drawable.balance_red_bg
        flag 6 (0x40L): getColorFromResource(mboundView1, viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.color.green : R.color.colorAccent)
        flag 7 (0x80L): getColorFromResource(mboundView1, viewModel.observeMyWallet().getValue().getBalance().doubleValue()>= 0f ? R.color.green : R.color.colorAccent)
    flag mapping end*/
}
