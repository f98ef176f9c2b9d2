/*
 * Shows a bindable time string in a single text view of the timer layout. setTime or invalidateAll
 * records a dirty bit under the object's lock and asks the base binding to rebind. executeBindings
 * later takes and clears those bits, and writes the string into timeCounter when either bit is
 * set. Views are captured once in the constructor from a three-slot bindings array, and no
 * observable fields are tracked.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alraro.farw.R;

public class TimerLayoutBindingImpl extends TimerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id socnds is looked up by id; it lands in slot 2, while the frame and
        // counter fill slots 0 and 1.
        sViewsWithIds.put(R.id.socnds, 2);
    }
    // bit array for pending
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything; executeBindings tests mask 3 (time bit 1 plus bit 2), so a
            // full invalidation rewrites the counter text.
            mDirtyFlags = 2L;
        }

        // rebinding, invalidate listeners/getters/status.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.alraro.farw.BR.time == variableId) {
            setTime((java.lang.String) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            // Bit 1 alone passes the mask 3 test (1 & 3 = 1), so the next pass copies the new
            // time, null included, into timeCounter.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.time);

        // rebinding, invalidate listeners/getters/status.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TimerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TimerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.timeCounter.setTag(null);
        this.timerFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Initialize variables.
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setTime arriving during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Register the values from variables.
        java.lang.String time = mTime;

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(timeCounter, time);
        }
    }

}
