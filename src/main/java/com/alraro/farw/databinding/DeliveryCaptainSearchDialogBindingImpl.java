/*
 * Concrete binding for the captain search dialog. It maps two view slots, keeps the
 * ConstraintLayout root privately and registers itself on that root. Variables come in through
 * setVariable or the typed setters, and each setter only assigns the matching protected field from
 * the base class. executeBindings clears the dirty flag and writes nothing to the views, so the
 * stored driver, trip and isHome values are visible only through the getters.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public class DeliveryCaptainSearchDialogBindingImpl extends DeliveryCaptainSearchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only linearLayout4 has an id slot, at 1. The root takes slot 0, so mapBindings needs two
        // slots.
        sViewsWithIds.put(R.id.linearLayout4, 1);
    }
    /**
     * The root ConstraintLayout is not one of the base class's public fields, so the Impl keeps
     * its own private reference to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeliveryCaptainSearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryCaptainSearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x8 rather than 0x1. Any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x8L;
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

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the id with the BR constants for trip, driver and isHome, then casts the value
        // to that variable's type. A value of the wrong type throws ClassCastException. An
        // unmatched id returns false and stores nothing.
        boolean variableSet = true;
        if (com.alraro.farw.BR.trip == variableId) {
            setTrip((com.alraro.farw.models.response.TripModel) variable);
        }
        else if (com.alraro.farw.BR.driver == variableId) {
            setDriver((com.alraro.farw.viewModels.DriverInfoViewModel) variable);
        }
        else if (com.alraro.farw.BR.isHome == variableId) {
            setIsHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable TripModel Trip) {
        // The setters assign the field without changing mDirtyFlags or calling requestRebind, so
        // setting a variable leaves hasPendingBindings as it was.
        this.mTrip = Trip;
    }
    @Override
    public void setDriver(@Nullable DriverInfoViewModel Driver) {
        this.mDriver = Driver;
    }
    @Override
    public void setIsHome(@Nullable Boolean IsHome) {
        this.mIsHome = IsHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. The pass ends with the flag cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
