/*
 * Binds a delivery-driver search screen to a DeliveryOrderRequestModel. While the request's search
 * is running, the screen shows a spinner and a searching message. Once the search has ended, it
 * hides the spinner, swaps the message and shows the two action buttons. setRequest stores the
 * model and marks a dirty bit, then asks for a rebind. executeBindings later takes a snapshot of
 * the bits, clears them under the object lock, works out the text and visibilities, and applies
 * them. The included app bar is a child binding that is invalidated, checked, given the lifecycle
 * owner and executed alongside this one.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class SearchDeliveryDriverLayoutBindingImpl extends SearchDeliveryDriverLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has 7 slots: 0 to 2 are the root, the message text and the spinner, 3 and
        // 4 are the two bound buttons, 5 is the included app bar, and 6 is the support button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // custom_app_bar is included under the root view (index 0), and its binding goes into slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_bar"},
            new int[] {5},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        // supportBtn has no binding expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.supportBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public SearchDeliveryDriverLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the 7-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchDeliveryDriverLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        this.researchBtn.setTag(null);
        this.cancelBtnBtn.setTag(null);
        // Registers the app bar as a child binding, so that its field changes reach onFieldChange
        // with id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x4, which still
        // schedules a full first pass even before any request is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the mask 0x6 that executeBindings tests, so the next pass
                // re-reads the request and refreshes all four bound views.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending work for this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.request is the only variable accepted; any other id returns false. A value of the
        // wrong type fails the cast.
        if (com.alraro.farw.BR.request == variableId) {
            setRequest((com.alraro.farw.models.response.DeliveryOrderRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable com.alraro.farw.models.response.DeliveryOrderRequestModel Request) {
        this.mRequest = Request;
        synchronized(this) {
            // 0x2 marks the request as changed; only this bit update is synchronized, while the
            // field write above is not.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the request property changed, before the rebind is
        // scheduled.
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
        // Only fieldId 0 sets bit 0x1. Bit 0x1 lies outside mask 0x6, so a toolbar change never
        // re-applies this screen's views; it only leads to executeBindingsOn(toolbar).
        if (fieldId == 0) {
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
        // Taking and clearing the bits together under the lock means a setRequest made during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1AndroidStringSearchingForNearestDriverMboundView1AndroidStringNodrivers = null;
        boolean requestIsSearchEnded = false;
        com.alraro.farw.models.response.DeliveryOrderRequestModel request = mRequest;
        int requestIsSearchEndedViewGONEViewVISIBLE = 0;
        int requestIsSearchEndedViewVISIBLEViewGONE = 0;

        // Example: setRequest alone gives 0x2 & 0x6 = 2, so the views update. A toolbar-only
        // change gives 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null request leaves isSearchEnded false, so the screen shows the
                // still-searching state.
                if (request != null) {
                    // read request.isSearchEnded
                    requestIsSearchEnded = request.getIsSearchEnded();
                }
            // Sets the branch bits 0x10, 0x40 and 0x100 (ended) or 0x8, 0x20 and 0x80 (searching),
            // but only on the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(requestIsSearchEnded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read request.isSearchEnded ? @string/nodrivers : @string/searching_for_nearest_driver
                mboundView1AndroidStringSearchingForNearestDriverMboundView1AndroidStringNodrivers = mboundView1.getResources().getString(((requestIsSearchEnded) ? (R.string.nodrivers) : (R.string.searching_for_nearest_driver)));
                // read request.isSearchEnded ? View.GONE : View.VISIBLE
                requestIsSearchEndedViewGONEViewVISIBLE = ((requestIsSearchEnded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read request.isSearchEnded ? View.VISIBLE : View.GONE
                requestIsSearchEndedViewVISIBLEViewGONE = ((requestIsSearchEnded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.cancelBtnBtn.setVisibility(requestIsSearchEndedViewVISIBLEViewGONE);
            // The message is read from the text view's resources: nodrivers once the search ended,
            // searching_for_nearest_driver before. The spinner is hidden when it ended, and both
            // buttons share the opposite visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringSearchingForNearestDriverMboundView1AndroidStringNodrivers);
            this.mboundView2.setVisibility(requestIsSearchEndedViewGONEViewVISIBLE);
            this.researchBtn.setVisibility(requestIsSearchEndedViewVISIBLEViewGONE);
        }
        // Runs the app bar's own pending bindings on every pass, whatever the mask.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): request
        flag 2 (0x4L): null
        flag 3 (0x8L): request.isSearchEnded ? @string/nodrivers : @string/searching_for_nearest_driver
        flag 4 (0x10L): request.isSearchEnded ? @string/nodrivers : @string/searching_for_nearest_driver
        flag 5 (0x20L): request.isSearchEnded ? View.GONE : View.VISIBLE
        flag 6 (0x40L): request.isSearchEnded ? View.GONE : View.VISIBLE
        flag 7 (0x80L): request.isSearchEnded ? View.VISIBLE : View.GONE
        flag 8 (0x100L): request.isSearchEnded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
