/*
 * Binds a numeric question layout of five views to a NumericModel and writes the typed answer back
 * into it. Changes arrive three ways: setModel swaps the model, the model's own property
 * notifications come through onFieldChange, and the three observables it exposes (error text,
 * error visibility, WPAI flag) are watched on their own. Each path only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the model
 * values whose bits are set, and pushes them into the views, while answerAttrChanged copies the
 * EditText's content into the model's answer.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Dirty bits used throughout: 0x1 error visibility, 0x2 WPAI flag, 0x4 model replaced or all of
 * its properties, 0x8 error text, 0x10 question text, 0x20 hint, 0x40 answer, 0x80 full
 * invalidation.
 */
public class QuestiontypeNumericBindingImpl extends QuestiontypeNumericBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views bound only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView questionView;
    @NonNull
    private final android.widget.TextView errorView;
    @NonNull
    private final android.widget.EditText answerView;
    @NonNull
    private final android.support.v7.widget.AppCompatCheckedTextView wpaiView;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the five bound views from the inflated root into an array, with index 0 being the
     * root LinearLayout, and hands it to the private constructor.
     */
    public QuestiontypeNumericBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestiontypeNumericBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionView = (android.widget.TextView) bindings[1];
        this.questionView.setTag(null);
        this.errorView = (android.widget.TextView) bindings[2];
        this.errorView.setTag(null);
        this.answerView = (android.widget.EditText) bindings[3];
        this.answerView.setTag(null);
        this.wpaiView = (android.support.v7.widget.AppCompatCheckedTextView) bindings[4];
        this.wpaiView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass, carrying bit 0x80, fills every view and installs
        // the answer text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings: this one bit forces every view to refresh, and it is the only
                // bit that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all in one step.
     */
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
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel Model) {
        // Points the listener in slot 2 at the new model before storing it, so its property
        // notifications reach onChangeModel; null is accepted.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 appears in every data mask, so a swap re-reads all model values and
            // re-registers slots 0, 1 and 3 on the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 error visibility, 1 WPAI flag, 2 the model, 3 error
        // text; true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsWPAIQuestion((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel) object, fieldId);
            case 3 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWPAIQuestion(android.databinding.ObservableBoolean ModelIsWPAIQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel Model, int fieldId) {
        // BR._all means the model reported every property changed, so it is treated like a model
        // swap with 0x4; a single named property sets only its own bit, and any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.questionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.editTextHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(android.databinding.ObservableField<android.text.Spanned> ModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelQuestionTextEmptyViewGONEViewVISIBLE = 0;
        android.text.Spanned modelErrorMessageGetValue = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        int modelErrorMessageShowViewVISIBLEViewGONE = 0;
        boolean modelErrorMessageShowGet = false;
        android.text.Spanned modelEditTextHintGetValue = null;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        int modelIsWPAIQuestionViewVISIBLEViewGONE = 0;
        android.text.Spanned modelQuestionTextGetValue = null;
        java.lang.String modelAnswerGetValue = null;
        boolean modelIsWPAIQuestionGet = false;
        boolean modelQuestionTextEmpty = false;
        android.databinding.ObservableBoolean modelIsWPAIQuestion = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel Model = mModel;

        // 0x8c is 0x80 | 0x8 | 0x4, so the error text is re-read on full invalidation, on a model
        // swap, or when the errorMessage observable itself changes.
        if ((dirtyFlags & 0x8cL) != 0) {

                if (Model != null) {
                    // read Model.errorMessage
                    modelErrorMessage = Model.errorMessage;
                }
                // Called even when the model is null, so slot 3 always follows whichever
                // errorMessage observable the current model holds, and a later set on it raises
                // bit 0x8.
                updateRegistration(3, modelErrorMessage);


                if (modelErrorMessage != null) {
                    // read Model.errorMessage.get()
                    modelErrorMessageGetValue = modelErrorMessage.get();
                }
        }
        // 0x85 covers full invalidation, a model swap and bit 0x1; with a null model or a null
        // observable the flag stays false and the error label becomes GONE.
        if ((dirtyFlags & 0x85L) != 0) {

                if (Model != null) {
                    // read Model.errorMessageShow
                    modelErrorMessageShow = Model.errorMessageShow;
                }
                updateRegistration(0, modelErrorMessageShow);


                if (modelErrorMessageShow != null) {
                    // read Model.errorMessageShow.get()
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(modelErrorMessageShowGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Model.errorMessageShow.get() ? View.VISIBLE : View.GONE
                modelErrorMessageShowViewVISIBLEViewGONE = ((modelErrorMessageShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The answer has no observable of its own and is re-read on 0xc4: full invalidation, a
        // model swap, or the model notifying BR.answer (0x40).
        if ((dirtyFlags & 0xc4L) != 0) {

                if (Model != null) {
                    // read Model.answer
                    modelAnswerGetValue = Model.getAnswer();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

                if (Model != null) {
                    // read Model.questionText
                    modelQuestionTextGetValue = Model.getQuestionText();
                }


                // A null question text leaves the flag false, so the label stays VISIBLE. Only
                // empty text hides it.
                if (modelQuestionTextGetValue != null) {
                    // read Model.questionText.toString().equals("")
                    modelQuestionTextEmpty = modelQuestionTextGetValue.toString().equals("");
                }
            if((dirtyFlags & 0x94L) != 0) {
                if(modelQuestionTextEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read Model.questionText.toString().equals("") ? View.GONE : View.VISIBLE
                modelQuestionTextEmptyViewGONEViewVISIBLE = ((modelQuestionTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (Model != null) {
                    // read Model.editTextHint
                    modelEditTextHintGetValue = Model.getEditTextHint();
                }
        }
        // Uses the same pattern as the error flag, with slot 1 tracking IsWPAIQuestion; a missing
        // model leaves the checked text view GONE.
        if ((dirtyFlags & 0x86L) != 0) {

                if (Model != null) {
                    // read Model.IsWPAIQuestion
                    modelIsWPAIQuestion = Model.IsWPAIQuestion;
                }
                updateRegistration(1, modelIsWPAIQuestion);


                if (modelIsWPAIQuestion != null) {
                    // read Model.IsWPAIQuestion.get()
                    modelIsWPAIQuestionGet = modelIsWPAIQuestion.get();
                }
            if((dirtyFlags & 0x86L) != 0) {
                if(modelIsWPAIQuestionGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read Model.IsWPAIQuestion.get() ? View.VISIBLE : View.GONE
                modelIsWPAIQuestionViewVISIBLEViewGONE = ((modelIsWPAIQuestionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come after all reads and use the same masks, so each view is touched only
        // when one of its inputs changed; for example a BR.editTextHint notice sets 0x20, which
        // passes only the 0xa4 test and updates just the hint.
        if ((dirtyFlags & 0x94L) != 0) {

            this.questionView.setVisibility(modelQuestionTextEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, modelQuestionTextGetValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.errorView.setVisibility(modelErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, modelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, modelAnswerGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.answerView.setHint(modelEditTextHintGetValue);
        }
        // Runs only on full invalidation (0x80), so the watcher is attached once per invalidateAll
        // and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerAttrChanged);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.wpaiView.setVisibility(modelIsWPAIQuestionViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener answerAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.answer
            //         is Model.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jaldevio.sdk.baselineapp.views.BindingAdapters.getText(answerView);
            // localize variables for thread safety
            // Model
            com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = (Model) != (null);
            // With no model set, the typed text is not stored anywhere.
            if (ModelJavaLangObjectNull) {


                Model.setAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

}
