/*
 * Turns the MemberRequest variable into visibility and text on the driver search screen while also
 * driving the two included bindings. The constructor fills a 16-slot view array, hands the typed
 * views to the base class, links the toolbar and trip info bindings as contained, then invalidates
 * everything. Setters and child-change callbacks set bits in mDirtyFlags under the lock.
 * executeBindings takes and clears those bits and updates this layout's views only for the request
 * or invalidate-all bit; it always forwards to both children. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are passed down to both children as well.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class SrarchDriverLayoutBindingImpl extends SrarchDriverLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots hold the root, the views with expressions, the two include bindings and
        // the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, a FrameLayout, hosts the custom_app_bar include whose binding is placed in slot
        // 9.
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar"},
            new int[] {9},
            new int[] {com.alraro.farw.R.layout.custom_app_bar});
        // Slot 2, a LinearLayout, hosts the trip_request_info_layout include whose binding is
        // placed in slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"trip_request_info_layout"},
            new int[] {10},
            new int[] {com.alraro.farw.R.layout.trip_request_info_layout});
        // Views reachable only by id fill slots 11 to 15, for example trip_status_tv in slot 11
        // and paymentlbl in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_status_tv, 11);
        sViewsWithIds.put(R.id.support_btn, 12);
        sViewsWithIds.put(R.id.vechal_layout, 13);
        sViewsWithIds.put(R.id.vechillbl, 14);
        sViewsWithIds.put(R.id.paymentlbl, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public SrarchDriverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-element array whose slot indices match the tables built in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SrarchDriverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the toolbar field id 0 and tripInfLayout field id 1, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[9]
            , (com.alraro.farw.databinding.TripRequestInfoLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each view bound by an expression.
        this.cancelBtnBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentTypeTv.setTag(null);
        this.researchBtn.setTag(null);
        this.spinKit.setTag(null);
        // Links each included binding to this one as its container; executeBindings later runs
        // them through executeBindingsOn.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tripInfLayout);
        this.txt.setTag(null);
        this.vechilTypeTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and also invalidates
        // both children, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending toolbar, trip info or request bits are dropped, but
                // 0x8 alone passes the 0xc test and rebinds all views.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty flags, so they must be invalidated separately.
        toolbar.invalidateAll();
        tripInfLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs them too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tripInfLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: binding id of the "request" variable
        if (com.alraro.farw.BR.request == variableId) {
            setRequest((com.alraro.farw.models.response.MemberRequest) variable);
        }
        else {
            // Unknown variable ids are rejected so the caller learns this layout does not declare
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable com.alraro.farw.models.response.MemberRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x4 is the request bit; together with 0x8 it forms the 0xc mask that gates every
            // view update here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.request);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings after this one, so all three levels
        // share it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        tripInfLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two nested bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeTripInfLayout((com.alraro.farw.databinding.TripRequestInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripInfLayout(com.alraro.farw.databinding.TripRequestInfoLayoutBinding TripInfLayout, int fieldId) {
        // 0: change of all properties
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
            // Taking and zeroing the flags inside the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtAndroidStringSearchingForNearestDriverTxtAndroidStringNodrivers = null;
        java.lang.String paymentTypeTvAndroidStringCashPaymentTypeTvAndroidStringOnlinePayment = null;
        boolean searchEnded = false;
        com.alraro.farw.models.response.MemberRequest request = mRequest;
        java.lang.String vechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan = null;
        int searchEndedViewVISIBLEViewGONE = 0;
        boolean paymentWayTypeInt0 = false;
        int searchEndedViewGONEViewVISIBLE = 0;
        int requestVehicleType = 0;
        boolean vehicleTypeTypeInt0 = false;
        int requestPaymentWay = 0;

        // Mask 0xc is request (0x4) or invalidate-all (0x8); a toolbar-only or trip-info-only
        // change (0x1, 0x2) skips all view work here and reaches only the children.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // Without a request, searchEnded stays false and both codes stay 0: searching
                    // text, spinner visible, buttons gone, car and cash.
                    if (request != null) {
                        // read request.isSearchEnded
                        searchEnded = request.isSearchEnded();
                        // read request.vehicleType
                        requestVehicleType = request.getVehicleType();
                        // read request.paymentWay
                        requestPaymentWay = request.getPaymentWay();
                    }
                // Below, searchEnded selects nodrivers or searching_for_nearest_driver for txt and
                // yields two opposite visibility values, and each code is reduced to an
                // equals-zero test.
                if((dirtyFlags & 0xcL) != 0) {
                    if(searchEnded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read txt.getResources().getString((searchEnded) ? (R.string.nodrivers) : (R.string.searching_for_nearest_driver))
                txtAndroidStringSearchingForNearestDriverTxtAndroidStringNodrivers = txt.getResources().getString(((searchEnded) ? (R.string.nodrivers) : (R.string.searching_for_nearest_driver)));
                // read (searchEnded) ? (View.GONE) : (View.VISIBLE)
                searchEndedViewGONEViewVISIBLE = ((searchEnded) ? (View.GONE) : (View.VISIBLE));
                // read (searchEnded) ? (View.VISIBLE) : (View.GONE)
                searchEndedViewVISIBLEViewGONE = ((searchEnded) ? (View.VISIBLE) : (View.GONE));
                // read (requestVehicleType) == (0)
                vehicleTypeTypeInt0 = (requestVehicleType) == (0);
                // read (requestPaymentWay) == (0)
                paymentWayTypeInt0 = (requestPaymentWay) == (0);
            }
            // Vehicle code 0 gives the car string and any other code, for example 1 or 7, gives
            // van; both strings come from vechilTypeTv's resources.
            if((dirtyFlags & 0xcL) != 0) {
                if(vehicleTypeTypeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Payment code 0 gives cash and any other code gives online_payment, read from
            // paymentTypeTv's resources.
            if((dirtyFlags & 0xcL) != 0) {
                if(paymentWayTypeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (vehicleTypeTypeInt0) ? (vechilTypeTv.getResources().getString(R.string.car)) : (vechilTypeTv.getResources().getString(R.string.van))
            vechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan = ((vehicleTypeTypeInt0) ? (vechilTypeTv.getResources().getString(R.string.car)) : (vechilTypeTv.getResources().getString(R.string.van)));
            // read (paymentWayTypeInt0) ? (paymentTypeTv.getResources().getString(R.string.cash)) : (paymentTypeTv.getResources().getString(R.string.online_payment))
            paymentTypeTvAndroidStringCashPaymentTypeTvAndroidStringOnlinePayment = ((paymentWayTypeInt0) ? (paymentTypeTv.getResources().getString(R.string.cash)) : (paymentTypeTv.getResources().getString(R.string.online_payment)));
        }
        // The same 0xc test guards the writes, so values reach the views only on the passes that
        // computed them.
        if ((dirtyFlags & 0xcL) != 0) {

            // Cancel and research share the visible-when-ended value and the spinner takes its
            // opposite; searchEnded true gives VISIBLE, VISIBLE, GONE.
            this.cancelBtnBtn.setVisibility(searchEndedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeTv, paymentTypeTvAndroidStringCashPaymentTypeTvAndroidStringOnlinePayment);
            this.researchBtn.setVisibility(searchEndedViewVISIBLEViewGONE);
            this.spinKit.setVisibility(searchEndedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt, txtAndroidStringSearchingForNearestDriverTxtAndroidStringNodrivers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vechilTypeTv, vechilTypeTvAndroidStringCarVechilTypeTvAndroidStringVan);
        }
        // Both included bindings get a chance to run on every pass whatever bits were set, so
        // their own changes apply even when the request is untouched.
        executeBindingsOn(toolbar);
        executeBindingsOn(tripInfLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tripInfLayout
        flag 2 (0x4L): request
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
