/*
 * Binds the trips screen. It maps the inflated views into slots and keeps the trip view model. On
 * each rebind it shows or hides a text view from the view model's isEmptyList LiveData, and it
 * hands the same view model to the included progress-bar binding. Bits in mDirtyFlags record what
 * changed: setViewModel, LiveData callbacks through onFieldChange and invalidateAll set them, and
 * executeBindings takes and clears them under the object lock before applying only the affected
 * updates. The included bindings are invalidated, flushed and given the lifecycle owner together
 * with this one.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyTripsBindingImpl extends ActivityMyTripsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root ConstraintLayout, 1 the text view, 2 and 3 the
        // progress_bar and custom_app_bar layouts included inside the view at slot 0, and 4 the
        // RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {2, 3},
            new int[] {com.alraro.farw.R.layout.progress_bar, com.alraro.farw.R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.myTripsList, 4);
    }
    // views
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMyTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array that the private constructor casts into fields, so
        // the slot numbers here must match the tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange:
        // 0 for the toolbar binding and 1 for the isEmptyList LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[3]
            );
        // Assigned before invalidateAll runs at the end of the constructor, because invalidateAll
        // calls into this included binding.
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
                // Bit 0x8 means a full refresh, and it lies inside both masks that executeBindings
                // tests (0xe and 0xc), so every update in this class is reapplied on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here or pending work in either included binding count as a needed rebind.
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
        // Only the viewModel id is handled; any other id leaves state unchanged and returns false.
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read isEmptyList and pass the new view
            // model to the included progress-bar binding.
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
                return onChangeViewModelIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyList, int fieldId) {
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
            // Copying and zeroing the flags in one locked step keeps bits set by changes during
            // this pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyListViewVISIBLEViewGONE = 0;
        com.alraro.farw.viewModels.TripViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyList = null;
        boolean viewModelIsEmptyListBoxingSafeUnbox = false;
        java.lang.Boolean viewModelIsEmptyListGetValue = null;

        // 0xe covers an isEmptyList change, a new view model or a full refresh; a toolbar-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyList
                    viewModelIsEmptyList = viewModel.isEmptyList;
                }
                // Registering under local field 1 moves the observer to the current LiveData, or
                // drops it when it is null, so later changes come back through onFieldChange case
                // 1.
                updateLiveDataRegistration(1, viewModelIsEmptyList);


                // A null view model, LiveData or value all become false after safeUnbox, which
                // hides the text view (GONE); only a stored true makes it VISIBLE.
                if (viewModelIsEmptyList != null) {
                    // read viewModel.isEmptyList.getValue()
                    viewModelIsEmptyListGetValue = viewModelIsEmptyList.getValue();
                }
                // read safeUnbox(viewModel.isEmptyList.getValue())
                viewModelIsEmptyListBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyListGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsEmptyListBoxingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isEmptyList.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyListViewVISIBLEViewGONE = ((viewModelIsEmptyListBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is a new view model or a full refresh; an isEmptyList value change alone does not
        // touch the included binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyListViewVISIBLEViewGONE);
        }
        // The included bindings apply their pending changes after this binding's own views are
        // set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isEmptyList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEmptyList.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isEmptyList.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
