/*
 * Keeps the five views of a measurement question in step with a MeasurementModel and sends the
 * typed answer back to it. Three observer slots are used: slot 0 holds the model, and slots 1 and
 * 2 hold its errorMessageShow and errorMessage observables, which executeBindings re-registers
 * whenever it reads them anew. Setters and change callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes those bits and refreshes just the views whose masks they
 * hit, and every mask includes 0x1 and 0x40, so a new model or a full rebind refreshes everything.
 * User edits flow the other way, through the inverse listener attached to the EditText.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a MeasurementModel to its question text, its error, a decimal field (two-way: edits are
 * written back to model.answer) and its unit. Bits: 0x1 model, 0x2 model.errorMessageShow, 0x4
 * model.errorMessage, 0x8 model.questionText, 0x10 model.editTextHint, 0x20 model.answer, 0x40
 * full rebind.
 */
public class QuestiontypeMeasurementBindingImpl extends QuestiontypeMeasurementBinding  {

    /**
     * Null because the layout includes no other layouts and needs no views looked up by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the question text, mboundView2 shows the error, mboundView3 is the answer
     * field and mboundView4 shows the unit.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.answer
            java.lang.String answer = com.jaldevio.sdk.baselineapp.views.BindingAdapters.getText(QuestiontypeMeasurementBindingImpl.this.mboundView3);
            // The model is read at the moment of the edit, so after setModel the edits go to the
            // new model.
            com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel model = QuestiontypeMeasurementBindingImpl.this.mModel;
            // With no model set, the edited text is dropped rather than stored.
            if (model != null) {
                model.setAnswer(answer);
            }
        }
    };
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeMeasurementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, taken from the array by index 0 to 4 in the order they are cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestiontypeMeasurementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call narrows it to 0x40, the full-rebind bit that
        // every mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits, which is harmless because 0x40 alone makes
                // the next pass rewrite every view and attach the text watcher.
                mDirtyFlags = 0x40L;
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
        // Only BR.model is accepted; any other id returns false and the object is ignored.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel Model) {
        // Moves slot 0's listener from the old model to the new one. Slots 1 and 2 keep watching
        // the old model's observables until executeBindings runs, where the 0x1 bit makes it read
        // and register the new model's observables.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own model property, separately from the view
        // refresh.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot a value was registered in; a handler returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel) object, fieldId);
            case 1 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel Model, int fieldId) {
        // A whole-model notification sets the same bit as a new model, so every view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.editTextHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        // An ObservableBoolean reports each set with field id BR._all, which is why only that id
        // is checked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(android.databinding.ObservableField<android.text.Spanned> ModelErrorMessage, int fieldId) {
        // Like the flag, an ObservableField reports its changes under BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all views in this pass come from the same model even if
        // setModel runs meanwhile.
        com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel Model = mModel;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        boolean modelErrorMessageShowGet = false;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        android.text.Spanned modelErrorMessageGet = null;
        android.text.Spanned modelQuestionText = null;
        android.text.Spanned modelEditTextHint = null;
        java.lang.String modelAnswer = null;
        java.lang.String modelUnit = null;

        // 0x43 is 0x40 | 0x2 | 0x1. For example, toggling only errorMessageShow gives dirtyFlags
        // 0x2, which hits 0x43 but not 0x45, so only the visibility is recomputed.
        if ((dirtyFlags & 0x43L) != 0) {

                if (Model != null) {
                    // read Model.errorMessageShow
                    modelErrorMessageShow = Model.errorMessageShow;
                }
                // Runs even when the value is null, so with no model, or with no observable on it,
                // slot 1 is emptied instead of watching a stale object.
                updateRegistration(1, modelErrorMessageShow);
                if (modelErrorMessageShow != null) {
                    // Without an observable the flag stays false, and the error view is hidden.
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (Model != null) {
                    // read Model.errorMessage
                    modelErrorMessage = Model.errorMessage;
                }
                // Same pattern for slot 2: a null value unregisters, and the error text stays
                // null.
                updateRegistration(2, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessageGet = modelErrorMessage.get();
                }
        }
        // The plain getters run only when a model is present; otherwise their locals stay null,
        // and the views they feed are cleared.
        if (Model != null) {
            if ((dirtyFlags & 0x49L) != 0) {
                // read Model.questionText
                modelQuestionText = Model.getQuestionText();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read Model.editTextHint
                modelEditTextHint = Model.getEditTextHint();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read Model.answer
                modelAnswer = Model.getAnswer();
            }
            // 0x41 holds only the model and full-rebind bits, since the unit has no change bit of
            // its own.
            if ((dirtyFlags & 0x41L) != 0) {
                // read Model.unit
                modelUnit = Model.getUnit();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // GONE rather than INVISIBLE, so a hidden error takes up no room in the layout.
            this.mboundView2.setVisibility(modelErrorMessageShowGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The same TextView carries the error text. Its visibility and its text have separate
            // bits, so either one can change alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setHint(modelEditTextHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A model answer change sets 0x20, which matches 0x61. TextViewBindingAdapter.setText
            // leaves the view alone when the new text equals what the field already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAnswer);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Written only under 0x41, so a unit change seen only by the model is shown after the
            // next new model, whole-model notification or full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUnit);
        }
        // Only a full rebind attaches the text watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the last argument is supplied, so the inverse listener is told of each text
            // change and the three plain callbacks stay unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
