/*
 * Binds the online charge layout to a PaymentConfigsResponse, with three TextViews showing the
 * config's tax percentage, tax amount per transaction and maximum charge amount as text. setConfig
 * and invalidateAll set dirty bits and request a rebind. executeBindings snapshots and clears
 * those bits, reads the three floats, and writes their String.valueOf form into the TextViews. The
 * included app bar binding receives this binding's lifecycle owner and invalidations, its pending
 * state counts as this binding's, and its bindings run at the end of each pass.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alraro.farw.R;
import com.alraro.farw.models.response.PaymentConfigsResponse;

public class ActivityOnlineChargeBindingImpl extends ActivityOnlineChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, frameLayout2, contains the custom_app_bar include, which takes slot 5. Slots 2
        // to 4 are the unnamed TextViews, and slots 6 to 10 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar"},
            new int[] {5},
            new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.amount_input, 7);
        sViewsWithIds.put(R.id.taxed_amount_tv, 8);
        sViewsWithIds.put(R.id.cards_list, 9);
        sViewsWithIds.put(R.id.pay_btn, 10);
    }
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityOnlineChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves a single observable slot, 0, for the toolbar binding;
        // the array indexes follow the base constructor's argument order.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (CardView) bindings[6]
            , (RecyclerView) bindings[9]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[8]
            , (CustomAppBarBinding) bindings[5]
            );
        // Clears the tags on views already captured in fields, starting with frameLayout2 and
        // main.
        this.frameLayout2.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; together with 0x2 it forms the mask 0x6 tested in
                // executeBindings.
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
        if (com.alraro.farw.BR.config == variableId) {
            setConfig((PaymentConfigsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable PaymentConfigsResponse Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x2 marks a new config; notifyPropertyChanged then tells listeners on this binding
            // that BR.config changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included app bar can be observed as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CustomAppBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside mask 0x6, so a toolbar change leaves the TextViews alone;
                    // returning true schedules a rebind that runs the toolbar's bindings.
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
            // Copying and resetting under the lock means setConfig calls made during this pass set
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        float configTaxAmountPerTransaction = 0f;
        float configTaxPercentagePerTransaction = 0f;
        float configMaxAmountToCharge = 0f;
        String configTaxAmountPerTransactionJavaLangString = null;
        String configTaxPercentagePerTransactionJavaLangString = null;
        String configMaxAmountToChargeJavaLangString = null;
        PaymentConfigsResponse config = mConfig;

        // Runs only when config was set or everything was invalidated; a toolbar-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null config leaves all three floats at 0f, so each TextView shows "0.0".
                if (config != null) {
                    // read config.taxAmountPerTransaction
                    configTaxAmountPerTransaction = config.getTaxAmountPerTransaction();
                    // read config.taxPercentagePerTransaction
                    configTaxPercentagePerTransaction = config.getTaxPercentagePerTransaction();
                    // read config.maxAmountToCharge
                    configMaxAmountToCharge = config.getMaxAmountToCharge();
                }


                // read String.valueOf(config.taxAmountPerTransaction)
                configTaxAmountPerTransactionJavaLangString = String.valueOf(configTaxAmountPerTransaction);
                // read String.valueOf(config.taxPercentagePerTransaction)
                configTaxPercentagePerTransactionJavaLangString = String.valueOf(configTaxPercentagePerTransaction);
                // read String.valueOf(config.maxAmountToCharge)
                configMaxAmountToChargeJavaLangString = String.valueOf(configMaxAmountToCharge);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 shows the tax percentage, mboundView3 the tax amount and mboundView4 the
            // maximum charge amount.
            TextViewBindingAdapter.setText(this.mboundView2, configTaxPercentagePerTransactionJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, configTaxAmountPerTransactionJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, configMaxAmountToChargeJavaLangString);
        }
        // Runs the app bar's own pending bindings after this binding's TextViews are updated.
        executeBindingsOn(toolbar);
    }

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll call, because the field initializer
     * runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
