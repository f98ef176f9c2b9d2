/*
 * Implements the contact-screen binding. A static table maps each view id to a slot in an 11-entry
 * array, and mapBindings fills that array by walking the inflated tree, with the progress bar and
 * app bar includes becoming nested bindings. All state is one long of dirty bits guarded by
 * synchronized(this): setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits, pushes the view model into the progress-bar binding when
 * needed, and then runs both nested bindings. Invalidation and the lifecycle owner are forwarded
 * to both nested bindings so they stay in step with this one.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and its two includes go to slots 1 and 2, so the array holds
        // the progress bar binding at 1 and the app bar binding at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {1, 2},
            new int[] {com.alraro.farw.R.layout.progress_bar, com.alraro.farw.R.layout.custom_app_bar});
        // Views with ids take slots 3 to 10, and the constructor casts each from its slot, so a
        // slot number here and the index read there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.LL_phone_layout, 3);
        sViewsWithIds.put(com.alraro.farw.R.id.etName, 4);
        sViewsWithIds.put(com.alraro.farw.R.id.LL_email_layout, 5);
        sViewsWithIds.put(com.alraro.farw.R.id.etEmail, 6);
        sViewsWithIds.put(com.alraro.farw.R.id.LL_password_layout, 7);
        sViewsWithIds.put(com.alraro.farw.R.id.phone_input, 8);
        sViewsWithIds.put(com.alraro.farw.R.id.contactMsg, 9);
        sViewsWithIds.put(com.alraro.farw.R.id.send_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size and must exceed every slot index used in the two tables, the
        // highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar binding is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[2]
            );
        // mboundView0 is the progress bar binding from slot 1, while mboundView01 is the root
        // ConstraintLayout from slot 0.
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then stores this binding on the root so a
        // later bind call on that view can find it.
        this.mboundView01.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass pushes the view model,
        // still null here, into the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x4 alone is enough: the mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Pending work in a nested binding also counts, so a caller waiting for a settled state
        // waits for the whole tree.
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
        // Only BR.viewModel is accepted; any other id leaves everything unchanged and returns
        // false, so the caller can tell the variable is unknown here.
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model and is set before the notify and rebind request, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x2L;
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
                // Local field 0 is the toolbar, the only observed field declared by the
                // constructor's count of 1.
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only field id 0 sets toolbar bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.ContactViewModel viewModel = mViewModel;
        // Mask 0x6 means viewModel or invalidate-all. A toolbar-only change gives 0x1 & 0x6 = 0
        // and skips this step, while the first pass gives 0x4 & 0x6 = 0x4 and runs it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Nested bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
