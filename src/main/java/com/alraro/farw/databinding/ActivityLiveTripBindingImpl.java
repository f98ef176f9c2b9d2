/*
 * Concrete binding for activity_live_trip: it maps four slots from the inflated tree and keeps the
 * included trip_request_dialog binding, tripInf, current, since this layout binds nothing of its
 * own. A dirty-flag word guarded by synchronized(this) records invalidation and tripInf changes.
 * hasPendingBindings reports it together with tripInf's own state. executeBindings clears it
 * before running tripInf's pending bindings.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ActivityLiveTripBindingImpl extends ActivityLiveTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the trip_request_dialog include, 2 mapFrame
        // and 3 whatsApp.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"trip_request_dialog"},
            new int[] {1},
            new int[] {R.layout.trip_request_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapFrame, 2);
        sViewsWithIds.put(R.id.whatsApp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLiveTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as tripInf.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.alraro.farw.databinding.TripRequestDialogBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained, so a rebind tripInf requests is handled through this binding.
        setContainedBinding(this.tripInf);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, the all-ones start value included, with 0x2.
                mDirtyFlags = 0x2L;
        }
        // tripInf is invalidated as well, so the next pass refreshes the whole included dialog
        // layout.
        tripInf.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripInf.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        tripInf.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripInf((com.alraro.farw.databinding.TripRequestDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripInf(com.alraro.farw.databinding.TripRequestDialogBinding TripInf, int fieldId) {
        // Only fieldId BR._all sets 0x1; any other id returns false.
        if (fieldId == com.alraro.farw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // tripInf's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(tripInf);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
