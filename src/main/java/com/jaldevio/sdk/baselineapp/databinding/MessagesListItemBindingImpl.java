/*
 * Binds one message list row to a MessageItemVM: the model's observable fields drive a checkbox,
 * an icon, three text views and the row background, and two click callbacks plus a two-way checked
 * binding report back to the model. Each observable the row reads is registered under a local id
 * from 0 to 6. A change to it sets the matching bit, 1 shifted left by the id, in mDirtyFlags
 * through onFieldChange and the onChange helpers. executeBindings later snapshots and clears those
 * bits, reads only the model values whose bits are set, and pushes them into the views. Bit 0x80
 * marks a full rebind and appears in every mask, so invalidateAll refreshes every view and
 * reattaches the listeners.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;

/**
 * Acts as the Listener for both click callbacks, so clicks from the row and from the checkbox both
 * arrive in _internalCallbackOnClick, tagged with the source id each callback was built with.
 */
public class MessagesListItemBindingImpl extends MessagesListItemBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the row includes no other layouts and needs no views gathered by
        // id alone, so mapBindings locates views only from the root's tagged children.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click handler for the checkbox, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Click handler for the row root, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way half of the checkbox binding: when the user toggles the box, copies its checked
        // state into model.isChecked, and does nothing if the model or its isChecked field is
        // null. Setting isChecked notifies local id 1, which marks bit 0x2 and schedules a rebind
        // that writes the value back to the checkbox.
        @Override
        public void onChange() {
            // Inverse of model.isChecked.get()
            boolean modelIsCheckedGet = checkbox.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.isChecked != null
            boolean modelIsCheckedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                modelIsCheckedJavaLangObjectNull = (mModel.isChecked) != (null);
                if (modelIsCheckedJavaLangObjectNull) {




                    mModel.isChecked.set(((boolean) (modelIsCheckedGet)));
                }
            }
        }
    };

    public MessagesListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of the 6 tagged views, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessagesListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, that this binding can register listeners
        // for. Slot 0 is the root RelativeLayout and slots 1 to 5 are the child views.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.checkbox.setTag(null);
        this.imgMessageIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback164 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Marks the full-rebind bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x80 is part of every mask in
                // executeBindings, so it alone refreshes all views and reattaches the listeners on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        // Schedules the pass that applies the flags instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied to the views; executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: model
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM) variable);
        }
        else {
            // Any id other than BR.model is rejected with false, so the caller knows this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM Model) {
        // Registers the new model under local id 4, replacing the registration on any previous
        // model, so the model's own change notifications reach onChangeModel.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every value mask (0x90, 0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0), so
            // swapping models re-reads every model-derived value, the icon included.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration. Id n
        // maps to bit 1 << n, from isActive at 0x1 to name at 0x40, with the model itself at id 4
        // and bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsActive((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTimestamp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM) object, fieldId);
            case 5 :
                return onChangeModelIsRead((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks isActive dirty; any other field id returns
     * false and is ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeModelIsActive(android.databinding.ObservableBoolean ModelIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(android.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimestamp(android.databinding.ObservableField<java.lang.String> ModelTimestamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific notifications from the model itself are ignored. Only BR._all sets 0x10,
     * which re-reads every field.
     */
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRead(android.databinding.ObservableBoolean ModelIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.graphics.drawable.Drawable modelNotificationIcon = null;
        java.lang.String modelContentGetJavaLangString = null;
        int modelIsReadMessagesDetailsBackgroundColorColorPrimaryDisabled = 0;
        java.lang.String modelIsReadJavaLangStringNormalJavaLangStringBold = null;
        boolean modelIsActiveGet = false;
        boolean modelIsCheckedGet = false;
        boolean modelIsReadGet = false;
        int modelIsActiveViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        android.databinding.ObservableField<java.lang.String> modelTimestamp = null;
        android.databinding.ObservableBoolean modelIsActive = null;
        android.databinding.ObservableBoolean modelIsRead = null;
        // Copied once, so the whole pass reads from one model even if setModel runs meanwhile.
        com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM model = mModel;
        java.lang.String modelNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        android.databinding.ObservableBoolean modelIsChecked = null;
        java.lang.String modelTimestampGetJavaLangString = null;

        // 0xff covers bits 0 to 7, the change bits plus the full-rebind bit; higher bits are only
        // ever set on this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 = full rebind 0x80 | model 0x10 | isActive 0x1. For example, a new model takes
            // this branch, registers its isActive under id 0 and reads it. A null model or field
            // leaves modelIsActiveGet false, so the checkbox is GONE.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.isActive
                        modelIsActive = model.isActive;
                    }
                    // Registration runs even when the value is null, which drops the listener on
                    // the previous model's field.
                    updateRegistration(0, modelIsActive);


                    if (modelIsActive != null) {
                        // read model.isActive.get()
                        modelIsActiveGet = modelIsActive.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelIsActiveGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.isActive.get() ? View.VISIBLE : View.GONE
                    modelIsActiveViewVISIBLEViewGONE = ((modelIsActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x92 adds isChecked 0x2; a null model or field leaves the checkbox unchecked.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (model != null) {
                        // read model.isChecked
                        modelIsChecked = model.isChecked;
                    }
                    updateRegistration(1, modelIsChecked);


                    if (modelIsChecked != null) {
                        // read model.isChecked.get()
                        modelIsCheckedGet = modelIsChecked.get();
                    }
            }

            // 0x94 adds content 0x4; a null model or field sets the content text to null.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.content;
                    }
                    updateRegistration(2, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGetJavaLangString = modelContent.get();
                    }
            }

            // 0x98 adds timestamp 0x8, with the same null handling.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (model != null) {
                        // read model.timestamp
                        modelTimestamp = model.timestamp;
                    }
                    updateRegistration(3, modelTimestamp);


                    if (modelTimestamp != null) {
                        // read model.timestamp.get()
                        modelTimestampGetJavaLangString = modelTimestamp.get();
                    }
            }

            // 0xb0 = 0x80 | isRead 0x20 | model 0x10. If isRead is true, the row gets the
            // Messages_Details_BackgroundColor background and a "normal" typeface on title and
            // time. If it is false, or the model is null, the row gets colorPrimaryDisabled and
            // "bold". Colors are resolved through the root view's resources.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.isRead
                        modelIsRead = model.isRead;
                    }
                    updateRegistration(5, modelIsRead);


                    if (modelIsRead != null) {
                        // read model.isRead.get()
                        modelIsReadGet = modelIsRead.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modelIsReadGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.isRead.get() ? @color/Messages_Details_BackgroundColor : @color/colorPrimaryDisabled
                    modelIsReadMessagesDetailsBackgroundColorColorPrimaryDisabled = ((modelIsReadGet) ? (getColorFromResource(mboundView0, R.color.Messages_Details_BackgroundColor)) : (getColorFromResource(mboundView0, R.color.colorPrimaryDisabled)));
                    // read model.isRead.get() ? "normal" : "bold"
                    modelIsReadJavaLangStringNormalJavaLangStringBold = ((modelIsReadGet) ? ("normal") : ("bold"));
            }

            // 0xd0 adds name 0x40, which feeds the title text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(6, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }

            // getNotificationIcon() is read but not observed. The icon therefore refreshes only
            // when 0x80 or 0x10 is set: on a full rebind, a new model, or a BR._all notification
            // from the model.
            if ((dirtyFlags & 0x90L) != 0) {



                    if (model != null) {
                        // read model.getNotificationIcon()
                        modelNotificationIcon = model.getNotificationIcon();
                    }
            }
    }
        // From here each view is written only when its group's bits are set, using the values
        // computed above.
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsCheckedGet);
        }
        // Listeners do not depend on model values, so they are attached only on a full rebind. The
        // checkbox gets its click callback plus the inverse listener, and the row root gets the
        // other click callback.
        if ((dirtyFlags & 0x80L) != 0) {

            this.checkbox.setOnClickListener(mCallback164);
            // Passing null as the checked-change listener leaves only the inverse listener, which
            // writes user toggles back to model.isChecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.checkbox.setVisibility(modelIsActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgMessageIcon, modelNotificationIcon);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The resolved color int is wrapped into a drawable before it is set as the row
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(modelIsReadMessagesDetailsBackgroundColorColorPrimaryDisabled));
            // MessageViewModel.setTypeface receives the "normal" or "bold" string chosen from
            // isRead.
            com.jaldevio.sdk.baselineapp.subject.messages.MessageViewModel.setTypeface(this.tvTime, modelIsReadJavaLangStringNormalJavaLangStringBold);
            com.jaldevio.sdk.baselineapp.subject.messages.MessageViewModel.setTypeface(this.tvTitle, modelIsReadJavaLangStringNormalJavaLangStringBold);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContentGetJavaLangString);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTimestampGetJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call model.onClickMessage with the clicked view, so the handler can tell
        // row from checkbox only by that view. A null model makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localFieldModel != null
                boolean modelJavaLangObjectNull = false;
                // localFieldModel
                com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickMessage(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localFieldModel != null
                boolean modelJavaLangObjectNull = false;
                // localFieldModel
                com.jaldevio.sdk.baselineapp.subject.messages.MessageItemVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickMessage(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isActive
        flag 1 (0x2L): model.isChecked
        flag 2 (0x4L): model.content
        flag 3 (0x8L): model.timestamp
        flag 4 (0x10L): model
        flag 5 (0x20L): model.isRead
        flag 6 (0x40L): model.name
        flag 7 (0x80L): null
        flag 8 (0x100L): model.isActive.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.isActive.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.isRead.get()
        flag 11 (0x800L): model.isRead.get()
        flag 12 (0x1000L): model.isRead.get()
        flag 13 (0x2000L): model.isRead.get()
    flag mapping end*/
}
