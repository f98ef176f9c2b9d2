/*
 * Concrete binding for the delivery orders screen. It maps ten view slots, keeps the root
 * LinearLayout and a ProgressBar privately, and treats the included app bar as a contained
 * binding. Dirty bits come from setViewModel, invalidateAll and changes to viewModel.loading.
 * executeBindings turns them into one visibility update: VISIBLE while loading is true, GONE
 * otherwise, including when there is no model. Invalidation, pending checks, lifecycle owner and
 * execution are each passed on to the toolbar binding as well.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ActivityDeliveryOrdersBindingImpl extends ActivityDeliveryOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 ProgressBar, 2 the custom_app_bar include, then 3 to 9 as listed below.
        // setIncludes(0, ...) declares that the include sits directly under the root and fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {2},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        // For example, tabLayout is slot 3 and completeEmpty is slot 9, which matches the casts in
        // the constructor below.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.swipeRunning, 4);
        sViewsWithIds.put(R.id.runningRecyclerView, 5);
        sViewsWithIds.put(R.id.runningEmpty, 6);
        sViewsWithIds.put(R.id.swipeComplete, 7);
        sViewsWithIds.put(R.id.completeRecyclerView, 8);
        sViewsWithIds.put(R.id.completeEmpty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityDeliveryOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: 0 for the toolbar binding and 1 for the loading LiveData, the
        // same numbers used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tags from the unnamed root and progress bar, since mapBindings has
        // already read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). It lies inside the 0xe mask, so the next executeBindings
                // recomputes the progress bar; the toolbar needs its own invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Work waiting in the app bar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids return false and change nothing.
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xe, so a new model, or null, leads to a fresh read of its loading
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        // The rebind is scheduled rather than run, so the view update happens in a later
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the app bar the same owner keeps its LiveData observers tied to the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding and slot 1 is viewModel.loading; any other slot
                // reports no change.
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // fieldId 0 marks a whole-object change. Flag 0x1 falls outside 0xe, so only the toolbar's
        // bindings run afterwards.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports its changes as fieldId 0. Flag 0x2 causes the loading value to be read
        // again.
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
        // Taking and zeroing the flags in one locked step keeps bits raised during the pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.alraro.farw.viewModels.DeliveryViewModel viewModel = mViewModel;

        // Enters when flag 1, 2 or 3 is set. For example, after setViewModel the flags hold 0x4,
        // and 0x4 & 0xe = 0x4, so the branch runs; 0x1 alone gives 0 and it does not.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Called with null too, so slot 1 follows the current LiveData or stops observing
                // when the model or its loading is null.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Writes flag 5 (0x20) for true and flag 4 (0x10) for false into the local copy only.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The toolbar binding runs its own pending bindings at the end of each pass, whether or
        // not this binding changed anything.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
