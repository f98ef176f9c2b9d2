/*
 * Concrete binding for the incoming message row: it sorts the inflated views into a slot array,
 * tracks changes in a bit mask, and writes the message's creation time into messageTime when
 * bindings run. setMessage and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under the instance lock, updates the views, then runs the included
 * player binding. That player binding also receives invalidation, pending-binding checks and the
 * lifecycle owner from this one.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public class ItemCustomIncomingMessageBindingImpl extends ItemCustomIncomingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 and 2 are views found by tag, 3 holds the included
        // player binding, and 4 to 12 are views found by id; mapBindings must be given the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The player layout is included inside slot 1 (audioView) and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_player_view"},
            new int[] {3},
            new int[] {R.layout.custom_player_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageUserAvatar, 4);
        sViewsWithIds.put(R.id.onlineIndicator, 5);
        sViewsWithIds.put(R.id.bubble, 6);
        sViewsWithIds.put(R.id.contentText, 7);
        sViewsWithIds.put(R.id.linkPreview, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.iv_image_view, 10);
        sViewsWithIds.put(R.id.images_layout, 11);
        sViewsWithIds.put(R.id.images_recycler, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCustomIncomingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCustomIncomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.alraro.farw.databinding.CustomPlayerViewBinding) bindings[3]
            );
        this.audioView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTime.setTag(null);
        setContainedBinding(this.voicePlayerView);
        setRootTag(root);
        // Marks everything pending so the first pass fills messageTime even if setMessage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh and replaces any earlier bits; executeBindings
                // handles it the same as a message change.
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
        // The row counts as pending while the player still has work, even when this mask is zero.
        if (voicePlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted; any other id returns false and changes nothing.
        if (com.alraro.farw.BR.message == variableId) {
            setMessage((com.alraro.farw.ui.activities.deliverySection.models.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.alraro.farw.ui.activities.deliverySection.models.Message Message) {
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
            // Taking and zeroing the mask together under the lock means a change made during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreationTime = null;
        com.alraro.farw.ui.activities.deliverySection.models.Message message = mMessage;

        // 0x6 covers a message change (0x2) or a full refresh (0x4). Example: a player-only change
        // leaves dirty at 0x1, and 0x1 & 0x6 is 0, so messageTime keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no message, messageCreationTime stays null, and that null is still passed
                // on below.
                if (message != null) {
                    // read message.creationTime
                    messageCreationTime = message.getCreationTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.alraro.farw.common.BindingAdaptersKt.bindServerDate(this.messageTime, messageCreationTime);
        }
        // Runs on every pass, whatever the mask, so the player applies its own pending changes
        // now.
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
