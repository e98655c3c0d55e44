/*
 * Fills the FAQ detail screen's two TextViews from a FaqDetailVM's title and content fields.
 * setVm, onFieldChange and invalidateAll set one of two dirty bits under the lock: 0x1 for the vm
 * and 0x2 for a full rebind. executeBindings takes and clears these bits and, if either was set,
 * writes both texts. Because title and content are read as plain fields, new values appear only
 * after a vm notification, a setVm or an invalidateAll.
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
import com.jaldevio.sdk.baselineapp.subject.settings.FaqDetailVM;

/**
 * Binds a FaqDetailVM's question and answer to fragment_faq_detail.
 */
public class FragmentFaqDetailBindingImpl extends FragmentFaqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentFaqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned for three views; only the ones at indices 1 and 2 are kept, for
        // the title and the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the vm.
        super(bindingComponent, root, 1);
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
                // 0x2 lies within the 0x3 mask, so the first pass writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any dirty bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.vm.
        if (BR.vm == variableId) {
            setVm((FaqDetailVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable FaqDetailVM Vm) {
        // Observes the new vm in slot 0 and stops observing the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property notification from the vm marks bit 0, so both texts are written again
        // whichever property changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a flag set during the text
            // update is not lost.
            mDirtyFlags = 0;
        }
        FaqDetailVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no vm both views get null text. TextViewBindingAdapter.setText skips the write
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, vm != null ? vm.title : null);
            TextViewBindingAdapter.setText(this.mboundView2, vm != null ? vm.content : null);
        }
    }

    // bit 0: vm, bit 1: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
