/*
 * Binds item_layout_trip, which has no variables of its own. It maps the inflated tree into a
 * nine-slot array, passes the typed views to the parent constructor and keeps the included
 * trip-location binding in step with itself. Dirty state lives in mDirtyFlags: bit 0x1 marks a
 * change reported by the included binding and bit 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to tripLocLayout, so the
 * two bindings act as one unit.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemLayoutTripBindingImpl extends ItemLayoutTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots match the count given to mapBindings. The RelativeLayout at index 1 holds the
    // include, and the include's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"my_trip_inf_layout"},
            new int[] {2},
            new int[] {R.layout.my_trip_inf_layout});
    // Maps view ids to slots 3 to 8, which the private constructor reads back when it casts each
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trip, 3);
    sViewsWithIds.put(R.id.trip_code_tv, 4);
    sViewsWithIds.put(R.id.date_tv, 5);
    sViewsWithIds.put(R.id.time_tv, 6);
    sViewsWithIds.put(R.id.price_tv, 7);
    sViewsWithIds.put(R.id.loc, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ItemLayoutTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree and fills the array that the private constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemLayoutTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included binding is the only observed field;
    // onFieldChange handles it as localFieldId 0.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.alraro.farw.databinding.MyTripInfLayoutBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as a child so its changes come back through onFieldChange
    // with localFieldId 0.
    setContainedBinding(this.tripLocLayout);
    setRootTag(root);
    // Marks everything dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which leaves only the 0x2 bit; the included binding is
        // invalidated separately just below.
        mDirtyFlags = 0x2L;
    }
    tripLocLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A change pending only in the included layout still counts, so anyone waiting for a settled
    // state also waits for it.
    if (tripLocLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id, although the value is not stored anywhere.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Makes the included binding observe the same lifecycle as this one.
    tripLocLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTripLocLayout((com.alraro.farw.databinding.MyTripInfLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTripLocLayout(com.alraro.farw.databinding.MyTripInfLayoutBinding TripLocLayout, int fieldId) {
    // field id 0: any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the 0x1 bit so hasPendingBindings reports the change until executeBindings clears
          // it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit before delegating, because this layout has no expressions and only the
      // included binding has work to do.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tripLocLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tripLocLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
