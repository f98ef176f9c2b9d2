/*
 * Binds activity_all_wallet_transactions, whose layout defines no variables. Its only work is to
 * keep the two included bindings, progress and toolbar, in step. mapBindings fills six slots: 0 is
 * the root ConstraintLayout, 1 the FrameLayout, 2 and 3 the included progress and toolbar, and 4
 * and 5 the views found by id. mDirtyFlags uses 0x1 for a progress change, 0x2 for a toolbar
 * change and 0x4 for invalidate-all. executeBindings only clears the flags and runs the nested
 * bindings.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;

public class ActivityAllWalletTransactionsBindingImpl extends ActivityAllWalletTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the six binding slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The progress_bar include sits inside the view in slot 0 and goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        // The custom_app_bar include sits inside the FrameLayout in slot 1 and goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar"},
            new int[] {3},
            new int[] {R.layout.custom_app_bar});
        // Views with an id but no binding expression are found by id and put into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_flag, 4);
        sViewsWithIds.put(R.id.transactions_list, 5);
    }

    public ActivityAllWalletTransactionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAllWalletTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves local field ids 0 and 1, which onFieldChange maps to progress and
        // toolbar.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBarBinding) bindings[2]
            , (CustomAppBarBinding) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.frameLayout2.setTag(null);
        this.main.setTag(null);
        // Registering the nested bindings routes their changes into onFieldChange and ties them
        // into this binding's rebind pass.
        setContainedBinding(this.progress);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, just above the two per-include bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        progress.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes.
     */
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

    /**
     * The layout declares no variables, so any value passed here is ignored, though true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is progress and 1 is toolbar, as reserved in the constructor. Any other id is
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ProgressBarBinding Progress, int fieldId) {
        // fieldId 0 means the whole included binding changed, so the progress bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(CustomAppBarBinding Toolbar, int fieldId) {
        // Same rule as for progress, setting bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions read the flags, so they are only cleared before the nested bindings run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones. The constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
