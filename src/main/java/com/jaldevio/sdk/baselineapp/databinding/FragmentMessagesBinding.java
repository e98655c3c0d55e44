/*
 * Typed access to fragment_messages. inflate and bind resolve that layout through DataBindingUtil
 * and cast the result. The concrete subclass passes rvMessages and tvNoMessages into the
 * constructor, and the MessagesFragmentVM in mModel feeds the subclass's binding pass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for fragment_messages: the message list and its empty-state text, driven by a
 * MessagesFragmentVM.
 */
public abstract class FragmentMessagesBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever setModel last stored, null included; getModel returns it without running
     * pending bindings.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.messages.MessagesFragmentVM mModel;

    /**
     * The subclass supplies both views; their types differ, so passing them in swapped order would
     * not compile.
     */
    protected FragmentMessagesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvMessages
        , android.widget.TextView tvNoMessages
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessages = rvMessages;
        this.tvNoMessages = tvNoMessages;
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.messages.MessagesFragmentVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.messages.MessagesFragmentVM getModel() {
        return mModel;
    }

    /**
     * Public and final so callers can reach the list directly, for example to set its adapter,
     * with no id lookup.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMessages;
    @NonNull
    public final android.widget.TextView tvNoMessages;

    /**
     * Overloads without a component take DataBindingUtil.getDefaultComponent(); those with one
     * pass it through, null included.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_messages, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the root comes back detached and without
     * parent layout params.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.fragment_messages, null, false, bindingComponent);
    }
    /**
     * The layout id is fixed, so the caller passes only the root view of an already inflated
     * fragment_messages.
     */
    public static FragmentMessagesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessagesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMessagesBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.fragment_messages);
    }
}
