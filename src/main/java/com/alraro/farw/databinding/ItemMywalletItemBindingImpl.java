/*
 * Shows one WalletItem as a name line and a value line formatted with a string resource.
 * setWalletItem stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings clears the bits under the lock and rewrites both TextViews when either bit
 * is set. Nothing is observed, so edits inside a WalletItem show only after the setter or
 * invalidateAll is called again.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemMywalletItemBindingImpl extends ItemMywalletItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no id mappings: the three views are held only in the private mboundView
    // fields.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemMywalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout and two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMywalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Leaves only the full-refresh bit, which the 0x3 mask in executeBindings still catches.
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
    // 26: id of the "walletItem" variable
    if (com.alraro.farw.BR.walletItem == variableId) {
      // A value that is not a WalletItem fails the cast with ClassCastException.
      setWalletItem((com.alraro.farw.models.response.WalletItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setWalletItem(@Nullable com.alraro.farw.models.response.WalletItem WalletItem) {
    this.mWalletItem = WalletItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of walletItem, then schedules executeBindings to redraw both lines.
    notifyPropertyChanged(com.alraro.farw.BR.walletItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and resets the bits under the lock, so a setter call during this pass causes
      // another pass.
      mDirtyFlags = 0;
    }
    com.alraro.farw.models.response.WalletItem walletItem = mWalletItem;
    java.lang.String walletItemItemName = null;
    java.lang.String stringFormatMboundView2ResourcesGetStringEgp = null;
    java.lang.Object walletItemItemValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null item, the name and the value stay null, and the value string is still built
        // with null as the format argument.
        if (walletItem != null) {
            // read walletItem.itemValue
            walletItemItemValue = walletItem.getItemValue();
            // read walletItem.itemName
            walletItemItemName = walletItem.getItemName();
        }


        // read @string/egp formatted with walletItem.itemValue
        stringFormatMboundView2ResourcesGetStringEgp = java.lang.String.format(this.mboundView2.getResources().getString(R.string.egp, walletItemItemValue));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both texts are written together; a null name clears the first view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletItemItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2ResourcesGetStringEgp);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): walletItem
      flag 1 (0x2L): null
    flag mapping end*/
}
