/*
 * Binds the wallet transactions screen. It maps seven view slots, shows the balance string in one
 * text view, and passes the lifecycle owner, invalidation, pending checks and rebinds on to the
 * included loading and app-bar bindings. setBalance sets bit 0x4 in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the text only
 * for a balance change or a full refresh. Changes reported by the two included bindings set only
 * their own bits, which update none of this binding's views.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyWalletTransactionsBindingImpl extends ActivityMyWalletTransactionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the FrameLayout, each holding one
        // include: interactor_loading in slot 3 and custom_app_bar in slot 4. Slot 2 is the
        // balance text view, and slots 5 and 6 are the empty-state text and the list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"interactor_loading"},
            new int[] {3},
            new int[] {com.alraro.farw.R.layout.interactor_loading});
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar"},
            new int[] {4},
            new int[] {com.alraro.farw.R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.empty_flag, 5);
        sViewsWithIds.put(com.alraro.farw.R.id.transactions_list, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMyWalletTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local fields in onFieldChange: 0 for the loading binding and 1 for
        // the app bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alraro.farw.databinding.InteractorLoadingBinding) bindings[3]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.frameLayout2.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progress);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because invalidateAll calls into progress and toolbar, which the parent
        // constructor has just stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xc mask tested in executeBindings, so a full refresh always
                // rewrites the balance text.
                mDirtyFlags = 0x8L;
        }
        progress.invalidateAll();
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
        if (progress.hasPendingBindings()) {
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
        // Only the balance id is handled, and the cast fails if that id comes with a non-String;
        // any other id returns false.
        if (com.alraro.farw.BR.balance == variableId) {
            setBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.balance);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.alraro.farw.databinding.InteractorLoadingBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.alraro.farw.databinding.InteractorLoadingBinding Progress, int fieldId) {
        // No view of this binding reads bit 0x1, so a change here only makes hasPendingBindings
        // report work and lets the next pass run the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balance = mBalance;

        // 0xc is a balance change or a full refresh. Changes from the included bindings (0x1, 0x2)
        // skip the text update but still reach the included passes below.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balance);
        }
        executeBindingsOn(progress);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): balance
        flag 3 (0x8L): null
    flag mapping end*/
}
