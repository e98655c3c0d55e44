/*
 * Keeps a multiple-choice question's text, its error line and a RadioButtonGroup of options in
 * step with a RadioButtonModel. Model changes reach onFieldChange through three observer slots:
 * the model in slot 0, and its errorMessageShow and errorMessage observables in slots 1 and 2.
 * Those changes, like setModel, only set bits in mDirtyFlags. executeBindings then consumes the
 * bits and updates only the views whose masks they hit. No inverse listener exists here;
 * RadioButtonGroup.setChildrenAndAnswer receives the model itself along with the options and the
 * answer.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a RadioButtonModel to its question text, its error and a RadioButtonGroup of its options. Bits: 0x1 model, 0x2 model.errorMessageShow, 0x4 model.errorMessage, 0x8
 * model.questionText, 0x10 model.answer, 0x20 full rebind.
 */
public class QuestiontypeMultipleChoiceBindingImpl extends QuestiontypeMultipleChoiceBinding  {

    /**
     * Null because the layout has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 shows the question text, and mboundView2 shows the error line.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeMultipleChoiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, with index 0 the root LinearLayout and index 3 the RadioButtonGroup,
        // cast in order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestiontypeMultipleChoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call narrows it to 0x20, which every mask in
        // executeBindings includes, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits, which loses nothing because 0x20 alone
                // matches every mask.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model) {
        // Moves slot 0's listener to the new model. Slots 1 and 2 are switched later, when the 0x1
        // bit makes executeBindings read the new model's observables.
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
        // Returning true from a handler makes the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel) object, fieldId);
            case 1 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model, int fieldId) {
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
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Observable fields report their changes under BR._all, so that is the only id
                    // checked.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(android.databinding.ObservableField<android.text.Spanned> ModelErrorMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model = mModel;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        boolean modelErrorMessageShowGet = false;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        android.text.Spanned modelErrorMessageGet = null;
        android.text.Spanned modelQuestionText = null;
        java.lang.String modelAnswer = null;
        java.util.List<com.jaldevio.sdk.baselineapp.questionnaires.types.select.QuestionOptionModel> modelQuestionOptions = null;

        // 0x23 is 0x20 | 0x2 | 0x1. For example, dirtyFlags 0x4 from an errorMessage change misses
        // this mask, so the visibility is left as it was and only the error text is set.
        if ((dirtyFlags & 0x23L) != 0) {

                if (Model != null) {
                    // read Model.errorMessageShow
                    modelErrorMessageShow = Model.errorMessageShow;
                }
                // A null value unregisters slot 1, so a model without the observable stops old
                // notifications from arriving.
                updateRegistration(1, modelErrorMessageShow);
                if (modelErrorMessageShow != null) {
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (Model != null) {
                    // read Model.errorMessage
                    modelErrorMessage = Model.errorMessage;
                }
                // Same pattern for slot 2; with no observable, the error text stays null.
                updateRegistration(2, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessageGet = modelErrorMessage.get();
                }
        }
        // 0x29 covers a full rebind, a new model or a questionText change.
        if ((dirtyFlags & 0x29L) != 0) {

                if (Model != null) {
                    // read Model.questionText
                    modelQuestionText = Model.getQuestionText();
                }
        }
        // Options and answer are read together, so the group gets a matching pair.
        if ((dirtyFlags & 0x31L) != 0) {

                // An answer change sets 0x10, which matches 0x31, so both getters run.
                if (Model != null) {
                    // read Model.answer, Model.questionOptions
                    modelAnswer = Model.getAnswer();
                    modelQuestionOptions = Model.getQuestionOptions();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // GONE rather than INVISIBLE, so a hidden error takes no room in the layout.
            this.mboundView2.setVisibility(modelErrorMessageShowGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The visibility and the text of this TextView have separate bits, so either one can
            // change alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model, the options, the answer and the model passed here are all null.
            com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup.setChildrenAndAnswer(this.mboundView3, modelQuestionOptions, modelAnswer, Model);
        }
    }
}
