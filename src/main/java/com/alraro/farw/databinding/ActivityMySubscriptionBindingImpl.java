/*
 * Connects the subscription screen's views and two included layouts to the binding fields, and
 * pushes the MySubscriptionViewModel into the included progress-bar binding. mapBindings fills a
 * 13-slot array from sIncludes and sViewsWithIds, the constructor hands those slots to the parent,
 * and invalidateAll schedules the first pass. Changes are recorded as bits in mDirtyFlags: 0x1 for
 * the app bar, 0x2 for the model and 0x4 for a full refresh. executeBindings takes and clears
 * those bits under the instance lock and always flushes both nested bindings afterwards.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.BR;
import com.alraro.farw.R;

public class ActivityMySubscriptionBindingImpl extends ActivityMySubscriptionBinding {

    /**
     * Root slot 0 includes the progress_bar layout in slot 1 and custom_app_bar in slot 2; the
     * size 13 equals the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {1, 2},
            new int[] {R.layout.progress_bar, R.layout.custom_app_bar});
        // Views found by id fill slots 3 to 12, the ones the parent stores as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_active_subscription_linearLayout, 3);
        sViewsWithIds.put(R.id.containerLinearLayout, 4);
        sViewsWithIds.put(R.id.package_name_textview, 5);
        sViewsWithIds.put(R.id.valid_date_textview, 6);
        sViewsWithIds.put(R.id.trips_progress_textview, 7);
        sViewsWithIds.put(R.id.trips_count_textview, 8);
        sViewsWithIds.put(R.id.trips_progress_bar, 9);
        sViewsWithIds.put(R.id.orders_progress_textview, 10);
        sViewsWithIds.put(R.id.orders_count_textview, 11);
        sViewsWithIds.put(R.id.orders_progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Nested progress-bar binding from slot 1; it is not an observed local field, so only the
     * toolbar reports through onFieldChange.
     */
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;

    public ActivityMySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which is field 0 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The toolbar is registered as a contained binding, just like the progress bar above.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last because it calls into mboundView0 and toolbar, which must already be
        // assigned; it replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested binding has pending work, checked in that order.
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
        // Only BR.viewModel is accepted; any other id returns false without changing state.
        boolean variableSet = true;
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.MySubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a new model sets bit 0x2, and the next executeBindings finds 0x2 & 0x6 non-zero and
     * passes it to the progress-bar binding; null is forwarded the same way.
     */
    public void setViewModel(@Nullable com.alraro.farw.viewModels.MySubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and returns true. Bit 0x1 lies outside the 0x6
        // mask, so it causes no model push, only the nested flush at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while binding runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.MySubscriptionViewModel viewModel = mViewModel;
        // 0x6 combines the model bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Both nested bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
