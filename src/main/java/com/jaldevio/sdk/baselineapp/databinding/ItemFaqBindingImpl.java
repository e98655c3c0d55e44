/*
 * Fills one FAQ row, a single text view, with model.title and forwards a click on it to
 * model.onClickFaq along with the clicked view. Two dirty bits drive it: setModel sets bit 0 and
 * invalidateAll sets bit 1. executeBindings takes and clears them, rewrites the title on either
 * bit, and sets the click listener only on bit 1.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.settings.FaqItemVM;

/**
 * Binds one FAQ row, its title; a click on the row goes to model.onClickFaq. The model is not
 * observable, so only setModel rebinds.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included bindings and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root text view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observers.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is in both masks, so this alone leads to both the title and the listener
                // being set.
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
            setModel((FaqItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable FaqItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 refreshes only the title; the click listener set earlier stays in place and
            // reads mModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqItemVM model = mModel;

        // 0x3 is bits 0 and 1: a new model or a full refresh rewrites the title, and a null model
        // passes null as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, model != null ? model.title : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no model does nothing.
        FaqItemVM model = mModel;
        if (model != null) {
            model.onClickFaq(callbackArg_0);
        }
    }

    // bit 0: model, bit 1: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
