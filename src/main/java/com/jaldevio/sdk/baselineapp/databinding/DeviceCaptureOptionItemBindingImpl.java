/*
 * Keeps one CheckBox in step with an option: its text shows the option's name, its tick shows the
 * option's checked flag, and a tick by the user is written back to that flag. setModel and changes
 * to the flag set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and updates only the parts of the view they cover.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentOptionsSelectorViewModel.Option;

/**
 * Binds the option's name, and whether it is ticked both ways.
 */
public class DeviceCaptureOptionItemBindingImpl extends DeviceCaptureOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CheckBox mboundView0;
    /**
     * Runs when the CheckBox's checked state changes and copies it into model.checked; it does
     * nothing while no model is set.
     */
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Option model = mModel;
            if (model != null) {
                model.checked.set(mboundView0.isChecked());
            }
        }
    };

    public DeviceCaptureOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeviceCaptureOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Runs from the constructor, so the first pass is a full one; every mask in
            // executeBindings includes 0x4, so text, tick and listener are all applied.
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
            setModel((Option) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable Option Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 alone refreshes name and tick but does not reinstall the listener. The model
            // itself is never registered for changes; only its checked flag is, inside
            // executeBindings.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        Option model = mModel;
        boolean modelCheckedGet = false;
        String modelName = null;
        // Mask 0x7 matches a flag change (0x1), a new model (0x2) or a full pass (0x4).
        // Re-registering slot 0 moves the watch to the current model's flag; with a null model it
        // drops the watch and the tick stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean modelChecked = model != null ? model.checked : null;
            updateRegistration(0, modelChecked);
            if (modelChecked != null) {
                modelCheckedGet = modelChecked.get();
            }
        }
        // Mask 0x6 skips a change of the flag alone: after a user tick dirtyFlags is 0x1, so only
        // the tick below is reapplied and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            modelName = model.name;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, modelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full pass, because the listener reads mModel at each change and so
            // follows a new model without being replaced.
            CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
        }
    }

    // bit 0: model.checked, bit 1: model, bit 2: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
