/*
 * Declares the typed binding for the messages_list_item layout. It keeps the row's MessageItemVM
 * and exposes five views of the row (a check box, an icon and three text views) as final public
 * fields for callers. A subclass wires the model through setModel, and the static factories
 * inflate the layout or attach to an existing view and return this type.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for one message row, driven by a MessageItemVM.
 */
public abstract class MessagesListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by a subclass's setModel and returned unchanged by getModel; it is null until set.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM mModel;

    /**
     * The subclass passes in the five views already looked up and cast, in this order; each is
     * stored once and cannot be swapped later, since the fields are final.
     */
    protected MessagesListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.ImageView imgMessageIcon
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.imgMessageIcon = imgMessageIcon;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM getModel() {
        return mModel;
    }

    /**
     * Final and marked non-null, so callers can use checkbox and the other views directly instead
     * of searching the root for them.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ImageView imgMessageIcon;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static MessagesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload ends here with the default component, passing the
     * messages_list_item layout to DataBindingUtil.
     */
    @NonNull
    public static MessagesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessagesListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.messages_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessagesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching: the caller must add the returned root view to a parent.
     */
    @NonNull
    public static MessagesListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessagesListItemBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.messages_list_item, null, false, bindingComponent);
    }
    public static MessagesListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a view already inflated from messages_list_item; the result is cast to this type.
     */
    public static MessagesListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MessagesListItemBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.messages_list_item);
    }
}
