/*
 * Shows one running delivery order in a card: the code as "#" plus the code, the status label and
 * the creation time, with cancel and details buttons. The constructor stores the card, three text
 * views and both buttons, then marks everything dirty. setOrder raises bit 0x1 and requests a
 * rebind. executeBindings takes the bits under the lock and rewrites the three texts from whatever
 * order is current. mDirtyFlags is shared between setters and the binding pass and is accessed
 * only inside synchronized blocks.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemLayoutRunningDeliveryOrderBindingImpl extends ItemLayoutRunningDeliveryOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDetails, 4);
        // The buttons take slots 4 and 5. The root card and three text views fill slots 0 to 3.
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLayoutRunningDeliveryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 gives slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutRunningDeliveryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists the cancel button first, so it receives slot 5 and the details button
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each captured view has its tag cleared after assignment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Must come after all fields are assigned, because the first pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x2 can replace a pending 0x1, but both fall in the 0x3 mask and
                // lead to the same rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.order matches. A wrong value type throws ClassCastException at the cast.
        if (com.alraro.farw.BR.order == variableId) {
            setOrder((com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps an invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is queued.
        notifyPropertyChanged(com.alraro.farw.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps concurrent setOrder calls from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCode = null;
        java.lang.String javaLangStringOrderCode = null;
        com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder order = mOrder;
        java.lang.String orderDeliveryOrderStatusLabel = null;
        java.lang.String orderCreationTime = null;

        // Either bit, order change (0x1) or full invalidate (0x2), recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all three strings null, giving the code text "#null" by
                // string concatenation. Code "B7" gives "#B7".
                if (order != null) {
                    // read order.code
                    orderCode = order.getCode();
                    // read order.deliveryOrderStatusLabel
                    orderDeliveryOrderStatusLabel = order.getDeliveryOrderStatusLabel();
                    // read order.creationTime
                    orderCreationTime = order.getCreationTime();
                }


                // read ("#") + (order.code)
                javaLangStringOrderCode = ("#") + (orderCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDeliveryOrderStatusLabel);
            // The creation time is passed through the project's bindServerDate adapter, not set
            // directly.
            com.alraro.farw.common.BindingAdaptersKt.bindServerDate(this.mboundView3, orderCreationTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
