/*
 * Binds the profile screen to an AccountViewModel: the avatar image and two text views are filled
 * from the profile LiveData that the view model exposes, and the view model is also passed to the
 * included progress bar binding. Two local fields are observed, the included toolbar at index 0
 * and the profile LiveData at index 1, and a change in either sets its dirty bit and requests a
 * rebind. executeBindings reads the view model, re-registers the LiveData, builds the display
 * values and writes them. It then runs the pending bindings of both included layouts so they
 * update in the same pass.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 to 3 the avatar and two texts, 4 and 5 the included progress_bar
        // and custom_app_bar placed under slot 0, and 6 and 7 change_avatar_btn and
        // update_profile_data found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {4, 5},
            new int[] {R.layout.progress_bar, R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_avatar_btn, 6);
        sViewsWithIds.put(R.id.update_profile_data, 7);
    }
    /**
     * Holds the progress_bar include from slot 4, while the root ConstraintLayout is kept in
     * mboundView01.
     */
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit meanings are listed in the flag mapping below; the initial all-ones value makes the
     * first check report pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so all
                // three writes and the progress bar update run.
                mDirtyFlags = 0x8L;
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
        // 25 is the id of the "viewModel" variable
        if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is in both the 0xe and 0xc masks, so the profile values are re-read and the
     * progress bar receives the new view model.
     */
    public void setViewModel(@Nullable com.alraro.farw.viewModels.AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the owner too; LiveData read inside them is only observed once an
        // owner is set.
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
                // Unchecked cast: the object is whatever updateLiveDataRegistration registered at
                // index 1.
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.alraro.farw.models.response.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.alraro.farw.models.response.Profile> ViewModelProfile, int fieldId) {
        // A new LiveData value arrives with field id 0, so it sets 0x2 and the profile is re-read
        // on the next pass.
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
            // The local copy lets the rest of the pass work without holding the lock; bits set
            // meanwhile trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.viewModels.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alraro.farw.models.response.Profile> viewModelProfile = null;
        java.lang.String viewModelProfileValueSurname = null;
        java.lang.String viewModelProfileValuePhoneNumber = null;
        com.alraro.farw.models.response.Profile viewModelProfileValue = null;
        java.lang.String viewModelProfileValueName = null;
        java.lang.String viewModelProfileValueAvatarUrl = null;
        java.lang.String stringValueOfViewModelProfileValueName = null;
        java.lang.String stringValueOfViewModelProfileValueSurname = null;
        java.lang.String viewModelProfileValueFullName = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Called even with null, so when the view model or its LiveData changes the
                // observer moves to the current object or is removed.
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.value
                    viewModelProfileValue = viewModelProfile.getValue();
                }


                // Without a profile value all four strings stay null, yet the name line still
                // shows text because String.valueOf turns a null Name or Surname into the word
                // null; for example Name A with no Surname yields A null.
                if (viewModelProfileValue != null) {
                    // read viewModel.profile.value.Name
                    viewModelProfileValueName = viewModelProfileValue.getName();
                    // read viewModel.profile.value.avatarUrl
                    viewModelProfileValueAvatarUrl = viewModelProfileValue.getAvatarUrl();
                    // read viewModel.profile.value.phoneNumber
                    viewModelProfileValuePhoneNumber = viewModelProfileValue.getPhoneNumber();
                    // read viewModel.profile.value.Surname
                    viewModelProfileValueSurname = viewModelProfileValue.getSurname();
                }


                // read viewModel.profile.value.Name
                stringValueOfViewModelProfileValueName = java.lang.String.valueOf(viewModelProfileValueName);


                // read viewModel.profile.value.Surname
                stringValueOfViewModelProfileValueSurname = java.lang.String.valueOf(viewModelProfileValueSurname);
                // read (viewModel.profile.value.Name) + (" ")
                viewModelProfileValueFullName = (stringValueOfViewModelProfileValueName) + (" ");
                // read ((viewModel.profile.value.Name) + (" ")) + (viewModel.profile.value.Surname)
                viewModelProfileValueFullName = ((viewModelProfileValueFullName) + (stringValueOfViewModelProfileValueSurname));
        }
        // Only the view model bit or a full rebind changes what the progress bar include receives;
        // a profile change alone skips this call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The avatar URL, possibly null, is handed to ImageUtil.load for the circular image.
            com.alraro.farw.common.ImageUtil.load(this.mboundView1, viewModelProfileValueAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProfileValueFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileValuePhoneNumber);
        }
        // Runs after setViewModel above so the progress bar include applies the new view model in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
