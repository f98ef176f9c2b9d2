/*
 * Binds the delivery type selector dialog's views to three variables: trip, driver and isHome.
 * Only isHome affects the screen, where it swaps black and gray between two icon-and-label pairs.
 * The constructor fills a 17-slot view array from the root using the static id table, hands the
 * id-bearing views to the superclass and keeps the five other views locally, then marks everything
 * dirty. setIsHome sets a dirty bit and schedules a rebind. executeBindings then takes and clears
 * the bits under the lock and applies the colors, so mDirtyFlags is the state shared between
 * setters and the binding pass.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.alraro.farw.R;
import com.alraro.farw.models.response.TripModel;
import com.alraro.farw.viewModels.DriverInfoViewModel;

public class DeliveryTypeSelectorDialogBindingImpl extends DeliveryTypeSelectorDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: ids take slots 5 to 16, while slots
        // 0 to 4 hold the root and the four views this class keeps in mboundView0 to mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.home_btn, 6);
        sViewsWithIds.put(R.id.home_check, 7);
        sViewsWithIds.put(R.id.shop_btn, 8);
        sViewsWithIds.put(R.id.shop_check, 9);
        sViewsWithIds.put(R.id.package_subscription_card, 10);
        sViewsWithIds.put(R.id.remaining_trips_textview, 11);
        sViewsWithIds.put(R.id.remaining_days_textview, 12);
        sViewsWithIds.put(R.id.package_subscription_checkbox, 13);
        sViewsWithIds.put(R.id.linear_apply_coupon_code, 14);
        sViewsWithIds.put(R.id.et_coupon, 15);
        sViewsWithIds.put(R.id.search_btn, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DeliveryTypeSelectorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The array size 17 must be one more than the highest slot, 16, used in the id table and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeliveryTypeSelectorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches the empty
        // onFieldChange. The casts must follow the superclass constructor's parameter order and
        // the slot numbers in the id table.
        super(bindingComponent, root, 0
            , (EditText) bindings[15]
            , (CardView) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[10]
            , (CheckBox) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (AppCompatButton) bindings[16]
            , (CardView) bindings[8]
            , (AppCompatCheckBox) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 is set. executeBindings tests the mask
                // 0xc (0x4 | 0x8), so a full invalidate still reapplies the colors even if isHome
                // was never set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. A value of the wrong type throws ClassCastException in
        // the cast, and an unknown id returns false with nothing changed.
        if (com.alraro.farw.BR.trip == variableId) {
            setTrip((TripModel) variable);
        }
        else if (com.alraro.farw.BR.driver == variableId) {
            setDriver((DriverInfoViewModel) variable);
        }
        else if (com.alraro.farw.BR.isHome == variableId) {
            setIsHome((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable TripModel Trip) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mTrip.
        this.mTrip = Trip;
    }

    @Override
    public void setDriver(@Nullable DriverInfoViewModel Driver) {
        // Like setTrip, this stores mDriver without marking anything dirty, and executeBindings
        // never reads it.
        this.mDriver = Driver;
    }

    @Override
    public void setIsHome(@Nullable Boolean IsHome) {
        this.mIsHome = IsHome;
        synchronized(this) {
            // Bit 0x4 is the isHome bit. Listeners are told of the change and a rebind is
            // scheduled, which later runs executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.isHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHome = mIsHome;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView1TintColor = 0;
        int mboundView3TintColor = 0;

        // For example, isHome true makes icon 1 and label 2 black and icon 3 and label 4 gray;
        // false or null swaps them.
        if ((dirtyFlags & 0xcL) != 0) {

                // a null isHome counts as false
                boolean safeUnboxIsHome = ViewDataBinding.safeUnbox(isHome);

                if (safeUnboxIsHome) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                        // read isHome ? @color/black : @color/text_color_gray
                        mboundView2TextColor = ((safeUnboxIsHome) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.text_color_gray)));
                        // read isHome ? @color/text_color_gray : @color/black
                        mboundView4TextColor = ((safeUnboxIsHome) ? (getColorFromResource(mboundView4, R.color.text_color_gray)) : (getColorFromResource(mboundView4, R.color.black)));
                        // read isHome ? @color/black : @color/text_color_gray
                        mboundView1TintColor = ((safeUnboxIsHome) ? (getColorFromResource(mboundView1, R.color.black)) : (getColorFromResource(mboundView1, R.color.text_color_gray)));
                        // read isHome ? @color/text_color_gray : @color/black
                        mboundView3TintColor = ((safeUnboxIsHome) ? (getColorFromResource(mboundView3, R.color.text_color_gray)) : (getColorFromResource(mboundView3, R.color.black)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // setImageTintList exists from API 21. On older builds the icons keep their own
                // colors while the label colors still change.
                if (getBuildSdkInt() >= 21) {

                    this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(mboundView1TintColor));
                    this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(mboundView3TintColor));
                }

                this.mboundView2.setTextColor(mboundView2TextColor);
                this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
