/*
 * Gives typed access to the subject_list_item layout and its one variable, a SubjectListModel held
 * in mModel. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.subject_list_item, and the bind overloads wrap a view already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * setModel is left to the concrete binding, which stores the model and schedules the view update,
 * while getModel only reads the field and is null before the first setModel.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListModel;

/**
 * Typed holder for subject_list_item, one row of a site's subject list.
 */
public abstract class SubjectListItemBinding extends ViewDataBinding {

    @Bindable
    protected SubjectListModel mModel;

    protected SubjectListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable SubjectListModel model);

    @Nullable
    public SubjectListModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SubjectListItemBinding>inflate(inflater, R.layout.subject_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned binding's root belongs to no
        // view group, so the caller must add it.
        return DataBindingUtil.<SubjectListItemBinding>inflate(inflater, R.layout.subject_list_item, null, false, component);
    }

    public static SubjectListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Goes through ViewDataBinding's bind with this layout id; the cast is needed because that
        // call is typed as the base class.
        return (SubjectListItemBinding) bind(component, view, R.layout.subject_list_item);
    }
}
