/*
 * Keeps a capture point row in step with its SubjectCapturePointItemVM, whose title, selected and
 * data fields are ObservableField<String>. The model sits in registration slot 0 and the three
 * fields in slots 1 to 3. onFieldChange turns a change in slot n into dirty bit 1<<n, and bit 4
 * means a full rebind. executeBindings takes and clears the bits under the lock, fills the first
 * TextView from title, and fills the second from selected, falling back to data when selected is
 * null or empty.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.mydetails.SubjectCapturePointItemVM;

/**
 * Binds one capture point: its title, and the selected option labels when there are any, else
 * its data.
 */
public class SubjectCapturePointItemBindingImpl extends SubjectCapturePointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public SubjectCapturePointItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views; index 0 is not kept, and only the TextViews at 1 and 2
        // are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubjectCapturePointItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 model, 1 model.title, 2 model.selected, 3 model.data.
        super(bindingComponent, root, 4);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so the first pass fills both TextViews and registers all
                // three fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            setModel((SubjectCapturePointItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable SubjectCapturePointItemVM Model) {
        // Slot 0 now watches the new model; bit 0x1 is in both masks, so both views are re-read
        // from it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot owns the dirty bit of its number.
        synchronized(this) {
            // Any field id counts. For example, a change to model.selected in slot 2 sets 0x4,
            // which only the 0x1d block tests, so just the second TextView is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, all three fields stay null, so both texts are set to null and each
        // registration receives null.
        SubjectCapturePointItemVM model = mModel;
        ObservableField<String> modelTitle = null;
        ObservableField<String> modelSelected = null;
        ObservableField<String> modelData = null;

        // 0x13: model.title, model or everything.
        if ((dirtyFlags & 0x13L) != 0) {
            if (model != null) {
                modelTitle = model.title;
            }
            // Registering on each pass keeps slot 1 on the current model's title field after the
            // model is replaced.
            updateRegistration(1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle != null ? modelTitle.get() : null);
        }
        // 0x1d: model.selected, model.data, model or everything.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (model != null) {
                modelSelected = model.selected;
                modelData = model.data;
            }
            updateRegistration(2, modelSelected);
            updateRegistration(3, modelData);
            // Example: selected is empty and data is 42, so the view shows 42; once selected
            // becomes Yes, slot 2 fires and the view shows Yes.
            String selected = modelSelected != null ? modelSelected.get() : null;
            String data = modelData != null ? modelData.get() : null;
            // model.selected.isEmpty() ? model.data : model.selected
            TextViewBindingAdapter.setText(this.mboundView2, selected == null || selected.isEmpty() ? data : selected);
        }
    }

    // bit 0: model, bit 1: model.title, bit 2: model.selected, bit 3: model.data, bit 4: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
