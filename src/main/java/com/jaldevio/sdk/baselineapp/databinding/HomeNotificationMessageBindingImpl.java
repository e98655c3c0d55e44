/*
 * Keeps one recent-message row in step with its NotificationMessageItemVM. Three observable
 * strings fill the time, name and message text views, the model's notification icon fills the
 * image, and a click on the row is passed to the model. Each observed object has its own local
 * field slot, and a change to it sets a bit in mDirtyFlags. setModel, invalidateAll and
 * onFieldChange only set bits; executeBindings later takes and clears the bits and refreshes just
 * the views whose masks they hit. The model has to arrive through setModel or setVariable so that
 * it is observed in slot 3.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.home.NotificationMessageItemVM;

/**
 * Binds a NotificationMessageItemVM to one recent message row; a click on the row calls
 * model.onClickMessage.
 */
public class HomeNotificationMessageBindingImpl extends HomeNotificationMessageBinding implements OnClickListener.Listener {

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once in the constructor with source id 1 and reused on every bind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public HomeNotificationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns its 5 bound views by index, and the
        // private constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private HomeNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model.timeStamp, 1 model.name, 2 model.message, 3 model.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views are mapped by now, so their binding tags are cleared; setRootTag then records
        // this binding on root.
        this.imgIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Bit 4 alone is enough for the first full bind, because every mask in executeBindings
        // includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 4 already selects every view update, so any older
                // bits would add nothing.
                mDirtyFlags = 0x10L;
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
            setModel((NotificationMessageItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable NotificationMessageItemVM Model) {
        // Observing the model as local field 3 lets a whole-model notification set bit 3 through
        // onFieldChange.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 is in every model-driven mask, so a new model refreshes all three texts and
            // the icon but leaves the click listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * A change of the whole observable in a local field marks that field's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other property id returns false, so a change to one named property of the model
        // causes no rebind; only a whole-object notification does.
        if (fieldId == BR._all) {
            synchronized(this) {
                // For example, a change of model.name in slot 1 sets 1L << 1 = 0x2, which hits
                // only the 0x1a mask and rewrites tvName.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationMessageItemVM model = mModel;

        // 0x19 is bits 0, 3 and 4: the time text is rewritten when timeStamp changes, when the
        // model changes, or on a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, read(0, model != null ? model.timeStamp : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, read(1, model != null ? model.name : null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, read(2, model != null ? model.message : null));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The icon has no observable of its own, so it updates only on bit 3 or bit 4.
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, model != null ? model.getNotificationIcon() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full invalidate; it reads mModel when clicked, so a
            // new model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** Observes field in the local field and returns its value. */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        // Registering on every read keeps the slot watching the field that the current model
        // holds.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click after setModel(null) does nothing.
        NotificationMessageItemVM model = mModel;
        if (model != null) {
            model.onClickMessage(callbackArg_0);
        }
    }

    // bits 0-2: model.timeStamp, model.name, model.message, bit 3: model, bit 4: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
