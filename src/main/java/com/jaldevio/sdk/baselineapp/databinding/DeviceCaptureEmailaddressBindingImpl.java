/*
 * Keeps a capture row in step with a DeviceEnrolmentEmailAddressViewModel. The title is placed in
 * the TextView, the answer goes into the EditText and is copied back through an inverse listener,
 * and the error is shown on the EditText. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Slots 0, 1 and 2 watch the model, its
 * answer and its error, and each slot number is its dirty bit.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentEmailAddressViewModel;

/**
 * Binds the title, and the answer both ways with its error.
 */
public class DeviceCaptureEmailaddressBindingImpl extends DeviceCaptureEmailaddressBinding {

    /**
     * No layouts are included and no views are picked out by id, so mapBindings finds the three
     * views purely by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    /**
     * Puts the typed text into model.answer. The resulting change sets bit 0x2, and on the rebind
     * setText skips the write when the contents match.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            DeviceEnrolmentEmailAddressViewModel model = mModel;
            if (model != null) {
                model.answer.set(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };

    public DeviceCaptureEmailaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Field initialisers run before this body, so mDirtyFlags starts with every bit set;
     * invalidateAll below narrows it to 0x8. Three is the number of watch slots.
     */
    private DeviceCaptureEmailaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because bit 3 sits in every mask of executeBindings (0x9, 0xb, 0xd
     * and 0x8), so all steps run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setModel((DeviceEnrolmentEmailAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DeviceEnrolmentEmailAddressViewModel Model) {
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
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceEnrolmentEmailAddressViewModel model = mModel;
        String modelAnswerGet = null;
        String modelErrorGet = null;
        String modelTitle = null;
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> modelAnswer = model != null ? model.answer : null;
            // Moves slot 1 to the current model's answer, or releases it when the model is null,
            // so the text stays null.
            updateRegistration(1, modelAnswer);
            if (modelAnswer != null) {
                modelAnswerGet = modelAnswer.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> modelError = model != null ? model.error : null;
            updateRegistration(2, modelError);
            if (modelError != null) {
                modelErrorGet = modelError.get();
            }
        }
        // The title has no watch slot, so an in-place change to it shows only after a new model or
        // a full invalidation.
        if ((dirtyFlags & 0x9L) != 0 && model != null) {
            modelTitle = model.title;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelAnswerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setError(modelErrorGet);
        }
        // Only a full invalidation attaches the listener. The adapter removes its earlier watcher,
        // so watchers never pile up.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }

    // bit 0: model, bit 1: model.answer, bit 2: model.error, bit 3: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
