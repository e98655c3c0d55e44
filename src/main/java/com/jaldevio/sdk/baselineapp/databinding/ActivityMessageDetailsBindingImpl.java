/*
 * Shows a MessageDetailsActivityVM's content, title and timeStamp fields, each an
 * ObservableField<String>, in three TextViews and drives the included toolbar binding.
 * onFieldChange recognises five slots: 0 to 2 are the three fields, 3 the model and 4 the toolbar,
 * and each sets its own bit in mDirtyFlags. executeBindings clears the bits under the lock,
 * re-reads only the fields whose bits are set, re-registers listeners on the field objects it
 * finds and then runs the toolbar's bindings. Invalidation, pending checks and the lifecycle owner
 * are passed on to the toolbar as well.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the binding array size; the entry says the view at slot 0 contains an
        // include tagged toolbar, built from R.layout.toolbar and placed at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // No views are mapped by id alone; all are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMessageDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root layout, 1 header text, 2 content text, 3 date text,
        // 4 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange; the
        // casts give the type expected at each binding slot.
        super(bindingComponent, root, 5
            , (ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageDate.setTag(null);
        this.tvMessageHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in all three text masks (0x29, 0x2a,
                // 0x2c); for example 0x20 & 0x29 is 0x20, so content is re-read.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM Model) {
        // The model sits in slot 3; its bit 0x8 is part of all three text masks, so a new model
        // refreshes every text.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTimeStamp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // ObservableField.set reports a whole-object change, so BR._all is the only id these field
        // handlers match.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTimeStamp(android.databinding.ObservableField<java.lang.String> ModelTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x10 is outside every mask in executeBindings, so a toolbar change rewrites none of
        // the texts; the toolbar's own bindings run through executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under one lock so changes arriving mid-pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGet = null;
        java.lang.String modelTitleGet = null;
        com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM model = mModel;
        java.lang.String modelTimeStampGet = null;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.databinding.ObservableField<java.lang.String> modelTimeStamp = null;

        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 is content, model and full refresh (0x1|0x8|0x20). Example: title.set(...)
                // sets 0x2; 0x2 & 0x29 and 0x2 & 0x2c are 0 and 0x2 & 0x2a is not, so only the
                // header is re-read and rewritten.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.content
                            modelContent = model.content;
                        }
                        // Slot 0 is moved to whatever content field the model holds now, dropping
                        // the old listener; with no model the slot is cleared and null is passed
                        // as the text.
                        updateRegistration(0, modelContent);
                        if (modelContent != null) {
                            // read model.content.get()
                            modelContentGet = modelContent.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.title;
                        }
                        updateRegistration(1, modelTitle);
                        if (modelTitle != null) {
                            // read model.title.get()
                            modelTitleGet = modelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (model != null) {
                            // read model.timeStamp
                            modelTimeStamp = model.timeStamp;
                        }
                        updateRegistration(2, modelTimeStamp);
                        if (modelTimeStamp != null) {
                            // read model.timeStamp.get()
                            modelTimeStampGet = modelTimeStamp.get();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageContent, modelContentGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageDate, modelTimeStampGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageHeader, modelTitleGet);
        }
        // Runs on every pass, even when no text bit was set, so changes pending in the toolbar
        // still reach its views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.timeStamp
        flag 3 (0x8L): model
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): null
    flag mapping end*/
}
