/*
 * Declares the TextModel variable of the questiontype_text layout and the static calls that obtain
 * a binding for it. The inflate overloads create the views from R.layout.questiontype_text,
 * optionally under a parent, and the bind overloads wrap views already inflated from that layout.
 * Missing DataBindingComponent arguments become the default component. The model is set through
 * setModel, which a subclass implements.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for questiontype_text, a text field bound to a TextModel.
 */
public abstract class QuestiontypeTextBinding extends android.databinding.ViewDataBinding {

    /**
     * The bound model, or null before setModel is called or after it is called with null; getModel
     * returns it as is.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel mModel;

    /**
     * The subclass decides how many observable slots it registers and passes that number here.
     */
    protected QuestiontypeTextBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel getModel() {
        return mModel;
    }

    @NonNull
    public static QuestiontypeTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Both inflate overloads that take a root end here with the questiontype_text layout id.
        return android.databinding.DataBindingUtil.<QuestiontypeTextBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestiontypeTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestiontypeTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root null and attachToRoot false, so the view has no parent until the caller adds
        // it.
        return android.databinding.DataBindingUtil.<QuestiontypeTextBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.questiontype_text, null, false, bindingComponent);
    }
    public static QuestiontypeTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestiontypeTextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from questiontype_text; the base bind's result is cast to this
        // type.
        return (QuestiontypeTextBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.questiontype_text);
    }
}
