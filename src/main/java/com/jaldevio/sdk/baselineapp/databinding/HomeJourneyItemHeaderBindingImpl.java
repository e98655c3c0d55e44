/*
 * Writes a JourneyHeaderViewModel's title into the header TextView, which is the layout's root and
 * its only bound view. A new model or a change to its title sets bit 0, invalidateAll sets bit 1,
 * and either one makes executeBindings write the title again. Unlike the journey row, a null model
 * here sets null text instead of leaving the view as it was.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.home.JourneyHeaderViewModel;

/**
 * Binds a JourneyHeaderViewModel's title to the day header.
 */
public class HomeJourneyItemHeaderBindingImpl extends HomeJourneyItemHeaderBinding {

    @NonNull
    private final TextView mboundView0;

    public HomeJourneyItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private HomeJourneyItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // No model is set yet, so the constructor's pass writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites the title.
                mDirtyFlags = 0x2L;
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
            setModel((JourneyHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable JourneyHeaderViewModel Model) {
        // Moves slot 0's listener to the new model, so only that model's title changes set bit 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The whole model, or its title (7).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change naming any other property of the model is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JourneyHeaderViewModel model = mModel;

        // Example: a title change sets 0x1, and 0x1 & 0x3 is non-zero, so the text is written
        // again from getTitle.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, model != null ? model.getTitle() : null);
        }
    }

    // bit 0: model, bit 1: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
