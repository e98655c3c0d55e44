/*
 * Keeps a dropdown question row in step with a DropDownModel. One TextView shows the question text
 * and another the error message; the dropdown TextView shows the selected answer and sends taps to
 * the model, and a fourth TextView clears the answer. Five observables are watched by slot (the
 * selected answer, errorMessageShow, the model, errorMessage and showClear), and their change
 * handlers set bits in one dirty word under the instance lock. executeBindings takes a copy of
 * that word, clears it, reads only the values behind set bits and pushes them to the views. Two
 * click callbacks, told apart by source id, route taps to the model's onClickAnswerArea or
 * onClear.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class QuestiontypeDropdownBindingImpl extends QuestiontypeDropdownBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no includes and no views found only by id, so mapBindings
     * gathers five tagged views: 0 root, 1 question text, 2 error text, 3 dropdown and 4 clear
     * text.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * The source ids 1 and 2 given to these callbacks in the constructor select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public QuestiontypeDropdownBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestiontypeDropdownBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. The view at index 3 goes to the superclass, which
        // keeps it as the dropdown field.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
        );
        // Removes the binding tags that mapBindings used, including the one on the superclass's
        // dropdown view.
        this.dropdown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first pass pushes every value and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. Assigning it replaces any pending
                // bits.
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
        // Only the pending bits of this binding are checked; the layout has no includes to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel) variable);
        }
        else {
            // An unknown variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel Model) {
        // In this layout the model takes slot 2, while slots 0, 1, 3 and 4 hold its observable
        // fields.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every data mask (0x45, 0x46, 0x4c, 0x54, 0x64), so a new model
            // refreshes every view. It leaves the click listeners alone, since those need 0x40.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are registration slots, and each cast must match the observable registered
        // in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedAnswer((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel) object, fieldId);
            case 3 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeModelShowClear((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedAnswer(android.databinding.ObservableField<android.text.Spanned> ModelSelectedAnswer, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the selected-answer
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel Model, int fieldId) {
        // A whole-model change is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property id 8 refreshes the question text
        else if (fieldId == BR.questionText) {
            // Bit 0x20 reruns only the question-text setter; any other property id falls through
            // to false.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    private boolean onChangeModelShowClear(android.databinding.ObservableBoolean ModelShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and zeroing under the lock lets a change during this pass set new bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.text.Spanned modelSelectedAnswerGet = null;
        android.databinding.ObservableField<android.text.Spanned> modelSelectedAnswer = null;
        int modelErrorMessageShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelErrorMessageShowField = null;
        boolean modelErrorMessageShow = false;
        android.text.Spanned modelErrorMessageGet = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        int modelShowClearViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelShowClearField = null;
        boolean modelShowClear = false;
        android.text.Spanned modelQuestionText = null;
        // The model is read once so the whole pass works on one instance even if setModel runs
        // meanwhile.
        com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel model = mModel;

        // 0x7f covers the seven bits in use, 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines a field bit, the model bit 0x4 and the full bit 0x40. For
            // example, setting the selected answer marks 0x1, which matches only 0x45, so just the
            // dropdown text is redone.
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.selectedAnswer
                    modelSelectedAnswer = model.selectedAnswer;
                }
                // Registration follows the field of the current model; with a null model the field
                // stays null and the dropdown text becomes null.
                updateRegistration(0, modelSelectedAnswer);

                if (modelSelectedAnswer != null) {
                    modelSelectedAnswerGet = modelSelectedAnswer.get();
                }
            }
            // Toggling errorMessageShow marks 0x2, which matches 0x46 but not 0x4c, so only the
            // error view's visibility changes, not its text.
            if ((dirtyFlags & 0x46L) != 0) {
                if (model != null) {
                    // read model.errorMessageShow
                    modelErrorMessageShowField = model.errorMessageShow;
                }
                updateRegistration(1, modelErrorMessageShowField);

                if (modelErrorMessageShowField != null) {
                    modelErrorMessageShow = modelErrorMessageShowField.get();
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if(modelErrorMessageShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The error text is VISIBLE only when errorMessageShow is true; false or a null
                // model gives GONE.
                modelErrorMessageShowViewVISIBLEViewGONE = ((modelErrorMessageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.errorMessage;
                }
                // Slot 3 follows the current model's errorMessage field, so replacing the model
                // moves the listener to the new field.
                updateRegistration(3, modelErrorMessage);

                if (modelErrorMessage != null) {
                    modelErrorMessageGet = modelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (model != null) {
                    // read model.showClear
                    modelShowClearField = model.showClear;
                }
                updateRegistration(4, modelShowClearField);

                if (modelShowClearField != null) {
                    modelShowClear = modelShowClearField.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if(modelShowClear) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The clear text is VISIBLE only when showClear is true; false or a null model
                // gives GONE.
                modelShowClearViewVISIBLEViewGONE = ((modelShowClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.questionText
                    modelQuestionText = model.getQuestionText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dropdown, modelSelectedAnswerGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both listeners are attached only on a full invalidate. They read mModel at click
            // time, so later model changes need no reattach.
            this.dropdown.setOnClickListener(mCallback118);
            this.mboundView4.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The error view's visibility and text have separate masks, so each changes on its own
            // bit.
            this.mboundView2.setVisibility(modelErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView4.setVisibility(modelShowClearViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for the dropdown and 2 for the clear
        // text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (Model) != (null);
                // The model is read once so the null check and the call act on the same instance;
                // with no model the tap does nothing.
                if (modelJavaLangObjectNull) {


                    Model.onClickAnswerArea();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (Model) != (null);
                // As with the dropdown tap, a null model makes the clear tap do nothing.
                if (modelJavaLangObjectNull) {


                    Model.onClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
