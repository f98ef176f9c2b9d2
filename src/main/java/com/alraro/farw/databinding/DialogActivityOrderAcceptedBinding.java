/*
 * Holds the views of the order accepted dialog layout: a cancel button, a message text and a see
 * details button. It adds static factories to create the binding. Each factory without a component
 * argument forwards to its partner, passing DataBindingUtil.getDefaultComponent(). The inflate
 * pair calls inflateInternal with this layout's id, and the bind pair calls ViewDataBinding's bind
 * for a view that already exists.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class DialogActivityOrderAcceptedBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button seeDetailsButton;

    protected DialogActivityOrderAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , TextView message
        , Button seeDetailsButton
    ) {
        // The local field count tells the base class how many observable fields the concrete
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.message = message;
        // The views are passed in by the subclass constructor, which takes them from the mapped
        // view array, so these fields are set once and never reassigned.
        this.seeDetailsButton = seeDetailsButton;
    }

    @NonNull
    public static DialogActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent with attach false creates a detached view tree whose root gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogActivityOrderAcceptedBinding>inflateInternal(inflater, R.layout.dialog_activity_order_accepted, null, false, component);
    }

    @NonNull
    public static DialogActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogActivityOrderAcceptedBinding>inflateInternal(inflater, R.layout.dialog_activity_order_accepted, root, attachToRoot, component);
    }

    @NonNull
    public static DialogActivityOrderAcceptedBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActivityOrderAcceptedBinding bind(@NonNull View view, @Nullable Object component) {

        // Looks up the binding for a view already inflated from this layout, using the layout id,
        // and casts it to this type.
        return (DialogActivityOrderAcceptedBinding)bind(component, view, R.layout.dialog_activity_order_accepted);
    }
}
