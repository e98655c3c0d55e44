/*
 * Keeps the questionnaires layout's heading and list in step with a SiteQuestionnairesVM. Only vm
 * itself is observed, as local field 0. Its title, adapter and layout manager are plain reads, so
 * they refresh only when vm is set again, when vm reports a whole-object change, or when the
 * binding is invalidated. setVm and onFieldChange set bits and ask for a rebind. executeBindings
 * takes and clears those bits, then writes all three values together. invalidateAll sets bit 1,
 * the full-refresh bit, so the constructor's call fills every view on the first pass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.site.TextListAdapter;
import com.jaldevio.sdk.baselineapp.site.questionnaires.SiteQuestionnairesVM;

/**
 * Binds the heading and the list.
 */
public class FragmentSiteQuestionnairesBindingImpl extends FragmentSiteQuestionnairesBinding {

    /**
     * Null because the layout has no included layouts and no views kept only by id.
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
    private final RecyclerView mboundView2;

    public FragmentSiteQuestionnairesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root layout, the heading and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSiteQuestionnairesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes vm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass writes the heading and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since the full-refresh bit already covers bit 0.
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
        // Any variable id other than vm returns false, meaning it is unknown to this layout.
        if (BR.vm == variableId) {
            setVm((SiteQuestionnairesVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SiteQuestionnairesVM Vm) {
        // Puts vm in slot 0 so its whole-object notifications arrive in onFieldChange; null
        // unregisters the earlier vm.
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
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: vm notifying a whole-object change arrives on slot 0 and sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while the views are being written
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteQuestionnairesVM vm = mVm;
        String vmTitle = null;
        TextListAdapter vmAdapter = null;
        LinearLayoutManager vmLayoutManager = null;
        // 0x3 means vm changed or a full refresh; both select the same writes, since nothing else
        // is tracked.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmTitle = vm.title;
            vmAdapter = vm.getAdapter();
            vmLayoutManager = vm.getLayoutManager();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no vm, all three values stay null: the heading gets null and the list loses its
            // adapter and layout manager. The adapter's setText skips the write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            this.mboundView2.setAdapter(vmAdapter);
            this.mboundView2.setLayoutManager(vmLayoutManager);
        }
    }

    // bit 0: vm, bit 1: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
