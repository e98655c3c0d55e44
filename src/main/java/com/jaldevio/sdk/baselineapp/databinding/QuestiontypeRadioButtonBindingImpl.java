/*
 * Binds a single-choice question layout to a RadioButtonModel: a question label, an error label
 * and a RadioButtonGroup of options. Model swaps, the model's property notifications and its two
 * error observables each set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-reads only what those bits cover and updates the matching views. No listener here writes back
 * into the model; the options group is handed the model itself together with its options and
 * current answer.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Dirty bits: 0x1 error visibility, 0x2 model replaced or all properties, 0x4 error text, 0x8
 * question text, 0x10 answer, 0x20 full invalidation.
 */
public class QuestiontypeRadioButtonBindingImpl extends QuestiontypeRadioButtonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private final com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup optionsGroup;
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeRadioButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestiontypeRadioButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 error visibility, 1 the model, 2 error text.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionView = (android.widget.TextView) bindings[1];
        this.questionView.setTag(null);
        this.errorView = (android.widget.TextView) bindings[2];
        this.errorView.setTag(null);
        this.optionsGroup = (com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup) bindings[3];
        this.optionsGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so this bit alone refreshes
                // all four inputs.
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
        // Slot 1 follows the new model so that its questionText and answer notifications reach
        // onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel) object, fieldId);
            case 2 :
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
    /**
     * questionOptions has no bit of its own, so the option list is re-read only with the answer,
     * on a model swap or on full invalidation.
     */
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Taking and zeroing the bits under the lock lets a change made during this pass schedule
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelErrorMessageShowViewVISIBLEViewGONE = 0;
        boolean modelErrorMessageShowGet = false;
        java.lang.String modelAnswerGetValue = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        java.util.List<com.jaldevio.sdk.baselineapp.questionnaires.types.select.QuestionOptionModel> modelQuestionOptionsGetValue = null;
        android.text.Spanned modelQuestionTextGetValue = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel Model = mModel;
        android.text.Spanned modelErrorMessageGetValue = null;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;

        // 0x23 is 0x20 | 0x2 | 0x1; a null model or observable leaves the flag false and the error
        // label GONE.
        if ((dirtyFlags & 0x23L) != 0) {

                if (Model != null) {
                    // read Model.errorMessageShow
                    modelErrorMessageShow = Model.errorMessageShow;
                }
                updateRegistration(0, modelErrorMessageShow);


                if (modelErrorMessageShow != null) {
                    // read Model.errorMessageShow.get()
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(modelErrorMessageShowGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Model.errorMessageShow.get() ? View.VISIBLE : View.GONE
                modelErrorMessageShowViewVISIBLEViewGONE = ((modelErrorMessageShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The answer and the options are read together because the group needs both at once, so a
        // BR.answer notice (0x10) also re-reads the option list.
        if ((dirtyFlags & 0x32L) != 0) {

                if (Model != null) {
                    // read Model.answer
                    modelAnswerGetValue = Model.getAnswer();
                    // read Model.questionOptions
                    modelQuestionOptionsGetValue = Model.getQuestionOptions();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

                if (Model != null) {
                    // read Model.errorMessage
                    modelErrorMessage = Model.errorMessage;
                }
                // Re-registering slot 2 on each pass keeps the listener on the current model's
                // errorMessage observable.
                updateRegistration(2, modelErrorMessage);


                if (modelErrorMessage != null) {
                    // read Model.errorMessage.get()
                    modelErrorMessageGetValue = modelErrorMessage.get();
                }
        }
        // Only the question label's text is set here; unlike the error label, its visibility is
        // never changed.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (Model != null) {
                    // read Model.questionText
                    modelQuestionTextGetValue = Model.getQuestionText();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, modelQuestionTextGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.errorView.setVisibility(modelErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, modelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With bit 0x10 alone, 0x10 & 0x32 is nonzero while the other masks give zero, so only
            // the group is refreshed and both labels are left alone.
            com.jaldevio.sdk.baselineapp.questionnaires.view.RadioButtonGroup.setChildrenAndAnswer(this.optionsGroup, modelQuestionOptionsGetValue, modelAnswerGetValue, Model);
        }
    }

}
