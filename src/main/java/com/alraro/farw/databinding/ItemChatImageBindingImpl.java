/*
 * Concrete binding for item_chat_image that shows a chat image taken from a MediaFile's path. It
 * maps the FrameLayout root and a RoundedImageView into a two-slot array. setImage stores the
 * file, sets a dirty bit and requests a rebind. executeBindings then reads the path, which is null
 * when no file is set, and hands it with the image view to chatImageBinding.
 */
package com.alraro.farw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemChatImageBindingImpl extends ItemChatImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, with the root at 0 and the image view at 1; no id table is needed because
        // both views carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, and since 0x2 passes the 0x3 mask, the image
                // is still reloaded from mImage.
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
        if (com.alraro.farw.BR.image == variableId) {
            // A value of the wrong type throws ClassCastException here, while null is allowed and
            // gives a null path on the next bind.
            setImage((com.alraro.farw.ui.activities.deliverySection.models.MediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.alraro.farw.ui.activities.deliverySection.models.MediaFile Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about BR.image before the rebind is requested, so they can see
        // the new value before the view does.
        notifyPropertyChanged(com.alraro.farw.BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step lets a setImage during the bind set a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.ui.activities.deliverySection.models.MediaFile image = mImage;
        java.lang.String imageMediaFilePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The path stays null when no MediaFile is set, and chatImageBinding is still
                // called with that null.
                if (image != null) {
                    // read image.mediaFilePath
                    imageMediaFilePath = image.getMediaFilePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.alraro.farw.common.BindingAdaptersKt.chatImageBinding(this.mboundView1, imageMediaFilePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
