/*
 * Concrete binding for interactor_loading that shows or hides its FrameLayout root according to
 * the loading flag. setLoading, called directly or through setVariable, stores the value and sets
 * bit 0x1. invalidateAll sets bit 0x2, and each path requests a rebind. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, makes the root VISIBLE for true or
 * GONE for false.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InteractorLoadingBindingImpl extends InteractorLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InteractorLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InteractorLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending loading bit is dropped, but 0x2 alone
                // still passes the 0x3 mask, so the view is refreshed from mLoading anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting Object to boolean unboxes it, so a null variable throws NullPointerException,
        // and callers must pass a Boolean.
        if (com.alraro.farw.BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of BR.loading are notified before the rebind is scheduled.
        notifyPropertyChanged(com.alraro.farw.BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setLoading that arrives during the bind
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        // loading ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x3L) != 0) {
                // Reached when either bit in 0x3 is set. After construction the flags are 0x2 and
                // mLoading is false, so the root gets GONE. After setLoading(true) the flags hold
                // 0x1 and the root gets VISIBLE.
                loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE takes the overlay out of layout entirely, unlike INVISIBLE, which would keep
            // its space.
            this.mboundView0.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 loading, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
