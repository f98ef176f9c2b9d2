/*
 * Binds the trip-details screen. It maps the layout's views and three included sub-layouts:
 * progress bar, app bar and trip info. The driver avatar, name and car line come from the
 * TripDetails variable, while the penalties and wallet rows are shown or hidden from the trip
 * details in the TripViewModel's LiveData. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, recomputes
 * only the groups whose masks they hit, then runs the included bindings. The LiveData is observed
 * through local field 1, so its updates arrive only once a lifecycle owner is set.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alraro.farw.common.ImageUtil;
import com.alraro.farw.models.response.TripDetails;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding {

    /**
     * Tells mapBindings which slots hold included layouts: slots 7 and 8 sit under the root (index
     * 0), and slot 9 sits under the view in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–23 of the bindings array, so the constructor can pick each view
     * out by index and cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "custom_app_bar"},
            new int[] {7, 8},
            new int[] {com.alraro.farw.R.layout.progress_bar,
                com.alraro.farw.R.layout.custom_app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"my_trip_inf_layout"},
            new int[] {9},
            new int[] {com.alraro.farw.R.layout.my_trip_inf_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.main_layout, 10);
        sViewsWithIds.put(com.alraro.farw.R.id.date_tv, 11);
        sViewsWithIds.put(com.alraro.farw.R.id.time_tv, 12);
        sViewsWithIds.put(com.alraro.farw.R.id.block_btn, 13);
        sViewsWithIds.put(com.alraro.farw.R.id.cost_tv, 14);
        sViewsWithIds.put(com.alraro.farw.R.id.vat_amount_tv, 15);
        sViewsWithIds.put(com.alraro.farw.R.id.discount_amount_tv, 16);
        sViewsWithIds.put(com.alraro.farw.R.id.amount_tv, 17);
        sViewsWithIds.put(com.alraro.farw.R.id.penaltiesAmount, 18);
        sViewsWithIds.put(com.alraro.farw.R.id.paidAmountFromWallet, 19);
        sViewsWithIds.put(com.alraro.farw.R.id.rate_layout, 20);
        sViewsWithIds.put(com.alraro.farw.R.id.rate, 21);
        sViewsWithIds.put(com.alraro.farw.R.id.note, 22);
        sViewsWithIds.put(com.alraro.farw.R.id.map_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Binding of the included progress-bar layout in slot 7; it receives the view model in
     * executeBindings.
     */
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 24-slot array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0–2 of onFieldChange: toolbar,
        // the view model's trip-details LiveData and trip-info layout. Each cast takes the slot
        // that sIncludes or sViewsWithIds assigned, so indexes and types must line up.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[8]
            , (com.alraro.farw.databinding.MyTripInfLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // mapped to its slot.
        this.driverLogo.setTag(null);
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[7];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tripLocLayout);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Starts with a full invalidate so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests (0x28, 0x30, 0x32), so this
                // one bit makes every group recompute; any earlier bits are replaced, not kept.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        toolbar.invalidateAll();
        tripLocLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * does; the first true stops the checks.
     */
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
        if (tripLocLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the value by its BR id. An id this layout does not declare leaves variableSet
        // false, telling the caller it was ignored. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.alraro.farw.BR.tripDetails == variableId) {
            setTripDetails((com.alraro.farw.models.response.TripDetails) variable);
        }
        else if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripDetails(@Nullable com.alraro.farw.models.response.TripDetails TripDetails) {
        // Stores the value, then sets bit 0x8, which only mask 0x28 tests, so only the avatar,
        // name and car line recompute.
        this.mTripDetails = TripDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of this binding; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.alraro.farw.BR.tripDetails);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x30 and 0x32: the progress bar gets the new view model, and
            // the LiveData registration is redone against the new model's trip details.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three included bindings; the LiveData on local field 1 is
        // observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        tripLocLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; field 1 is registered by
        // updateLiveDataRegistration in executeBindings. Returning true marks this binding as
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTripDetails((androidx.lifecycle.LiveData<com.alraro.farw.models.response.TripDetails>) object, fieldId);
            case 2 :
                return onChangeTripLocLayout((com.alraro.farw.databinding.MyTripInfLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1, and any other field id returns false. No mask
     * in executeBindings tests 0x1, so this bit only makes hasPendingBindings report true.
     */
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.alraro.farw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new LiveData value arrives as BR._all and sets 0x2, which falls in mask 0x32, so the
     * penalties and wallet rows are evaluated again.
     */
    private boolean onChangeViewModelTripDetails(androidx.lifecycle.LiveData<com.alraro.farw.models.response.TripDetails> ViewModelTripDetails, int fieldId) {
        switch (fieldId) {
            case com.alraro.farw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the trip-info layout, using bit 0x4.
     */
    private boolean onChangeTripLocLayout(com.alraro.farw.databinding.MyTripInfLayoutBinding TripLocLayout, int fieldId) {
        switch (fieldId) {
            case com.alraro.farw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one value of each.
        TripDetails tripDetails = mTripDetails;
        LiveData<TripDetails> viewModelTripDetails = null;
        TripDetails viewModelTripDetailsGetValue = null;
        java.lang.String carData = null;
        java.lang.String tripDetailsDriverName = null;
        java.lang.String stringValueOfTripDetailsDriverVehicleColorName = null;
        java.lang.String tripDetailsDriverVehicleColorName = null;
        java.lang.String tripDetailsDriverAvatar = null;
        java.lang.String tripDetailsDriverVehicleTypeModelName = null;
        java.lang.String stringValueOfTripDetailsDriverVehicleNumber = null;
        java.lang.String tripDetailsDriverVehicleNumber = null;
        boolean tripDetailsPaidAmountFromWalletZero = false;
        double tripDetailsPaidAmountFromWallet = 0;
        double tripDetailsPenaltiesAmount = 0;
        boolean tripDetailsPenaltiesAmountZero = false;
        int tripDetailsPaidAmountFromWalletZeroViewGONEViewVISIBLE = 0;
        int tripDetailsPenaltiesAmountZeroViewGONEViewVISIBLE = 0;
        com.alraro.farw.viewModels.TripViewModel viewModel = mViewModel;

        // Mask 0x28 means tripDetails (0x8) or a full invalidate (0x20). With a null tripDetails
        // all parts stay null, and both concatenation and String.valueOf write null as the text
        // "null", giving "null - null - null".
        if ((dirtyFlags & 0x28L) != 0) {
                if (tripDetails != null) {
                    tripDetailsDriverVehicleNumber = tripDetails.getDriverVehicleNumber();
                    tripDetailsDriverVehicleColorName = tripDetails.getDriverVehicleColorName();
                    tripDetailsDriverName = tripDetails.getDriverName();
                    tripDetailsDriverVehicleTypeModelName = tripDetails.getDriverVehicleTypeModelName();
                    tripDetailsDriverAvatar = tripDetails.getDriverAvatar();
                }
                // Example: model "Sedan", colour "White" and number "AB 123" produce "Sedan -
                // White - AB 123".
                stringValueOfTripDetailsDriverVehicleNumber = java.lang.String.valueOf(tripDetailsDriverVehicleNumber);
                stringValueOfTripDetailsDriverVehicleColorName = java.lang.String.valueOf(tripDetailsDriverVehicleColorName);
                // "<model> - <colour> - <number>"
                carData = tripDetailsDriverVehicleTypeModelName + " - " + stringValueOfTripDetailsDriverVehicleColorName + " - " + stringValueOfTripDetailsDriverVehicleNumber;
        }
        // Mask 0x32 means a new LiveData value (0x2), a new view model (0x10) or a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTripDetails = viewModel.getTripDetails();
                }
                // Registering under field 1 drops the listener on any previously registered
                // LiveData, so a swapped view model stops the old updates; a null LiveData only
                // unregisters.
                updateLiveDataRegistration(1, viewModelTripDetails);
                if (viewModelTripDetails != null) {
                    viewModelTripDetailsGetValue = viewModelTripDetails.getValue();
                }
                // With no view model, no LiveData or no value yet, both amounts stay 0 and both
                // rows are hidden.
                if (viewModelTripDetailsGetValue != null) {
                    tripDetailsPaidAmountFromWallet = viewModelTripDetailsGetValue.getPaidAmountFromWallet();
                    tripDetailsPenaltiesAmount = viewModelTripDetailsGetValue.getPenaltiesAmount();
                }
                // Exact comparison with 0.0: only zero hides a row, and any other amount,
                // including a negative one, shows it. Example: penalties 15.0 gives VISIBLE,
                // wallet 0.0 gives GONE.
                tripDetailsPaidAmountFromWalletZero = tripDetailsPaidAmountFromWallet == 0.0;
                tripDetailsPenaltiesAmountZero = tripDetailsPenaltiesAmount == 0.0;
            if ((dirtyFlags & 0x32L) != 0) {
                if (tripDetailsPaidAmountFromWalletZero) {
                        // These higher bits are set only in the local copy to record which branch
                        // was taken; they are not written back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (tripDetailsPenaltiesAmountZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                tripDetailsPaidAmountFromWalletZeroViewGONEViewVISIBLE = tripDetailsPaidAmountFromWalletZero ? View.GONE : View.VISIBLE;
                tripDetailsPenaltiesAmountZeroViewGONEViewVISIBLE = tripDetailsPenaltiesAmountZero ? View.GONE : View.VISIBLE;
        }
        // Views are written only after every value is computed, each group under the same mask as
        // its values.
        if ((dirtyFlags & 0x28L) != 0) {
            // ImageUtil.load gets the avatar string as it is, null included.
            ImageUtil.load(this.driverLogo, tripDetailsDriverAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tripDetailsDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30: the included progress bar gets the view model when it changes or on a
            // full invalidate.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView5 follows the penalties amount and mboundView6 the wallet amount.
            this.mboundView5.setVisibility(tripDetailsPenaltiesAmountZeroViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(tripDetailsPaidAmountFromWalletZeroViewGONEViewVISIBLE);
        }
        // Included bindings run last, after mboundView0 has been given the current view model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
        executeBindingsOn(tripLocLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.tripDetails
        flag 2 (0x4L): tripLocLayout
        flag 3 (0x8L): tripDetails
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
