/*
 * Keeps two TextViews of activity_event_details in step with an EventDetailsActivityVM. setModel
 * and onFieldChange set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads model.title and model.timeStamp,
 * registers them as observed fields and writes their text. Each observable's slot number is also
 * its dirty bit, so a change to one field rewrites only its own TextView.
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
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivityVM;

/**
 * Binds an EventDetailsActivityVM's title and time to activity_event_details.
 */
public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 entries; indices 1 and 2 are the title and time TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 model.title, 1 model.timeStamp, 2 model.
        super(bindingComponent, root, 3);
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
                // 0x8 falls inside both masks, 0xd and 0xe, so the next pass rewrites both
                // TextViews.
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
            setModel((EventDetailsActivityVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable EventDetailsActivityVM Model) {
        // Slot 2 watches the model itself; updateRegistration drops the listener on any earlier
        // model, so a replaced model no longer dirties this binding.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 also lies in both masks, so a new model rewrites title and time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot owns the dirty bit of its number.
        synchronized(this) {
            // Example: a change to model.timeStamp, slot 1, sets 1 << 1 = 0x2, which only the 0xe
            // mask catches; returning true tells the base class a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and zeroed under the lock, so a change arriving while views update
            // sets fresh bits and brings another pass.
            mDirtyFlags = 0;
        }
        EventDetailsActivityVM model = mModel;
        ObservableField<String> modelTitle = null;
        ObservableField<String> modelTimeStamp = null;

        // 0xd: model.title, model or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model the field stays null, so slot 0 is unregistered and the text is
            // set to null.
            if (model != null) {
                modelTitle = model.title;
            }
            updateRegistration(0, modelTitle);
            // Shows the field's current value, or null when there is no field.
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle != null ? modelTitle.get() : null);
        }
        // 0xe: model.timeStamp, model or everything.
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                modelTimeStamp = model.timeStamp;
            }
            updateRegistration(1, modelTimeStamp);
            // Same as the title, for the second TextView and slot 1.
            TextViewBindingAdapter.setText(this.mboundView2, modelTimeStamp != null ? modelTimeStamp.get() : null);
        }
    }

    // bit 0: model.title, bit 1: model.timeStamp, bit 2: model, bit 3: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
