/*
 * Keeps the root RecyclerView in step with a ViewAllQuestionnairesFragmentVM. setVm, or a change
 * reported on a watched slot, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits and writes only the values they cover. The
 * adapter is read through an ObservableField that is registered again on slot 1 each time it is
 * read, so swapping the vm also moves that listener to the new vm's field. The layout manager is
 * set only when the vm changes or everything is invalidated; an adapter change alone leaves it
 * untouched.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesAdapter;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesFragmentVM;

/**
 * Binds a ViewAllQuestionnairesFragmentVM to the questionnaire list: the adapter it holds in
 * vm.adapter, replaced on every resume, and its layout manager.
 */
public class FragmentViewAllQuestionnairesBindingImpl extends FragmentViewAllQuestionnairesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RecyclerView mboundView0;

    public FragmentViewAllQuestionnairesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view; with no includes and no id table, bindings[0] is
        // the root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentViewAllQuestionnairesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vm, 1 vm.adapter.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RecyclerView) bindings[0];
        // Clears the binding tag the layout put on the view, since mapBindings has already used it
        // to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs before any vm is set, so the first pass sets a null adapter and a null layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; bit 2 lies inside both
                // masks in executeBindings, so every binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is known here; any other id is rejected with false.
        if (BR.vm == variableId) {
            setVm((ViewAllQuestionnairesFragmentVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ViewAllQuestionnairesFragmentVM Vm) {
        // Moves slot 0's listener from the old vm to the new one before storing it, so the new
        // vm's property changes set bit 0.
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
        // Each slot owns the dirty bit of its number.
        synchronized(this) {
            // Example: a new value in vm.adapter arrives on slot 1 and sets 0x2, which only the
            // 0x7 mask covers, so only setAdapter runs again.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock keeps any bit set during the pass for the next
            // rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewAllQuestionnairesFragmentVM vm = mVm;
        ObservableField<ViewAllQuestionnairesAdapter> vmAdapter = null;

        // 0x7: vm.adapter, vm or everything.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmAdapter = vm.adapter;
            }
            // With a null vm this unregisters slot 1, so an earlier vm's adapter field stops
            // causing rebinds.
            updateRegistration(1, vmAdapter);
            this.mboundView0.setAdapter(vmAdapter != null ? vmAdapter.get() : null);
        }
        // 0x5: vm or everything.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setLayoutManager(vm != null ? vm.getQuestionnaireLayoutManager() : null);
        }
    }

    // bit 0: vm, bit 1: vm.adapter, bit 2: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
