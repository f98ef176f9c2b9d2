/*
 * Holds the views of a reusable dialog layout: a title text, a message text, an image and yes and
 * no buttons inside a button container. It adds static factories to create or attach the binding.
 * Each overload without a component argument forwards to its partner, passing the default
 * component from DataBindingUtil. inflate builds a new view tree from the dialog_custom layout,
 * while bind wraps a view that was already inflated from it.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class DialogCustomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final Button noBtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Button yesBtn;

    protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnContainer
        , ImageView image
        , TextView messageTv
        , Button noBtn
        , TextView titleTv
        , Button yesBtn
    ) {
        // The base class receives the root view and the count of observable fields; the six views
        // are taken as given and stored without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContainer = btnContainer;
        this.image = image;
        this.messageTv = messageTv;
        this.noBtn = noBtn;
        this.titleTv = titleTv;
        this.yesBtn = yesBtn;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and no attachment, which suits a view handed to a dialog as its
        // content.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The component argument selects the binding component used for any custom adapters; null
        // uses none.
        return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast relies on the view having been inflated from dialog_custom, since the layout id
        // chooses the binding class.
        return (DialogCustomBinding)bind(component, view, R.layout.dialog_custom);
    }
}
