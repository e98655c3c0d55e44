/*
 * Writes a SyncingQuestionnairesVM's adapter and layout manager onto the root RecyclerView. The
 * adapter comes from a getter, not an observable field, so there is one watched slot: the vm. A
 * new vm, any change the vm reports, or invalidateAll all lead to one pass that sets both values
 * together.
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
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingQuestionnairesVM;

/**
 * Binds a SyncingQuestionnairesVM's adapter and layout manager to the queued questionnaire list.
 */
public class FragmentViewQueuedDataBindingImpl extends FragmentViewQueuedDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RecyclerView mboundView0;

    public FragmentViewQueuedDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is expected, the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentViewQueuedDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the vm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor's first pass sets a null adapter and a null layout manager, since no vm
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites both values.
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
        if (BR.vm == variableId) {
            setVm((SyncingQuestionnairesVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable SyncingQuestionnairesVM Vm) {
        // Registering the vm on slot 0 routes its change notifications to onFieldChange.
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
        synchronized(this) {
            // Any change on the vm sets bit 0, whatever fieldId it carries, so both getters are
            // read again; returning true makes a rebind follow.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are taken and cleared under the lock so changes made during the pass mark the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncingQuestionnairesVM vm = mVm;

        // Example: setVm sets 0x1, and 0x1 & 0x3 is non-zero, so both the adapter and the layout
        // manager are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm sets a null adapter and layout manager, leaving the list empty.
            this.mboundView0.setAdapter(vm != null ? vm.getAdapter() : null);
            this.mboundView0.setLayoutManager(vm != null ? vm.getLayoutManager() : null);
        }
    }

    // bit 0: vm, bit 1: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
