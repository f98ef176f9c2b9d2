/*
 * Binds the notifications screen: a root ConstraintLayout with an included app bar and progress
 * bar, a notifications RecyclerView, and a TextView whose visibility follows the view model's
 * isEmptyList LiveData. setViewModel, LiveData callbacks arriving through onFieldChange, and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits and updates only the parts they cover. The view model is also handed to
 * the progress bar binding, and the lifecycle owner, invalidation and pending checks are passed on
 * to both included bindings.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.viewModels.NotificationsViewModel;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two includes sit inside slot 0, the root: custom_app_bar fills slot 2 and
        // progress_bar fills slot 3. The RecyclerView found by id takes slot 4, which leaves slot
        // 1 for the TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar", "progress_bar"},
            new int[] {2, 3},
            new int[] {R.layout.custom_app_bar, R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_list, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final ProgressBarBinding mboundView01;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observable slot 0 to the toolbar binding and slot 1 to
        // isEmptyList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (CustomAppBarBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBarBinding) bindings[3];
        // Links the included progress bar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and is part of both masks, 0xe and 0xc, that
                // executeBindings tests, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and is in both 0xe and 0xc, so the next pass
            // refreshes the TextView's visibility and the progress bar's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes; LiveData such as isEmptyList is only observed once a
        // lifecycle owner has been set.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CustomAppBarBinding) object, fieldId);
            case 1 :
                // Slot 1 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(1, ...), which is why the cast holds.
                return onChangeViewModelIsEmptyList((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CustomAppBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask tested in executeBindings; returning true makes
                    // the base class schedule a rebind, and the toolbar refreshes through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(MutableLiveData<Boolean> ViewModelIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xc, so a new isEmptyList value recomputes only
                    // the visibility and does not hand the view model to the progress bar again.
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
            // Copying and resetting under the lock means changes made during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyListViewVisibleViewGone = 0;
        Boolean viewModelIsEmptyListGetValue = null;
        boolean safeUnboxViewModelIsEmptyListGetValue = false;
        MutableLiveData<Boolean> viewModelIsEmptyList = null;
        NotificationsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmptyList
                        viewModelIsEmptyList = viewModel.isEmptyList;
                    }
                    // Re-registers slot 1 on every pass, so a new view model moves the observer to
                    // its own LiveData, and a null view model drops the observer.
                    updateLiveDataRegistration(1, viewModelIsEmptyList);


                    if (viewModelIsEmptyList != null) {
                        // read viewModel.isEmptyList.getValue()
                        viewModelIsEmptyListGetValue = viewModelIsEmptyList.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value all end in GONE; a stored true gives VISIBLE.
                    safeUnboxViewModelIsEmptyListGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyListGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelIsEmptyListGetValue) {
                        // 0x20 records the true branch and 0x10 the false branch, set on the local
                        // copy only and never on mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isEmptyList.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyListViewVisibleViewGone = (safeUnboxViewModelIsEmptyListGetValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the view model only on 0x4 or 0x8, not when isEmptyList alone has changed.
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyListViewVisibleViewGone);
        }
        // Runs the included layouts' pending bindings after this binding's own view updates.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }

    /**
     * Overwritten with 0x8 by the constructor's invalidateAll call, because the field initializer
     * runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
