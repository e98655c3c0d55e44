/*
 * Keeps the attacks layout in step with an AttacksVM through one dirty-bit word. setModel and
 * onFieldChange set bits under the object's lock, and requestRebind schedules a pass.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * Refresh gestures reach _internalCallbackOnRefresh, which reads mModel at call time, so swapping
 * models needs no new listener.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnRefreshListener;
import com.jaldevio.sdk.baselineapp.subject.home.AttacksVM;
import com.jaldevio.sdk.baselineapp.views.JourneyView;

/**
 * Binds an AttacksVM to the attacks layout: the spinner follows model.isRefreshing, the refresh
 * gesture calls model.onRefresh(), and the list shows model.attacks with model.layoutManager.
 */
public class FragmentHomeAttacksBindingImpl extends FragmentHomeAttacksBinding implements OnRefreshListener.Listener {

    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final JourneyView mboundView1;
    /**
     * Built once in the constructor and installed only on passes that have bit 2 set.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentHomeAttacksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentHomeAttacksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model.isRefreshing, 1 model.
        super(bindingComponent, root, 2);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (JourneyView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new OnRefreshListener(this, 1);
        // This call replaces the all-ones field initializer with 0x4, which every mask in
        // executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((AttacksVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable AttacksVM Model) {
        // Moves slot 1 from the old model to this one, or clears it on null, so the old model
        // stops marking this binding.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * isRefreshing marks bit 0; the model marks bit 1 as a whole or for its attacks (11) and
     * layoutManager (37).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other model property returns false and causes no rebind; localFieldId doubles as the
        // bit index, so slot 0 sets 0x1 and slot 1 sets 0x2.
        if (fieldId == BR._all || (localFieldId == 1 && (fieldId == BR.attacks || fieldId == BR.layoutManager))) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a change that arrives during the
        // pass mark the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttacksVM model = mModel;

        // Example: a new model sets 0x2, which hits this block and the 0x6 block but not the 0x4
        // block; an isRefreshing flip sets 0x1 and touches only the spinner.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean modelIsRefreshing = model != null ? model.isRefreshing : null;
            // Follows the current model's isRefreshing object; with no model, the slot is cleared
            // and the spinner is set to false.
            updateRegistration(0, modelIsRefreshing);
            this.mboundView0.setRefreshing(modelIsRefreshing != null && modelIsRefreshing.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setLayoutManager(model != null ? model.getLayoutManager() : null);
            this.mboundView1.setAdapter(model != null ? model.getAttacks() : null);
        }
    }

    public final void _internalCallbackOnRefresh(int sourceId) {
        AttacksVM model = mModel;
        if (model != null) {
            model.onRefresh();
        }
    }

    // bit 0: model.isRefreshing, bit 1: model, bit 2: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
