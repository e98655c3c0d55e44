/*
 * Keeps a questionnaire row in step with its ViewAllQuestionnairesItemVM: the name goes in the
 * first TextView, the status and its colour in the second, and a click listener sits on the
 * LinearLayout root. setModel, a change of the model or of either observed field, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and redoes only the blocks whose mask meets them. Clicks go
 * through one OnClickListener made in the constructor, which calls back _internalCallbackOnClick
 * and so reads mModel at click time.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewAllQuestionnairesItemVM;

/**
 * Binds one questionnaire row, its name and status in its colour; a click on the row goes to
 * model.onClickQuestionnaire.
 */
public class ViewAllQuestionnairesListItemBindingImpl extends ViewAllQuestionnairesListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewAllQuestionnairesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of views to find: the root layout and the two texts, which land in
        // bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAllQuestionnairesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 model, 1 model.questionnaireName, 2 model.questionnaireStatus.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The listener is attached
        // to the root only in a full pass, when bit 3 is set.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which lies in every mask of executeBindings, so all four blocks
                // run.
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
            setModel((ViewAllQuestionnairesItemVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ViewAllQuestionnairesItemVM Model) {
        // Slot 0 watches the model itself. Any property change on it sets bit 0 through
        // onFieldChange, which redoes the name, the status and the colour.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot owns the dirty bit of its number.
        synchronized(this) {
            // Every property id counts here. For example, a change in slot 2 sets 0x4, which meets
            // only the status mask 0xd.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewAllQuestionnairesItemVM model = mModel;
        ObservableField<String> modelQuestionnaireName = null;
        ObservableField<String> modelQuestionnaireStatus = null;

        // 0xb: model.questionnaireName, model or everything.
        if ((dirtyFlags & 0xbL) != 0) {
            if (model != null) {
                modelQuestionnaireName = model.getQuestionnaireName();
            }
            // Re-registering moves slot 1 from the old field to this one. With no model the slot
            // is cleared and the text is set to null.
            updateRegistration(1, modelQuestionnaireName);
            TextViewBindingAdapter.setText(this.mboundView1, modelQuestionnaireName != null ? modelQuestionnaireName.get() : null);
        }
        // 0xd: model.questionnaireStatus, model or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelQuestionnaireStatus = model.getQuestionnaireStatus();
            }
            updateRegistration(2, modelQuestionnaireStatus);
            TextViewBindingAdapter.setText(this.mboundView2, modelQuestionnaireStatus != null ? modelQuestionnaireStatus.get() : null);
        }
        // 0x9: model.colour, model or everything.
        if ((dirtyFlags & 0x9L) != 0 && model != null) {
            // The colour is read but not observed, so a new colour shows only when bit 0 (model)
            // or bit 3 (everything) is dirty.
            this.mboundView2.setTextColor(model.getColour());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so setting it once per full pass is enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no model does nothing.
        ViewAllQuestionnairesItemVM model = mModel;
        if (model != null) {
            // For a tap on the row, callbackArg_0 is the LinearLayout root the listener was set
            // on.
            model.onClickQuestionnaire(callbackArg_0);
        }
    }

    // bit 0: model, bit 1: model.questionnaireName, bit 2: model.questionnaireStatus, bit 3: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
