/*
 * Binds the location selector screen: the public constructor finds its views and three included
 * sub-bindings once, and each rebind pushes the boolean in viewModel.loading into the included
 * loading view. Change tracking lives in the mDirtyFlags bit mask under synchronized(this):
 * setViewModel and the change callbacks set bits, and executeBindings takes and clears them, then
 * rebinds the included bindings. The invalidateAll call at the end of the constructor forces the
 * first pass.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ActivityLocationSelectorBindingImpl extends ActivityLocationSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 16 slots: the root FrameLayout in slot 0 includes interactor_loading
        // into slot 4, and the LinearLayout in slot 1 includes custom_app_bar into slot 2 and
        // locations_layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"interactor_loading"},
            new int[] {4},
            new int[] {R.layout.interactor_loading});
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar", "locations_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_app_bar, R.layout.locations_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.estimatedTv, 5);
        sViewsWithIds.put(R.id.carSelect, 6);
        sViewsWithIds.put(R.id.carIco, 7);
        sViewsWithIds.put(R.id.vanSelect, 8);
        sViewsWithIds.put(R.id.vanIco, 9);
        sViewsWithIds.put(R.id.packageSubscriptionCard, 10);
        sViewsWithIds.put(R.id.packageSubscriptionCheckbox, 11);
        sViewsWithIds.put(R.id.remainingTripsTextview, 12);
        sViewsWithIds.put(R.id.remainingDaysTextview, 13);
        sViewsWithIds.put(R.id.linearApplyCouponCode, 14);
        sViewsWithIds.put(R.id.etCoupon, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLocationSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange; the casts pick
        // slots by index and are passed by position, so their order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.alraro.farw.databinding.InteractorLoadingBinding) bindings[4]
            , (com.alraro.farw.databinding.LocationsLayoutBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the three included bindings to this one so their rebinds run inside this binding's
        // pass, which calls executeBindingsOn for each.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.locationsLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask with 0x20, the invalidate-all bit inside the
                // 0x38 mask of executeBindings; the included bindings are invalidated too before
                // one pass is scheduled.
                mDirtyFlags = 0x20L;
        }
        loadingView.invalidateAll();
        toolbar.invalidateAll();
        locationsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then asks each included binding in
        // turn; pending work anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (locationsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and any other id returns false; a non-null value that is
        // not a TripViewModel throws ClassCastException from the cast.
        boolean variableSet = true;
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read viewModel.loading; property observers are
            // notified before that pass is scheduled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        locationsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 toolbar, 1 locationsLayout, 2 loadingView, 3 viewModel.loading, which
        // executeBindings registers; true means the change needs a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLocationsLayout((com.alraro.farw.databinding.LocationsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.alraro.farw.databinding.InteractorLoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only a whole-object change, BR._all, counts; its bit 0x1 lies outside the 0x38 mask, so
        // on its own it never reaches setLoading, and the same holds for bits 0x2 and 0x4 below.
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationsLayout(com.alraro.farw.databinding.LocationsLayoutBinding LocationsLayout, int fieldId) {
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.alraro.farw.databinding.InteractorLoadingBinding LoadingView, int fieldId) {
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same rule with bit 0x8, which is inside the 0x38 mask, so a new loading value reaches
        // setLoading on the next pass.
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.TripViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // 0x38 combines loading value 0x8, view model 0x10 and invalidate all 0x20. Example: after
        // setViewModel the mask is 0x10, and 0x10 & 0x38 = 0x10, so loading is re-read; after only
        // a toolbar change it is 0x1, and 0x1 & 0x38 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers slot 3 to the current LiveData, or to null when there is no view
                // model; safeUnbox then turns a null value into false, so the loading view gets
                // false.
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1
            this.loadingView.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Included bindings run their own pending passes after this one, in this order, whether or
        // not any bit here was set.
        executeBindingsOn(loadingView);
        executeBindingsOn(toolbar);
        executeBindingsOn(locationsLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
