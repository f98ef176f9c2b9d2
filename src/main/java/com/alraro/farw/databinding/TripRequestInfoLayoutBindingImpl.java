/*
 * Binds a trip-request summary to a MemberRequest: the start address, the destination or a
 * fallback text when it is empty, and a car or van label for the vehicle type. setRequest marks
 * dirty bit 0x2 and asks for a rebind. executeBindings takes a snapshot of the bits, clears them,
 * and, when 0x2 or 0x4 is set, reads the request and fills the three text views. The included app
 * bar is a child binding that is invalidated, given the lifecycle owner and executed with this
 * one.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class TripRequestInfoLayoutBindingImpl extends TripRequestInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are: 0 the root, 1 to 3 the bound text views, 4 the included app bar, and 5
        // to 9 the unbound views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // custom_app_bar is included under the root (index 0), and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {4},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locations_layout, 5);
        sViewsWithIds.put(R.id.inputs_layout, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.vechal_layout, 8);
        sViewsWithIds.put(R.id.vechillbl, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TripRequestInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TripRequestInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.currentLocation.setTag(null);
        this.targetLocationsInput.setTag(null);
        this.vechilTypeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the next pass refills all three text views even if
                // the request is null.
                mDirtyFlags = 0x4L;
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
        // Only BR.request is accepted; any other id returns false.
        if (com.alraro.farw.BR.request == variableId) {
            setRequest((com.alraro.farw.models.response.MemberRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable com.alraro.farw.models.response.MemberRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // 0x2 marks the request as changed; this write to the flags is guarded by the lock,
            // while the field write above is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.request);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only a BR._all change on the app bar sets bit 0x1. That bit is outside mask 0x6, so it
        // does not touch the text views.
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
        // Copying and clearing under the lock lets a setRequest during this pass schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.models.response.MemberRequest request = mRequest;
        java.lang.String requestStartAddressOnMap = null;
        java.lang.String requestEndAddressOnMap = null;
        boolean requestEndAddressOnMapEmpty = false;
        java.lang.String requestEndAddressOnMapEmptyTargetLocationsInputAndroidStringIwillgudeRequestEndAddressOnMap = null;
        int requestVehicleType = 0;
        java.lang.String requestVehicleTypeInt0VechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan = null;

        // Example: a lone setRequest gives 0x2 & 0x6 = 2, so the views are refreshed. A
        // toolbar-only change gives 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null request, both addresses stay null and vehicleType stays 0.
                if (request != null) {
                    // read request.startAddressOnMap
                    requestStartAddressOnMap = request.getStartAddressOnMap();
                    // read request.endAddressOnMap
                    requestEndAddressOnMap = request.getEndAddressOnMap();
                    // read request.vehicleType
                    requestVehicleType = request.getVehicleType();
                }
                // Only a non-null, empty destination counts as empty; a null destination keeps the
                // flag false.
                if (requestEndAddressOnMap != null) {
                    // read request.endAddressOnMap.isEmpty()
                    requestEndAddressOnMapEmpty = requestEndAddressOnMap.isEmpty();
                }
                // Example: endAddressOnMap "" shows the iwillgude string, any other text is shown
                // as is, and null is passed on to setText as null.
                requestEndAddressOnMapEmptyTargetLocationsInputAndroidStringIwillgudeRequestEndAddressOnMap = ((requestEndAddressOnMapEmpty) ? (targetLocationsInput.getResources().getString(R.string.iwillgude)) : (requestEndAddressOnMap));
                // vehicleType 0 gives the car label, and any other value, such as 1 or 2, gives
                // van. A null request reads as 0, so it shows car.
                requestVehicleTypeInt0VechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan = ((requestVehicleType == 0) ? (vechilTypeTv.getResources().getString(R.string.car)) : (vechilTypeTv.getResources().getString(R.string.van)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLocation, requestStartAddressOnMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetLocationsInput, requestEndAddressOnMapEmptyTargetLocationsInputAndroidStringIwillgudeRequestEndAddressOnMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vechilTypeTv, requestVehicleTypeInt0VechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan);
        }
        // The app bar's pending bindings run on every pass, whatever the mask.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
