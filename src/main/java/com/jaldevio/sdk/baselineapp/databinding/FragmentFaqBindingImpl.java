/*
 * Points the FAQ RecyclerView at a FaqVM's adapter field and its layout manager. setVm,
 * onFieldChange and invalidateAll set one of two dirty bits under the lock: 0x1 for the vm and 0x2
 * for a full rebind. executeBindings takes and clears these bits, and whenever either is set it
 * applies both values again. Any notification from the vm therefore refreshes the whole list
 * setup.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.settings.FaqVM;

/**
 * Binds a FaqVM's adapter and layout manager to the FAQ list.
 */
public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RecyclerView mboundView0;

    public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the vm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass binds the list.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a bit remains set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((FaqVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable FaqVM Vm) {
        // Re-points slot 0 at the new vm, so the previous vm's notifications stop arriving.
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
        // Ignores which property changed; every notification leads to the adapter and layout
        // manager being set again.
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
            // Clearing under the same lock as the read keeps any flag raised during the update for
            // the next pass.
            mDirtyFlags = 0;
        }
        FaqVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm sets a null adapter and layout manager, leaving the list empty.
            this.mboundView0.setAdapter(vm != null ? vm.adapter : null);
            this.mboundView0.setLayoutManager(vm != null ? vm.getLayoutManager() : null);
        }
    }

    // bit 0: vm, bit 1: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
