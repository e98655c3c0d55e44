/*
 * Keeps one upcoming-visit row in step with its NotificationUpcomingVisitsItemVM. The title and
 * time stamp, both observable strings, fill two text views, and a click on the row is handed to
 * the model along with the clicked view. Slots 0 and 1 watch those two fields; bit 2 of
 * mDirtyFlags marks a new model and bit 3 a full refresh. setModel and onFieldChange set bits, and
 * executeBindings later takes and clears them and updates only the views whose masks they hit.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.home.NotificationUpcomingVisitsItemVM;

/**
 * Binds a NotificationUpcomingVisitsItemVM to one upcoming visit row; a click on the row calls
 * model.onClickUpComingEvent. The model is no Observable: only its fields are observed.
 */
public class HomeNotificationUpcomingvisitsBindingImpl extends HomeNotificationUpcomingvisitsBinding implements OnClickListener.Listener {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created once with source id 1 and set on the row only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public HomeNotificationUpcomingvisitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HomeNotificationUpcomingvisitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model.title, 1 model.timeStamp.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of every mask in executeBindings, so this alone schedules a
                // complete bind.
                mDirtyFlags = 0x8L;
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
            setModel((NotificationUpcomingVisitsItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable NotificationUpcomingVisitsItemVM Model) {
        // The model itself is not registered; only the fields read in executeBindings are, so a
        // new model takes effect through bit 2 alone.
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is bit 2, which both the title mask 0xd and the time mask 0xe include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to 0x1 and slot 1 to 0x2; for example, a new time stamp value sets 0x2 and
        // hits only the 0xe mask.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during binding set bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationUpcomingVisitsItemVM model = mModel;

        // 0xd is bits 0, 2 and 3: the title is rewritten when the title changes, when the model is
        // replaced, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, read(0, model != null ? model.title : null));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, read(1, model != null ? model.timeStamp : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** Observes field in the local field and returns its value. */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        // Re-registering on each read moves the slot onto the field that the current model holds.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the click goes to whichever model is bound now; with no model,
        // nothing happens.
        NotificationUpcomingVisitsItemVM model = mModel;
        if (model != null) {
            model.onClickUpComingEvent(callbackArg_0);
        }
    }

    // bits 0-1: model.title, model.timeStamp, bit 2: model, bit 3: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
