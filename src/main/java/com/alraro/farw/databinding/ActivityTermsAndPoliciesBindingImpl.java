/*
 * Concrete terms-and-policies binding. It maps the root ConstraintLayout, a TextView and the two
 * included bindings, and renders HTML text from viewModel.observeInfoData(). setViewModel and the
 * LiveData change callback OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags under the lock, re-reads the LiveData, re-registers its observer
 * and pushes the value through BindingAdaptersKt.textHtml. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn each forward to the progress bar and toolbar bindings as
 * well.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTermsAndPoliciesBindingImpl extends ActivityTermsAndPoliciesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 0 root, 1 the page text, 2 progress_bar, 3 custom_app_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Attaching both includes to index 0 makes mapBindings look for them as children of the
        // root. It stores their binding objects, not raw views, in slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {2, 3},
            new int[] {com.alraro.farw.R.layout.progress_bar, com.alraro.farw.R.layout.custom_app_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTermsAndPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per mapped view or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the toolbar as 0 and viewModel.observeInfoData() as 1.
        super(bindingComponent, root, 2
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[3]
            );
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[2];
        // setContainedBinding links the include to this binding, so the include's rebind requests
        // go through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The first invalidation sets bit 0x8, so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough, because 0x8 alone passes both masks tested in
                // executeBindings, 0xe and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh also re-runs the progress bar and
        // app bar bindings.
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
        // A pending change in either include makes this binding report pending work too.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was applied. An object that is not a ContactViewModel throws ClassCastException at the
        // cast.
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
            // Bit 0x4 is inside both 0xe and 0xc. A new view model therefore re-reads the text and
            // is also passed to the progress bar include.
            mDirtyFlags |= 0x4L;
        }
        // This notifies any observer of this binding that the viewModel property changed.
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner to both includes lets their LiveData-backed expressions follow the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given at registration, for example 1 in
        // updateLiveDataRegistration. Any unknown id reports no change. Returning true asks
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserveInfoData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only a BR._all notification marks the toolbar. Bit 0x1 is outside both 0xe and 0xc, so
        // on its own it changes no view here.
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveInfoData(androidx.lifecycle.LiveData<java.lang.String> ViewModelObserveInfoData, int fieldId) {
        // Bit 0x2 is in 0xe but not in 0xc. A new LiveData value re-renders the text without
        // re-sending viewModel to the progress bar.
        if (fieldId == com.alraro.farw.BR._all) {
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
            // The flags are copied and zeroed under the same lock the setters use. A change
            // arriving during the pass sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.ContactViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelObserveInfoData = null;
        java.lang.String viewModelObserveInfoDataGetValue = null;
        // notNullHtmlText="@{viewModel.observeInfoData()}"
        if ((dirtyFlags & 0xeL) != 0) {
                // With a null view model the LiveData stays null, so slot 1 is registered with
                // null and textHtml receives null.
                if (viewModel != null) {
                    // read viewModel.observeInfoData()
                    viewModelObserveInfoData = viewModel.observeInfoData();
                }
                // Re-registering on every pass through this block rewires slot 1 whenever
                // observeInfoData() returns a different LiveData instance.
                updateLiveDataRegistration(1, viewModelObserveInfoData);
                // The value is read only after registration, so a later change to this LiveData
                // will call onChangeViewModelObserveInfoData.
                if (viewModelObserveInfoData != null) {
                    // read viewModel.observeInfoData().getValue()
                    viewModelObserveInfoDataGetValue = viewModelObserveInfoData.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is non-zero, so the
            // include gets the view model. After a LiveData change alone the flags are 0x2, which
            // fails 0xc and skips this call.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs under the same 0xe mask as the read above, so the text is only ever set
            // from a value read in this pass.
            com.alraro.farw.common.BindingAdaptersKt.textHtml(this.mboundView1, viewModelObserveInfoDataGetValue);
        }
        // The includes run their pending bindings after this one, so the progress bar sees the
        // view model that was just assigned.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel.observeInfoData(), 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
