/*
 * Draws one Transactions value as a wallet row: the type picks the sign, the colors and the icon,
 * and the amount and description are shown as text. setTransaction stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the lock, then recomputes every shown value when either bit is set. No observable
 * fields are registered, so a change inside a Transactions object shows only after setTransaction
 * or invalidateAll is called again.
 */
package com.alraro.farw.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alraro.farw.R;

public class ItemLayoutWalletTransactionBindingImpl extends ItemLayoutWalletTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, and only the from TextView is mapped by id; the other slots are reached
    // only through the private mboundView fields.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.from, 7);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemLayoutWalletTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLayoutWalletTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 bit is dropped; 0x2 alone still triggers the
        // full recompute, because executeBindings tests the mask 0x3.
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
    // 21: id of the "transaction" variable
    if (com.alraro.farw.BR.transaction == variableId) {
      // A value of the wrong type throws ClassCastException here instead of making the method
      // return false.
      setTransaction((com.alraro.farw.models.response.Transactions) variable);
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
  public void setTransaction(@Nullable com.alraro.farw.models.response.Transactions Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers that this binding's transaction property changed, then schedules
    // executeBindings.
    notifyPropertyChanged(com.alraro.farw.BR.transaction);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and zeros mDirtyFlags under the lock, so a setTransaction that arrives during this
    // pass sets a new bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfSafeUnboxTransactionAmount = null;
    java.lang.Double transactionAmount = null;
    double safeUnboxTransactionAmount = 0;
    java.lang.Integer transactionType = null;
    java.lang.String transactionSign = null;
    Drawable transactionIcon = null;
    java.lang.String transactionDescription = null;
    // Read once into a local, so every view in this pass is drawn from the same object.
    com.alraro.farw.models.response.Transactions transaction = mTransaction;
    int mboundView3TextColor = 0;
    int mboundView4TextColor = 0;
    boolean safeUnboxTransactionTypeInt1 = false;
    int mboundView5TextColor = 0;
    int mboundView2TextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null transaction the getters are skipped and safeUnbox turns the null type and
        // amount into 0 and 0.0. The row then shows "-", "0.0", the red color and the ic_min icon,
        // with a null description.
        if (transaction != null) {
            // read transaction.type
            transactionType = transaction.getType();
            // read transaction.description
            transactionDescription = transaction.getDescription();
            // read transaction.amount
            transactionAmount = transaction.getAmount();
        }
        // read safeUnbox(transaction.type) == 1
        safeUnboxTransactionTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(transactionType) == 1;
        // read safeUnbox(transaction.amount)
        safeUnboxTransactionAmount = androidx.databinding.ViewDataBinding.safeUnbox(transactionAmount);
        // read safeUnbox(transaction.type) == 1 ? "+" : "-"
        transactionSign = (safeUnboxTransactionTypeInt1) ? "+" : "-";
        // read String.valueOf(safeUnbox(transaction.amount))
        stringValueOfSafeUnboxTransactionAmount = java.lang.String.valueOf(safeUnboxTransactionAmount);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxTransactionTypeInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }


        // read safeUnbox(transaction.type) == 1 ? @color/green : @color/pdlg_color_red
        mboundView4TextColor = ((safeUnboxTransactionTypeInt1) ? (getColorFromResource(mboundView4, R.color.green)) : (getColorFromResource(mboundView4, R.color.pdlg_color_red)));
        // read safeUnbox(transaction.type) == 1 ? @color/green : @color/pdlg_color_red
        mboundView5TextColor = ((safeUnboxTransactionTypeInt1) ? (getColorFromResource(mboundView5, R.color.green)) : (getColorFromResource(mboundView5, R.color.pdlg_color_red)));
        // read safeUnbox(transaction.type) == 1 ? @color/green : @color/pdlg_color_red
        mboundView2TextColor = ((safeUnboxTransactionTypeInt1) ? (getColorFromResource(mboundView2, R.color.green)) : (getColorFromResource(mboundView2, R.color.pdlg_color_red)));
        // read safeUnbox(transaction.type) == 1 ? @color/green : @color/pdlg_color_red
        mboundView3TextColor = ((safeUnboxTransactionTypeInt1) ? (getColorFromResource(mboundView3, R.color.green)) : (getColorFromResource(mboundView3, R.color.pdlg_color_red)));
        // The chosen drawable becomes the background of the container mboundView1, not an image
        // source.
        if (safeUnboxTransactionTypeInt1) {
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_add)
            transactionIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_add);
        }
        else {
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_min)
            transactionIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_min);
        }
    }
    // Uses the same mask as above, so every view is written whenever any bit is set; there is no
    // partial update per field.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, transactionIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionSign);
        this.mboundView2.setTextColor(mboundView2TextColor);
        // mboundView3 and mboundView5 only receive a color here; no text is set on them.
        this.mboundView3.setTextColor(mboundView3TextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSafeUnboxTransactionAmount);
        this.mboundView4.setTextColor(mboundView4TextColor);
        this.mboundView5.setTextColor(mboundView5TextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transactionDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): null
    flag mapping end*/
}
