/*
 * Binds a MessagesFragmentVM to a layout with a message RecyclerView and an empty-state text view.
 * The list takes its adapter and layout manager from the model, and the text view is hidden while
 * model.hasMessages is true. setModel, invalidateAll and the two observable callbacks set bits in
 * mDirtyFlags. executeBindings applies them in one pass after taking and clearing the flags under
 * the lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageAdapter;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesFragmentVM;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view here is bound, so no extra id map is needed and mapBindings receives null.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for rvMessages and 2 for tvNoMessages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for hasMessages and 1 for the model.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMessages.setTag(null);
        this.tvNoMessages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) belongs to masks 0x13, 0x16 and 0x1a, so a full invalidation
                // rewrites visibility, adapter and layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MessagesFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MessagesFragmentVM Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 is also in all three masks, so a new model rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasMessages((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((MessagesFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasMessages(ObservableBoolean ModelHasMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids mark narrow bits. BR.adapter sets 0x4, which matches only 0x16 (setAdapter).
     * BR.layoutManager sets 0x8, which matches only 0x1a (setLayoutManager). Visibility is left
     * alone in both cases.
     */
    private boolean onChangeModel(MessagesFragmentVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        MessageAdapter modelAdapter = null;
        MessagesFragmentVM model = mModel;
        int modelHasMessagesViewGONEViewVISIBLE = View.VISIBLE;
        ObservableBoolean modelHasMessages = null;
        boolean modelHasMessagesGet = false;
        LinearLayoutManager modelLayoutManager = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (model != null) {
                    // read model.hasMessages
                    modelHasMessages = model.hasMessages;
                }
                // Registering slot 0 again on each pass makes hasMessages notifications come from
                // the current model's observable only.
                updateRegistration(0, modelHasMessages);


                if (modelHasMessages != null) {
                    // read model.hasMessages.get()
                    modelHasMessagesGet = modelHasMessages.get();
                }
                if (modelHasMessagesGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // tvNoMessages shows while hasMessages is false, and also
                // when the model or observable is missing. It is GONE while hasMessages is true.
                if (modelHasMessagesGet) {
                    modelHasMessagesViewGONEViewVISIBLE = View.GONE;
                }
            }
                // Adapter and layout manager are plain getter reads with no registration; they
                // change only through BR.adapter or BR.layoutManager notifications, a new model or
                // invalidateAll.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.adapter
                            modelAdapter = model.getAdapter();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.layoutManager
                        modelLayoutManager = model.getLayoutManager();
                    }
                }
        }
        // Writes use the same masks as the reads. With no model set, the adapter and layout
        // manager are set to null.
        if ((dirtyFlags & 0x16L) != 0) {

            this.rvMessages.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvMessages.setLayoutManager(modelLayoutManager);
        }
        // 0x13 is hasMessages (bit 0), model (bit 1) or full invalidate (bit 4).
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvNoMessages.setVisibility(modelHasMessagesViewGONEViewVISIBLE);
        }
    }

    // bit 0: model.hasMessages, bit 1: model, bit 2: model.adapter, bit 3: model.layoutManager, bit 4: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
