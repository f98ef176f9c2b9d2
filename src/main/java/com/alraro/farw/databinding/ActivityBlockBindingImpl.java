/*
 * Binds the activity_block layout, which holds a root LinearLayout, a RecyclerView and an included
 * custom_app_bar binding, and keeps a DriverInfoViewModel variable. A 64-bit dirty mask records
 * what changed. Bit 0x1 is set when the toolbar binding reports a change, 0x2 when the view model
 * is set, and 0x4 on a full invalidation. executeBindings clears the mask and then runs the
 * toolbar's own pending bindings. The constructor maps the views, registers the toolbar as a
 * contained binding and then invalidates, so the first pass binds everything.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ActivityBlockBindingImpl extends ActivityBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included app bar and 2 the recycler. The constructor
        // passes the same count to mapBindings, so the two must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {1},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views listed here or included get a slot; the recycler is found by its id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.myBlockListRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the toolbar, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar lets its changes reach onFieldChange and ties its rebinding to
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the single full-invalidate
                // bit. The mask is still non-zero, so hasPendingBindings reports true.
                mDirtyFlags = 0x4L;
        }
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
        // A pending change in the included app bar counts as pending here too, even when this mask
        // is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, so callers can
        // tell the value was not set here.
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.DriverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alraro.farw.viewModels.DriverInfoViewModel ViewModel) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; a specific field id returns
        // false and leaves the mask untouched.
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
            // The mask is read and cleared under the lock, so changes made during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
