/*
 * Puts the subject name from model.clientFacingSubjectName into the row's single TextView and
 * keeps it in step. setModel, a change of the observed field and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the observer on the current field and writes the text. Bits are only touched inside
 * synchronized(this), so a change that arrives during a rebind is kept for the next pass.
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
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListModel;

/**
 * Shows the subject's name.
 */
public class SubjectListItemBindingImpl extends SubjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;

    public SubjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for the name field; mapBindings finds the layout's views,
        // which here is just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SubjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag the layout left on the view; setRootTag then ties the root to this
        // binding, so bind() can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the text is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them. Bit 2 alone makes both blocks of
            // executeBindings run, because each block tests the mask 0x7.
            mDirtyFlags = 0x4L;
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
            setModel((SubjectListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SubjectListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 only. The new model's field is registered and read later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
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
        SubjectListModel model = mModel;
        String modelClientFacingSubjectNameGet = null;
        // Example: if only the name field changed, the flags are 0x1, and 0x1 & 0x7 is nonzero, so
        // the field is read again and the text is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves the field null. updateRegistration then drops any observer in
            // slot 0, and the text is set to null.
            ObservableField<String> modelClientFacingSubjectName = model != null ? model.clientFacingSubjectName : null;
            updateRegistration(0, modelClientFacingSubjectName);
            if (modelClientFacingSubjectName != null) {
                modelClientFacingSubjectNameGet = modelClientFacingSubjectName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, modelClientFacingSubjectNameGet);
        }
    }

    // bit 0: model.clientFacingSubjectName, bit 1: model, bit 2: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
