/*
 * Concrete binding for the saved card row: it fills two text views from the card's brand, last
 * four digits and expiry, using a two-bit mask to decide when to recompute. setCard stores the
 * card, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the mask under the lock and, when either bit is set, builds both strings and writes
 * them. The card is read through getters only, so changes inside it are not observed.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemLayoutCardBindingImpl extends ItemLayoutCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1 and 2 are tagged text views, and slot 3 is the checkbox
        // found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLayoutCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card view, the two text views and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings recomputes on it just as on a card
                // change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alraro.farw.BR.card == variableId) {
            setCard((com.alraro.farw.models.response.PreviousCards) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.alraro.farw.models.response.PreviousCards Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to handle, so no rebind is asked for
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setCard made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingEmptyString = null;
        java.lang.String cardExpMonth = null;
        com.alraro.farw.models.response.PreviousCards card = mCard;
        java.lang.String cardExpYear = null;
        java.lang.String cardLast4 = null;
        java.lang.String cardBrand = null;
        java.lang.String mboundView2AndroidStringExpiresJavaLangString = null;
        java.lang.String mboundView2AndroidStringExpiresJavaLangStringCardExpMonth = null;
        java.lang.String mboundView2AndroidStringExpiresJavaLangStringCardExpMonthJavaLangString = null;

        // 0x3 covers a card change (0x1) or a full refresh (0x2), so either one rebuilds both
        // lines.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.exp_month
                    cardExpMonth = card.getExpMonth();
                    // read card.last4
                    cardLast4 = card.getLast4();
                    // read card.exp_year
                    cardExpYear = card.getExpYear();
                    // read card.brand
                    cardBrand = card.getBrand();
                }
                else {
                    cardExpMonth = androidxDatabindingEmptyString;
                    cardExpYear = androidxDatabindingEmptyString;
                    cardLast4 = androidxDatabindingEmptyString;
                    cardBrand = androidxDatabindingEmptyString;
                }


                // read @string/expires +" "
                mboundView2AndroidStringExpiresJavaLangString = mboundView2.getResources().getString(R.string.expires) + " ";
                // read (@string/expires +" ")+(card.exp_month)
                mboundView2AndroidStringExpiresJavaLangStringCardExpMonth = mboundView2AndroidStringExpiresJavaLangString + cardExpMonth;
                // read ((@string/expires +" ")+(card.exp_month))+("/")
                mboundView2AndroidStringExpiresJavaLangStringCardExpMonthJavaLangString = mboundView2AndroidStringExpiresJavaLangStringCardExpMonth + "/";

                // This variable is reused to hold the first line's text. Example: brand X and
                // last4 1234 give X....1234.
                androidxDatabindingEmptyString = ((cardBrand)+("...."))+(cardLast4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingEmptyString);
            // The second line is the expires label, a space, the month, a slash and the year,
            // joined as plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (mboundView2AndroidStringExpiresJavaLangStringCardExpMonthJavaLangString)+(cardExpYear));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
