/*
 * Binds the main screen layout: a static table tells the base class which of 26 inflated views and
 * nested layout bindings belong in which slot, and the constructor hands those slots to the
 * parent's fields. Changes reach the screen as bits in mDirtyFlags, which are set by setViewModel,
 * by invalidateAll and by changes reported from four observed nested bindings. executeBindings
 * later reads and clears those bits under the instance lock. Only the DriverInfoViewModel is
 * pushed on, into the nested progress-bar binding, while all five nested bindings are invalidated,
 * flushed and given the lifecycle owner along with this one.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.BR;
import com.alraro.farw.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Included layouts, keyed by the slot of the view that holds them: slot 1 includes the
     * progress bar (slot 5) and the loading view (slot 6), and slots 2, 3 and 4 each include one
     * layout, in slots 7, 8 and 9. The size, 26, is the same count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 through 25 so mapBindings can find those views by id; slots below
     * 10 come from the root, the include table and the layout's marked views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar", "interactor_loading"},
            new int[] {5, 6},
            new int[] {R.layout.progress_bar, R.layout.interactor_loading});
        sIncludes.setIncludes(2, 
            new String[] {"srarch_driver_layout"},
            new int[] {7},
            new int[] {R.layout.srarch_driver_layout});
        sIncludes.setIncludes(3, 
            new String[] {"search_delivery_driver_layout"},
            new int[] {8},
            new int[] {R.layout.search_delivery_driver_layout});
        sIncludes.setIncludes(4, 
            new String[] {"trip_request_dialog"},
            new int[] {9},
            new int[] {R.layout.trip_request_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.drawerBtn, 12);
        sViewsWithIds.put(R.id.share_on_facebook, 13);
        sViewsWithIds.put(R.id.slider_pager, 14);
        sViewsWithIds.put(R.id.pageIndicatorView, 15);
        sViewsWithIds.put(R.id.whatsApp, 16);
        sViewsWithIds.put(R.id.request_trip_dialog, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.car_btn, 19);
        sViewsWithIds.put(R.id.delivery_btn, 20);
        sViewsWithIds.put(R.id.current_trip_btn, 21);
        sViewsWithIds.put(R.id.navigationView, 22);
        sViewsWithIds.put(R.id.alraro_btn, 23);
        sViewsWithIds.put(R.id.up_clicks_btn, 24);
        sViewsWithIds.put(R.id.version_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Nested progress-bar binding from slot 5; it is not one of the four observed local fields, so
     * onFieldChange never routes to it, yet it is the only one that receives the view model.
     */
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView11;

    /**
     * mapBindings walks the inflated root and returns the 26-slot array that the private
     * constructor reads.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the parent is the observed local field count, matching cases 0 to 3 in
     * onFieldChange. The casts follow the parent constructor's parameter order, so slot numbers
     * here, in sIncludes and in sViewsWithIds must stay in agreement when the layout changes.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.alraro.farw.databinding.TripRequestDialogBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (com.alraro.farw.databinding.SearchDeliveryDriverLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (com.alraro.farw.databinding.InteractorLoadingBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[22]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.alraro.farw.ui.activities.slider.AutoScrollViewPager) bindings[14]
            , (com.alraro.farw.databinding.SrarchDriverLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Registers each nested binding as contained by this one.
        setContainedBinding(this.currentTrip);
        // The mapped views have their layout marker tags cleared once they have been located.
        this.currentTripLayout.setTag(null);
        setContainedBinding(this.deliverySearchLayout);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.searchDeliveryDriverLayout.setTag(null);
        this.searchDriverLayout.setTag(null);
        setContainedBinding(this.srLayout);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it calls into all five nested bindings, which must already be
        // assigned; it replaces the all-ones start value of mDirtyFlags with 0x40 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending bits, since 0x40 alone already passes the
        // 0x60 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        loadingView.invalidateAll();
        srLayout.invalidateAll();
        deliverySearchLayout.invalidateAll();
        currentTrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock, then each nested binding in turn, returning
        // at the first with pending work; false only when all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (srLayout.hasPendingBindings()) {
            return true;
        }
        if (deliverySearchLayout.hasPendingBindings()) {
            return true;
        }
        if (currentTrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller setting
        // variables generically can tell the id was ignored.
        boolean variableSet = true;
        if (com.alraro.farw.BR.tripViewModel == variableId) {
            setTripViewModel((com.alraro.farw.viewModels.TripViewModel) variable);
        }
        else if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.viewModels.DriverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripViewModel(@Nullable com.alraro.farw.viewModels.TripViewModel TripViewModel) {
        this.mTripViewModel = TripViewModel;
    }
    /**
     * Sets bit 0x20, announces the viewModel property change, then asks for a rebind;
     * executeBindings finds 0x20 inside its 0x60 mask and passes the model, null included, to the
     * progress-bar binding.
     */
    public void setViewModel(@Nullable com.alraro.farw.viewModels.DriverInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        srLayout.setLifecycleOwner(lifecycleOwner);
        deliverySearchLayout.setLifecycleOwner(lifecycleOwner);
        currentTrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSrLayout((com.alraro.farw.databinding.SrarchDriverLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCurrentTrip((com.alraro.farw.databinding.TripRequestDialogBinding) object, fieldId);
            case 2 :
                return onChangeDeliverySearchLayout((com.alraro.farw.databinding.SearchDeliveryDriverLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoadingView((com.alraro.farw.databinding.InteractorLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSrLayout(com.alraro.farw.databinding.SrarchDriverLayoutBinding SrLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a single-property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentTrip(com.alraro.farw.databinding.TripRequestDialogBinding CurrentTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliverySearchLayout(com.alraro.farw.databinding.SearchDeliveryDriverLayoutBinding DeliverySearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.alraro.farw.databinding.InteractorLoadingBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.alraro.farw.viewModels.DriverInfoViewModel viewModel = mViewModel;
        // 0x60 is the view-model bit 0x20 plus the full-refresh bit 0x40. Example: after
        // setViewModel the flags are 0x20 and the model is passed on; after only a srLayout change
        // they are 0x1, 0x1 & 0x60 is 0, and the progress bar keeps its current model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // All five nested bindings are flushed on every pass, whatever bits were set, so their own
        // pending work is applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(loadingView);
        executeBindingsOn(srLayout);
        executeBindingsOn(deliverySearchLayout);
        executeBindingsOn(currentTrip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
