/*
 * Implements the delivery order details binding. mapBindings fills a 32-slot array from two static
 * tables, giving views by id, three included layouts as nested bindings, and containers and text
 * views kept only by slot. Five dirty bits live in one long under synchronized(this): setProgress
 * and setViewModel set 0x4 and 0x8, changes reported by the two observed nested bindings set 0x1
 * and 0x2, and invalidateAll sets 0x10. executeBindings takes and clears the bits, writes the
 * timer's hours, minutes and seconds into three text views when progress changed, and hands the
 * view model to the progress bar binding when it changed. It then always runs the three nested
 * bindings.
 */
package com.alraro.farw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeliveryOrderDetailsBindingImpl extends ActivityDeliveryOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the containing view and the slots of its
        // includes. The root (0) holds progress_bar at 6, the LinearLayout at 1 holds
        // custom_app_bar at 7, and the LinearLayout at 5 holds custom_player_view at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {6},
            new int[] {com.alraro.farw.R.layout.progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_app_bar"},
            new int[] {7},
            new int[] {com.alraro.farw.R.layout.custom_app_bar});
        sIncludes.setIncludes(5, 
            new String[] {"custom_player_view"},
            new int[] {8},
            new int[] {com.alraro.farw.R.layout.custom_player_view});
        // Views with ids fill slots 9 to 31; slots 2 to 4 have no id and are kept only as the
        // timer text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alraro.farw.R.id.message_layout, 9);
        sViewsWithIds.put(com.alraro.farw.R.id.section_details, 10);
        sViewsWithIds.put(com.alraro.farw.R.id.section_discount, 11);
        sViewsWithIds.put(com.alraro.farw.R.id.section_apply_discount, 12);
        sViewsWithIds.put(com.alraro.farw.R.id.et_coupon_code, 13);
        sViewsWithIds.put(com.alraro.farw.R.id.tv_apply, 14);
        sViewsWithIds.put(com.alraro.farw.R.id.section_have_discount, 15);
        sViewsWithIds.put(com.alraro.farw.R.id.tv_discount_value, 16);
        sViewsWithIds.put(com.alraro.farw.R.id.btn_remove_discount, 17);
        sViewsWithIds.put(com.alraro.farw.R.id.tv_price, 18);
        sViewsWithIds.put(com.alraro.farw.R.id.tv_items_cost, 19);
        sViewsWithIds.put(com.alraro.farw.R.id.section_timer, 20);
        sViewsWithIds.put(com.alraro.farw.R.id.btn_cancel, 21);
        sViewsWithIds.put(com.alraro.farw.R.id.messages_list, 22);
        sViewsWithIds.put(com.alraro.farw.R.id.btn_review, 23);
        sViewsWithIds.put(com.alraro.farw.R.id.text_message_view, 24);
        sViewsWithIds.put(com.alraro.farw.R.id.msgInputView, 25);
        sViewsWithIds.put(com.alraro.farw.R.id.input, 26);
        sViewsWithIds.put(com.alraro.farw.R.id.iv_upload_images, 27);
        sViewsWithIds.put(com.alraro.farw.R.id.send_btn, 28);
        sViewsWithIds.put(com.alraro.farw.R.id.record_view, 29);
        sViewsWithIds.put(com.alraro.farw.R.id.record_button, 30);
        sViewsWithIds.put(com.alraro.farw.R.id.play_view, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.alraro.farw.databinding.ProgressBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityDeliveryOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one more than the highest slot index, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means voicePlayerView is observed as local field 0 and toolbar
        // as local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (com.devlomi.record_view.RecordButton) bindings[30]
            , (com.devlomi.record_view.RecordView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.alraro.farw.databinding.CustomAppBarBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.alraro.farw.databinding.CustomPlayerViewBinding) bindings[8]
            );
        // Slot 6 holds the progress bar binding included directly in the root.
        this.mboundView0 = (com.alraro.farw.databinding.ProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The LinearLayouts at slots 1 and 5 contain the app bar and player includes; the
        // TextViews at slots 2, 3 and 4 receive hours, minutes and seconds.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbar);
        // Both included bindings are registered as children of this one, alongside the progress
        // bar registered above.
        setContainedBinding(this.voicePlayerView);
        setRootTag(root);
        // Sets the flags to 0x10, so the first pass fills the timer texts and the progress bar's
        // view model even though both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both masks tested in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        toolbar.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (voicePlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.progress and BR.viewModel and false for any other id; a value of the
        // wrong type fails the cast with a ClassCastException.
        if (com.alraro.farw.BR.progress == variableId) {
            setProgress((com.alraro.farw.ui.activities.deliverySection.models.TimerModel) variable);
        }
        else if (com.alraro.farw.BR.viewModel == variableId) {
            setViewModel((com.alraro.farw.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable com.alraro.farw.ui.activities.deliverySection.models.TimerModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x4 selects only the timer texts in executeBindings; a timer change leaves the
            // progress bar binding untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alraro.farw.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects only the hand-off to the progress bar; the timer texts keep their
            // current values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alraro.farw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        voicePlayerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field ids follow the constructor's observed-field count of 2: 0 is the
            // player and 1 is the toolbar.
            case 0 :
                return onChangeVoicePlayerView((com.alraro.farw.databinding.CustomPlayerViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.alraro.farw.databinding.CustomAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoicePlayerView(com.alraro.farw.databinding.CustomPlayerViewBinding VoicePlayerView, int fieldId) {
        // Only field id 0 sets bit 0x1. Neither mask in executeBindings includes 0x1, so the bit
        // only keeps the flags nonzero until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.alraro.farw.databinding.CustomAppBarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x2, which, like 0x1, matches neither mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means bits set by a setter during
            // this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressGetHours = null;
        com.alraro.farw.ui.activities.deliverySection.models.TimerModel progress = mProgress;
        com.alraro.farw.base.BaseViewModel viewModel = mViewModel;
        java.lang.String progressGetSeconds = null;
        java.lang.String progressGetMinutes = null;

        // Mask 0x14 means progress or invalidate-all. After setProgress alone the flags are 0x4,
        // and 0x4 & 0x14 = 0x4, so the getters run. A null progress leaves all three strings null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (progress != null) {
                // read progress.getMinutes()
                progressGetMinutes = progress.getMinutes();
                // read progress.getSeconds()
                progressGetSeconds = progress.getSeconds();
                // read progress.getHours()
                progressGetHours = progress.getHours();
            }
        }
        // Mask 0x18 means viewModel or invalidate-all; after a timer change alone, 0x4 & 0x18 = 0,
        // so the progress bar keeps its view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Same mask as the read above, so the texts are written in exactly the passes where the
        // getters were read, each getter being called once.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, progressGetHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, progressGetMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, progressGetSeconds);
        }
        // Nested bindings run on every pass, after this binding's own views have been updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(toolbar);
        executeBindingsOn(voicePlayerView);
    }
    // dirty flags: 0x1 voicePlayerView, 0x2 toolbar, 0x4 progress, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
