/*
 * Shows a JourneyItemViewModel in one row: an ImageView for the icon, a TextView for the title
 * with its text colour taken from the model, and a TextView for the time. The model sits on slot
 * 0. A new model, or a change to any of its four shown properties, sets bit 0, and executeBindings
 * then writes all four values again from the model's getters. With a null model nothing is
 * written, and the views keep whatever they last showed.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.home.JourneyItemViewModel;

/**
 * Binds a JourneyItemViewModel to one journey row: icon, title in the row's colour, and time.
 */
public class HomeJourneyItemBindingImpl extends HomeJourneyItemBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public HomeJourneyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views at indexes 0 to 3: the row, the icon, the title and the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HomeJourneyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor's pass writes nothing, because no model is set yet, but it still clears
        // the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites all four views if a
                // model is set.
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
            setModel((JourneyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable JourneyItemViewModel Model) {
        // Moves slot 0's listener to the new model, so only that model's changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The whole model, or one of the properties shown: icon (2), title (7), colour (34), time (42).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.icon || fieldId == BR.title || fieldId == BR.colour || fieldId == BR.time) {
            synchronized(this) {
                // All listed properties share this one bit, so a change to the time alone also
                // rewrites the icon, title and colour. Any other property id returns false and
                // causes no rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JourneyItemViewModel model = mModel;

        // With a null model the bits are still cleared, but no view is touched.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, model.getIcon());
            TextViewBindingAdapter.setText(this.mboundView2, model.getTitle());
            // setTextColor takes a colour value, not a resource id.
            this.mboundView2.setTextColor(model.getColour());
            TextViewBindingAdapter.setText(this.mboundView3, model.getTime());
        }
    }

    // bit 0: model, bit 1: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
