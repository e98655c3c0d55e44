/*
 * Keeps one due-questionnaire row in step with its NotificationQuestionItemVM. The name and status
 * strings fill two text views, and the status view's text colour follows model.getColour(). Four
 * observation slots (name, status, status colour, model) map to bits 0 to 3 of mDirtyFlags, and
 * bit 4 marks a full refresh. setModel and onFieldChange set bits; executeBindings takes them,
 * updates only the views whose masks match, and renews each slot's observation as it reads.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.home.NotificationQuestionItemVM;

/**
 * Binds a NotificationQuestionItemVM to one due questionnaire row: its name, and its status in
 * model.colour, read again whenever model.statusColour changes. A click on the row calls
 * model.onQuestionClicked().
 */
public class HomeNotificationQuestionnaireBindingImpl extends HomeNotificationQuestionnaireBinding implements OnClickListener.Listener {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Built once with source id 1 and attached to the row on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public HomeNotificationQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HomeNotificationQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 model.questionnaireName, 1 model.questionnaireStatus, 2 model.statusColour,
        // 3 model.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Starts from bit 4 alone, which every mask in executeBindings includes, so the first pass
        // sets both texts, the colour and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((NotificationQuestionItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable NotificationQuestionItemVM Model) {
        // Observing the model in slot 3 is what lets its colour notifications reach onFieldChange.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 sits in the name, status and colour masks, so a new model refreshes those but
            // not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * A change of the whole observable in a local field marks that field's bit; the model's
     * colour (34) marks the status colour's.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 3, the model, is checked for the colour property; from the other slots, only a
        // whole-object notification counts.
        if (fieldId == BR._all || (localFieldId == 3 && fieldId == BR.colour)) {
            synchronized(this) {
                // The colour id takes precedence over the slot bit. A colour notification from the
                // model sets 0x4, the status-colour bit, so executeBindings reads getColour()
                // again; a whole-object notification from slot 1 sets 1L << 1 = 0x2 instead.
                mDirtyFlags |= fieldId == BR.colour ? 0x4L : 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during binding
        // lands in fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationQuestionItemVM model = mModel;

        // 0x19 is bits 0, 3 and 4: the name is rewritten when its field changes, when the model
        // changes, or on a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, read(0, model != null ? model.getQuestionnaireName() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, read(1, model != null ? model.getQuestionnaireStatus() : null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The status colour is only watched, never read here: a change to it (slot 2, bit 2)
            // is the signal to fetch model.getColour() again.
            ObservableInt modelStatusColour = model != null ? model.getStatusColour() : null;
            updateRegistration(2, modelStatusColour);
            // With no model, the text colour keeps its last value instead of being reset.
            if (model != null) {
                this.mboundView2.setTextColor(model.getColour());
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh; the callback reads mModel at click time, so swapping
            // models needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** Observes field in the local field and returns its value. */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no model does nothing, and the clicked view is not passed on to the model.
        NotificationQuestionItemVM model = mModel;
        if (model != null) {
            model.onQuestionClicked();
        }
    }

    // bits 0-2: model.questionnaireName, model.questionnaireStatus, model.statusColour, bit 3: model,
    // bit 4: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
