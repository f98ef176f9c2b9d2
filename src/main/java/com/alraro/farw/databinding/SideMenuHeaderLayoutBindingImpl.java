/*
 * Fills the side menu header's avatar image and two text views from the Profile variable. The
 * constructor maps the layout's six views into an array and keeps the four it updates. It passes
 * the two image views to the base class, then invalidates everything so a first pass runs.
 * setProfile and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the profile's avatar URL, name and
 * phone number into the views.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class SideMenuHeaderLayoutBindingImpl extends SideMenuHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are mapped by id to their slot in the
        // bindings array: slot 4 for the close icon and slot 5 for the settings icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_sidemenu, 4);
        sViewsWithIds.put(R.id.settings_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SideMenuHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 6-element array indexed by the slots used
        // below; the included-layouts table is null because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SideMenuHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange reports no change for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with the invalidate-all bit and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending profile bit is dropped; the 0x2 bit alone
                // still passes the 0x3 test in executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: binding id of the "profile" variable
        if (com.alraro.farw.BR.profile == variableId) {
            setProfile((com.alraro.farw.models.response.Profile) variable);
        }
        else {
            // Any other variable id is rejected, so the caller can tell this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.alraro.farw.models.response.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 marks the profile as changed; the lock keeps this from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.profile);
        // The rebind is requested, not run here, so the views change on the next binding pass
        // rather than inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setProfile arriving while
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileAvatarUrl = null;
        com.alraro.farw.models.response.Profile profile = mProfile;
        java.lang.String profileName = null;
        java.lang.String profilePhoneNumber = null;

        // Mask 0x3 covers both the profile bit and the invalidate-all bit; after setProfile the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile all three values stay null, so both text views get null text
                // and the avatar adapter receives a null URL.
                if (profile != null) {
                    // read profile.avatarUrl
                    profileAvatarUrl = profile.getAvatarUrl();
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes through a binding adapter from the app's common package rather
            // than a plain view setter.
            com.alraro.farw.common.BindingAdaptersKt.avatarBinding(this.mboundView1, profileAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profilePhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
