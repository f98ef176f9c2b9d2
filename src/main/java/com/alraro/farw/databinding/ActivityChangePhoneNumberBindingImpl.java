/*
 * Maps activity_change_phone_number into the phone input, its layout, the country code picker and
 * the included app bar, and forwards the AccountViewModel to the included progress bar. In the
 * dirty mask, 0x1 comes from an app bar change, 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears the mask under the lock, re-sends the model when 0x2 or 0x4 is
 * set, then runs both children. The constructor registers both includes before invalidating, so
 * the first pass reaches them.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangePhoneNumberBindingImpl extends ActivityChangePhoneNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, progress bar 1, app bar 2, then ccp 3, LLPhoneLayout 4 and phoneInput
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {1, 2},
            new int[] {com.alraro.farw.R.layout.progress_bar, com.alraro.farw.R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.ccp, 3);
        sViewsWithIds.put(com.alraro.farw.R.id.LLPhoneLayout, 4);
        sViewsWithIds.put(com.alraro.farw.R.id.phoneInput, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;

    public ActivityChangePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4 comes before slot 3:
        // LLPhoneLayout, then ccp, then phoneInput, then the app bar from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[2]
            );
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once it is mapped; setRootTag below then links the
        // root to this binding.
        this.mboundView01.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; the full bit alone still satisfies the 0x6 test, so
                // the model is re-sent.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full refresh reaches the progress bar and
        // the app bar.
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
            setViewModel((com.alraro.farw.viewModels.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the app bar, the only observed local field.
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Field-specific changes from the app bar are ignored; only a whole-object change marks
        // 0x1.
        if (fieldId == com.alraro.farw.BR._all) {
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.AccountViewModel viewModel = mViewModel;
        // For example, a mask of 0x1 from an app bar change skips the model push, while 0x3 pushes
        // it because bit 0x2 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
        // The app bar's pending bindings are run unconditionally, even when no bit of this mask
        // was set.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
