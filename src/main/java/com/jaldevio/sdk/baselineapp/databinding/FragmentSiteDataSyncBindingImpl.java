/*
 * Keeps the data-sync layout's list and send button in step with a SiteDataSyncVM. setVm and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and writes just the views whose inputs changed. Bit 0
 * stands for vm, bit 1 for vm.hasData and bit 2 for a full refresh. The constructor's
 * invalidateAll sets bit 2, so the first pass writes every view, including the click listener.
 * Clicks come back through _internalCallbackOnClick and go to whichever vm is bound at that
 * moment.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.site.TextListAdapter;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncVM;

/**
 * Binds the list, and the send button while there is something to send.
 */
public class FragmentSiteDataSyncBindingImpl extends FragmentSiteDataSyncBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id;
     * mapBindings fills its slots from the binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Calls _internalCallbackOnClick with source id 1; it is created once and attached to the
     * button on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentSiteDataSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views, indexed as the layout
        // numbers them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSiteDataSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes vm and slot 1 observes vm.hasData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // The binding tags are cleared from the three views above, and the root is then tagged
        // with this binding.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 2, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 2 alone already selects every write and
            // earlier bits add nothing.
            mDirtyFlags = 0x4L;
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
        // Only the vm variable exists here; returning false tells the caller the id names no
        // variable of this layout.
        if (BR.vm == variableId) {
            setVm((SiteDataSyncVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SiteDataSyncVM Vm) {
        // Registers vm as local field 0, so its whole-object changes reach onFieldChange; passing
        // null drops the earlier registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class request a rebind for the flagged field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: a change of vm.hasData arrives as localFieldId 1 and sets 0x2, which the
            // 0x7 mask in executeBindings picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change that arrives
            // during the view writes sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteDataSyncVM vm = mVm;
        boolean vmHasDataGet = false;
        TextListAdapter vmAdapter = null;
        LinearLayoutManager vmLayoutManager = null;
        // 0x7 means vm, hasData or a full refresh. Re-reading also re-registers slot 1 to the
        // current vm's hasData, so swapping vm moves the observer to the new one.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm there is no hasData, vmHasDataGet stays false and the button is disabled.
            ObservableBoolean vmHasData = vm != null ? vm.hasData : null;
            updateRegistration(1, vmHasData);
            if (vmHasData != null) {
                vmHasDataGet = vmHasData.get();
            }
        }
        // 0x5 means vm or a full refresh; the adapter and layout manager are plain reads, so a
        // hasData change alone does not touch them.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            vmAdapter = vm.getAdapter();
            vmLayoutManager = vm.getLayoutManager();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null vm both are null, which clears the list's adapter and layout manager.
            this.mboundView1.setAdapter(vmAdapter);
            this.mboundView1.setLayoutManager(vmLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setEnabled(vmHasDataGet);
        }
        // Only invalidateAll sets bit 2, so the listener is attached on full refreshes, not on
        // each vm change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mVm is read at click time, so the vm bound when the click happens receives it; with no
        // vm the click is ignored.
        SiteDataSyncVM vm = mVm;
        if (vm == null) {
            return;
        }
        vm.onSendClicked(callbackArg_0);
    }

    // bit 0: vm, bit 1: vm.hasData, bit 2: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
