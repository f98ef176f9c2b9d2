/*
 * Concrete message-item binding that fills messageTxt with the ChatModel's message. The
 * constructor maps five view slots and passes the box, time, text and picture views to the parent.
 * It then clears tags, records itself on the root and marks everything dirty. setChatModel raises
 * bit 0x1 and schedules a rebind. executeBindings takes the dirty bits under the lock and writes
 * only the message text; the time and picture views are not written here.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alraro.farw.R;

public class ItemLayoutMessageBindingImpl extends ItemLayoutMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. messageTxt (slot 1) and the root (slot 0) are not listed
        // here.
        sViewsWithIds.put(R.id.chatMessageBox, 2);
        sViewsWithIds.put(R.id.userPic, 3);
        sViewsWithIds.put(R.id.messageTime, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 gives slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: box 2, time 4, text 1,
        // picture 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only messageTxt has its tag cleared among the parent's views. The executeBindings shown
        // here writes only that view.
        this.messageTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, forcing a full pass even before any
                // model is set.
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
        // Any id other than BR.chatModel is refused with false.
        if (com.alraro.farw.BR.chatModel == variableId) {
            setChatModel((com.alraro.farw.models.response.ChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatModel(@Nullable com.alraro.farw.models.response.ChatModel ChatModel) {
        this.mChatModel = ChatModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.chatModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are tracked (local field count 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together under the lock, so an update made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alraro.farw.models.response.ChatModel chatModel = mChatModel;
        java.lang.String chatModelMessage = null;

        // The message is read only when bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the message null, so setText empties the text view instead
                // of keeping old text.
                if (chatModel != null) {
                    // read chatModel.message
                    chatModelMessage = chatModel.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTxt, chatModelMessage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
