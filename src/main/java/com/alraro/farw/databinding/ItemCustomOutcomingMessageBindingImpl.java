/*
 * Concrete binding for the outgoing message row: the inflated views are sorted into a twelve-slot
 * array, a bit mask records what changed, and executeBindings writes the message's creation time
 * into messageTime. setMessage and invalidateAll only set bits and request a rebind. The actual
 * view update happens in executeBindings, which also drives the included player binding.
 * Invalidation, pending checks and the lifecycle owner are shared with that player binding.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemCustomOutcomingMessageBindingImpl extends ItemCustomOutcomingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 and 2 are tagged views, 3 is the included player binding,
        // and 4 to 11 are views by id ending with map; the same count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // custom_player_view is included within slot 1 (audioView) and bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_player_view"},
            new int[] {3},
            new int[] {R.layout.custom_player_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bubble, 4);
        sViewsWithIds.put(R.id.contentText, 5);
        sViewsWithIds.put(R.id.linkPreview, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.iv_image_view, 8);
        sViewsWithIds.put(R.id.images_layout, 9);
        sViewsWithIds.put(R.id.images_recycler, 10);
        sViewsWithIds.put(R.id.map, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCustomOutcomingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCustomOutcomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.alraro.farw.databinding.CustomPlayerViewBinding) bindings[3]
            );
        // Clears the tags on the root and on the two tagged views once they are mapped.
        this.audioView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTime.setTag(null);
        setContainedBinding(this.voicePlayerView);
        setRootTag(root);
        // Starts with a full refresh pending, so messageTime is set on the first pass even with no
        // message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit; executeBindings handles 0x4 the
                // same way as a message change.
                mDirtyFlags = 0x4L;
        }
        voicePlayerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included player also counts as pending for this row.
        if (voicePlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alraro.farw.BR.message == variableId) {
            setMessage((com.alraro.farw.ui.activities.deliverySection.models.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.alraro.farw.ui.activities.deliverySection.models.Message Message) {
        // executeBindings reads mMessage, not this argument, so the field is set before the rebind
        // is requested.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voicePlayerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the player binding; only its field id 0 marks bit 0x1 and triggers a
                // rebind.
                return onChangeVoicePlayerView((com.alraro.farw.databinding.CustomPlayerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoicePlayerView(CustomPlayerViewBinding VoicePlayerView, int fieldId) {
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
        synchronized(this) {
            // Reading and resetting the mask in one locked step keeps changes that arrive mid-pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreationTime = null;
        com.alraro.farw.ui.activities.deliverySection.models.Message message = mMessage;

        // True for bit 0x2 or 0x4. Example: after setMessage the mask holds 0x2, and 0x2 & 0x6 =
        // 0x2, so the creation time is read and bound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (message != null) {
                    // read message.creationTime
                    messageCreationTime = message.getCreationTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gets null when there is no message, because messageCreationTime then keeps its
            // initial value.
            com.alraro.farw.common.BindingAdaptersKt.bindServerDate(this.messageTime, messageCreationTime);
        }
        // Unconditional, so the player's own pending changes are applied in the same pass.
        executeBindingsOn(voicePlayerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicePlayerView
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
