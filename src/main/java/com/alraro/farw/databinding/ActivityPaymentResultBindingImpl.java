/*
 * Drives the payment result screen from a single VerifyPaymentResponse. setStatus stores the
 * response, marks it dirty and requests a rebind. executeBindings then copies and clears the dirty
 * bits under the lock, reads the message and the succeed code, and derives a VISIBLE or GONE value
 * for each status panel and the two buttons, writing the message to textView2 in the same pass. No
 * observable fields are registered, so the screen only changes when setStatus or invalidateAll
 * runs.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;

    private long mDirtyFlags = -1L;

    public ActivityPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all located through binding tags since there are no includes and no id
        // lookups: 0 root, 1 to 3 the three panels, 4 the message text, 5 and 6 the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.errorView.setTag(null);
        this.main.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.pendingView.setTag(null);
        this.sucessView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask that gates
                // every step of executeBindings.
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
        // 18 is the id of the "status" variable
        if (com.alraro.farw.BR.status == variableId) {
            setStatus((com.alraro.farw.models.response.VerifyPaymentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.alraro.farw.models.response.VerifyPaymentResponse Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Sets 0x1 so the next executeBindings passes the 0x3 gate and recomputes all
            // visibilities from the new response.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields there is never a field change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setStatus call arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.models.response.VerifyPaymentResponse status = mStatus;
        java.lang.String statusMessage = null;
        java.lang.Integer statusSucceed = null;
        boolean statusSucceedInt1 = false;
        boolean statusSucceedInt2 = false;
        boolean statusSucceedInt0 = false;
        boolean statusSucceedInt1OrInt2 = false;
        int statusSucceedInt1ViewVISIBLEViewGONE = 0;
        int statusSucceedInt2ViewVISIBLEViewGONE = 0;
        int statusSucceedInt0ViewVISIBLEViewGONE = 0;
        int statusSucceedInt1OrInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if(status != null) {
                // read status.message
                statusMessage = status.getMessage();
                // read status.succeed
                statusSucceed = status.getSucceed();
            }

            // read safeUnbox(status.succeed)
            int statusSucceedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(statusSucceed);
            // safeUnbox turns a null succeed, including the case where status itself is null, into
            // 0, so a missing response falls into the succeed == 0 branch.
            statusSucceedInt1 = statusSucceedUnboxed == 1;
            statusSucceedInt2 = statusSucceedUnboxed == 2;
            statusSucceedInt0 = statusSucceedUnboxed == 0;
            // Records which branch each comparison took in the local copy of the flags, following
            // the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusSucceedInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusSucceedInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusSucceedInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (safeUnbox(status.succeed) == 1) ? View.VISIBLE : View.GONE
            statusSucceedInt1ViewVISIBLEViewGONE = ((statusSucceedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (safeUnbox(status.succeed) == 2) ? View.VISIBLE : View.GONE
            statusSucceedInt2ViewVISIBLEViewGONE = ((statusSucceedInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (safeUnbox(status.succeed) == 0) ? View.VISIBLE : View.GONE
            statusSucceedInt0ViewVISIBLEViewGONE = ((statusSucceedInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: succeed 2 gives Int2 true and Int1 false, so the either-or test is true;
        // errorView and mboundView5 become VISIBLE while the views tied to 0 or 1 become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (safeUnbox(status.succeed) == 1) || (safeUnbox(status.succeed) == 2)
            statusSucceedInt1OrInt2 = statusSucceedInt1 || statusSucceedInt2;
            if((dirtyFlags & 0x3L) != 0) {
                if(statusSucceedInt1OrInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            statusSucceedInt1OrInt2ViewVISIBLEViewGONE = ((statusSucceedInt1OrInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five visibility writes and the text write share one gate, so a single setStatus call
        // updates the whole screen together; a null message clears textView2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorView.setVisibility(statusSucceedInt2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(statusSucceedInt1OrInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(statusSucceedInt0ViewVISIBLEViewGONE);
            this.pendingView.setVisibility(statusSucceedInt1ViewVISIBLEViewGONE);
            this.sucessView.setVisibility(statusSucceedInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, statusMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(status.succeed) == 0 is false
        flag 3 (0x8L): safeUnbox(status.succeed) == 0 is true
        flag 4 (0x10L): succeed == 1 || succeed == 2 is false
        flag 5 (0x20L): succeed == 1 || succeed == 2 is true
        flag 6 (0x40L), flag 10 (0x400L): safeUnbox(status.succeed) == 1 is false
        flag 7 (0x80L), flag 11 (0x800L): safeUnbox(status.succeed) == 1 is true
        flag 8 (0x100L): safeUnbox(status.succeed) == 2 is false
        flag 9 (0x200L): safeUnbox(status.succeed) == 2 is true
    flag mapping end*/
}
