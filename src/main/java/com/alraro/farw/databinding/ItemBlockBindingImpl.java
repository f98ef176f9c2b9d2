/*
 * Concrete binding for item_block that shows a driver's avatar, name and rating. It maps five
 * views: the LinearLayout root, a RoundedImageView, two TextViews and the unlock Button found by
 * id. setDriver, called directly or through setVariable, stores the DriverInfo and sets bit 0x1.
 * invalidateAll sets 0x2, and each path requests a rebind. executeBindings clears the flags under
 * the lock, reads the driver's fields when either bit is set, and passes them to the avatar loader
 * and the two text views.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ItemBlockBindingImpl extends ItemBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Button has an id but no expression, so it is found through this table at slot 4,
        // after the root and the three bound views at slots 0 to 3.
        sViewsWithIds.put(R.id.unlockBtn, 4);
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar image, 2 the name text, 3 the rating text and 4
        // the unlock button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 check, so every
                // view is refreshed from mDriver.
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
        if (com.alraro.farw.BR.driver == variableId) {
            // A value that is not a DriverInfo throws ClassCastException here, while null is
            // accepted and reaches the views as null fields.
            setDriver((com.alraro.farw.models.response.DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDriver(@Nullable com.alraro.farw.models.response.DriverInfo Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.driver are notified before the rebind is queued.
        notifyPropertyChanged(com.alraro.farw.BR.driver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setDriver during this pass sets a new bit
        // and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.models.response.DriverInfo driver = mDriver;
        java.lang.String driverAvatarPath = null;
        java.lang.String driverName = null;
        java.lang.Double driverRate = null;
        java.lang.String stringStarDriverRate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null driver the path, name and rate all stay null, and the views are
                // still updated below with those nulls.
                if (driver != null) {
                    // read driver.avatarPath
                    driverAvatarPath = driver.getAvatarPath();
                    // read driver.name
                    driverName = driver.getName();
                    // read driver.rate
                    driverRate = driver.getRate();
                }
                // read @string/star
                stringStarDriverRate = mboundView3.getResources().getString(R.string.star, driverRate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.alraro.farw.common.ImageUtil.load(this.mboundView1, driverAvatarPath);
            // Runs only when a bit in 0x3 is set. The avatar has just gone through ImageUtil.load,
            // and the name is set through TextViewBindingAdapter, which skips the call when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverName);
            // The rating text is the star string resource from mboundView3's resources, formatted
            // with the Double rate as its single argument, which is null when there is no driver.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringStarDriverRate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
