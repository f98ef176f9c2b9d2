/*
 * Shows the task and prize of the view model's share data in two text views and keeps the included
 * app bar in step. setViewModel sets a dirty bit and requests a rebind. executeBindings then reads
 * observeShareDataOnFacebook(), registers it as the observed LiveData in field slot 1 and writes
 * its current task and prize. Each later LiveData emission arrives through onFieldChange, sets its
 * own bit and triggers the same pass, and every pass also runs the app bar's bindings.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ActivityShareOnFacebookBindingImpl extends ActivityShareOnFacebookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 and 2 the two text views written by executeBindings, 3 the
        // included custom_app_bar inside the root, and 4 to 6 the three buttons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {3},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareToFacebookBtn, 4);
        sViewsWithIds.put(R.id.shareNowBtn, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the share data's task; mboundView2 shows its prize.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShareOnFacebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareOnFacebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the toolbar binding and 1 for the share data LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.facebook.share.widget.ShareButton) bindings[4]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Linking the app bar as a contained binding forwards its rebind requests to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the invalidate-all bit. It falls inside the 0xe mask in executeBindings, so the first
     * pass reads the view model and writes both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Sets bit 0x4 and notifies listeners of BR.viewModel before scheduling the pass. The LiveData
     * is read again in that pass, so switching view models also switches the observed LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData is only observed once a lifecycle owner is set. Passing the owner on lets the app
     * bar's own LiveData bindings work too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A slot 0 change sets bit 0x1 and a slot 1 change sets bit 0x2. An unknown slot returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserveShareDataOnFacebook((androidx.lifecycle.LiveData<com.alraro.farw.models.response.ShareDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is BR._all, the whole-object change. Marking 0x1 alone does not rewrite the
     * texts; it only leads to a pass that runs the app bar's bindings.
     */
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change is reported with field id 0. Setting bit 0x2 makes the next pass read the
     * value again.
     */
    private boolean onChangeViewModelObserveShareDataOnFacebook(androidx.lifecycle.LiveData<com.alraro.farw.models.response.ShareDataModel> ViewModelObserveShareDataOnFacebook, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alraro.farw.models.response.ShareDataModel> viewModelObserveShareDataOnFacebook = null;
        com.alraro.farw.models.response.ShareDataModel viewModelObserveShareDataOnFacebookGetValue = null;
        java.lang.String viewModelObserveShareDataOnFacebookTask = null;
        java.lang.String viewModelObserveShareDataOnFacebookPrize = null;

        // Mask 0xe covers the LiveData (0x2), viewModel (0x4) and invalidate-all (0x8), so a
        // change of only the toolbar (0x1) skips this block. Example: after setViewModel the flags
        // are 0x4, and 0x4 & 0xe = 0x4, so both texts are rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observeShareDataOnFacebook()
                    viewModelObserveShareDataOnFacebook = viewModel.observeShareDataOnFacebook();
                }
                // Called even when the LiveData is null, which drops the observer from any
                // LiveData previously in slot 1. With a new LiveData, the observer moves to it.
                updateLiveDataRegistration(1, viewModelObserveShareDataOnFacebook);

                if (viewModelObserveShareDataOnFacebook != null) {
                    // read viewModel.observeShareDataOnFacebook().getValue()
                    viewModelObserveShareDataOnFacebookGetValue = viewModelObserveShareDataOnFacebook.getValue();
                }

                // If the LiveData has no value yet, task and prize stay null and both text views
                // are set to null.
                if (viewModelObserveShareDataOnFacebookGetValue != null) {
                    // read viewModel.observeShareDataOnFacebook().getValue().task
                    viewModelObserveShareDataOnFacebookTask = viewModelObserveShareDataOnFacebookGetValue.getTask();
                    // read viewModel.observeShareDataOnFacebook().getValue().prize
                    viewModelObserveShareDataOnFacebookPrize = viewModelObserveShareDataOnFacebookGetValue.getPrize();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObserveShareDataOnFacebookTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObserveShareDataOnFacebookPrize);
        }
        // Runs after the texts so the app bar's pending bindings are applied in the same pass,
        // whatever the flags were.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.observeShareDataOnFacebook()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
