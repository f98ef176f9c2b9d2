/*
 * Binds a DriverInfo to the driver card: the avatar goes into the logo image, the name into one
 * text view, and the rate and id into formatted strings shown in two more. The constructor fills a
 * 10-slot view array from the root, passes the id-bearing views and the logo to the superclass,
 * keeps three text views and the root locally, and marks everything dirty. setDriverInf sets a
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * reads the four values, and writes all four views in one step.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alraro.farw.R;
import com.alraro.farw.common.ImageUtil;
import com.alraro.farw.models.response.DriverInfo;

public class DriverCardLayoutBindingImpl extends DriverCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 9. Slot 0 is the root, slot 1 the logo, and slots 2 to 4 the name,
        // rate and id text views.
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.payment_group, 6);
        sViewsWithIds.put(R.id.cash_check, 7);
        sViewsWithIds.put(R.id.wallet_check, 8);
        sViewsWithIds.put(R.id.request_btn, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DriverCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The array size 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DriverCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // driverLogo comes from slot 1, one of the views without an id entry in the table. The
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[7]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RadioGroup) bindings[6]
            , (AppCompatButton) bindings[9]
            , (RadioButton) bindings[8]
            );
        // The logo's mapping tag is cleared along with those of the locally held views, because
        // executeBindings writes to it.
        this.driverLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests 0x3, so a full invalidate still reloads
                // all four views even when driverInf is unchanged.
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
        // Only the driverInf id is handled; any other id returns false and changes nothing.
        if (com.alraro.farw.BR.driverInf == variableId) {
            setDriverInf((DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverInf(@Nullable DriverInfo DriverInf) {
        this.mDriverInf = DriverInf;
        synchronized(this) {
            // Bit 0x1 marks a new driverInf. Listeners are told of the change, then a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.driverInf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setDriverInf that arrives during
        // this pass marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverInfo driverInf = mDriverInf;
        Object driverInfId = null;
        Double driverInfRate = null;
        String driverInfName = null;
        String driverInfAvatarPath = null;
        // Either bit triggers the whole update. Setting the driver or a full invalidate therefore
        // refreshes all four views together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null driverInf, all four values stay null, but the two resource
                    // strings are still built and every view is still written.
                    if (driverInf != null) {
                        // read driverInf.id
                        driverInfId = driverInf.getId();
                        // read driverInf.name
                        driverInfName = driverInf.getName();
                        // read driverInf.avatarPath
                        driverInfAvatarPath = driverInf.getAvatarPath();
                        // read driverInf.rate
                        driverInfRate = driverInf.getRate();
                    }


                    // read @string/id
                    String driverInfIdText = String.format(this.mboundView4.getResources().getString(R.string.id, driverInfId));
                    // read @string/star
                    String driverInfRateText = String.format(this.mboundView3.getResources().getString(R.string.star, driverInfRate));

            // The avatar path is handed to ImageUtil.load, and it is null when no driver is set.
            ImageUtil.load(this.driverLogo, driverInfAvatarPath);
            TextViewBindingAdapter.setText(this.mboundView2, driverInfName);
            TextViewBindingAdapter.setText(this.mboundView3, driverInfRateText);
            // The id text goes into the slot 4 view and the rate text into the slot 3 view, each
            // built from its own resource string.
            TextViewBindingAdapter.setText(this.mboundView4, driverInfIdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverInf
        flag 1 (0x2L): null
    flag mapping end*/
}
