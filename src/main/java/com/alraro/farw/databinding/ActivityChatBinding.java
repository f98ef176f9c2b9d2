/*
 * Holds typed references to the chat screen's four views: a back button, a message text input, a
 * message list and a send button. Its static factories either inflate the activity_chat layout or
 * attach to a view that was already inflated. The overloads without a component argument pass the
 * data binding library's default component to the overloads that take one, and those hand the
 * layout id to ViewDataBinding.
 */
package com.alraro.farw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backBtn;

  @NonNull
  public final android.widget.EditText messageTxtInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesList;

  @NonNull
  public final android.widget.Button sendBtn;

  /**
   * The concrete subclass locates the views and passes them in, and the final fields keep them
   * fixed for the binding's lifetime. _localFieldCount tells the base class how many observable
   * slots to track.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button backBtn,
      android.widget.EditText messageTxtInput,
      androidx.recyclerview.widget.RecyclerView messagesList,
      android.widget.Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.messageTxtInput = messageTxtInput;
    this.messagesList = messagesList;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new hierarchy is added to root or only
    // takes layout parameters from it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the new hierarchy is attached nowhere and the caller must
    // place the root view itself, for example with setContentView.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose layout is activity_chat, then narrows the
    // library's result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
