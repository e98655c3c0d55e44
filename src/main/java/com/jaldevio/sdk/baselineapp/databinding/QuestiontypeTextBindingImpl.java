/*
 * Binds a text-question model to a layout made of a container, a question label, an error label
 * and an edit field, and writes edits in the field back to the model. Setting the model, or a
 * change notice from the model or from its two observable error fields, sets bits in the shared
 * mDirtyFlags word under this object's lock and requests a rebind. executeBindings then takes and
 * clears that word, reads only the model values whose bits are set, and pushes them to the
 * matching views. Text typed into the field goes back through an inverse listener that calls
 * setAnswer on whichever model is current.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class QuestiontypeTextBindingImpl extends QuestiontypeTextBinding  {

    /**
     * Both statics are null, so no included layouts and no id-mapped views are passed to
     * mapBindings; the four views are found by their binding tags alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.answer
            java.lang.String answer = com.jaldevio.sdk.baselineapp.views.BindingAdapters.getText(QuestiontypeTextBindingImpl.this.mboundView3);
            // mModel is read when the edit happens, not when the listener was attached, so a model
            // swapped in later still receives the text; with no model set, the edited text is
            // dropped.
            com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel model = QuestiontypeTextBindingImpl.this.mModel;
            if (model != null) {
                model.setAnswer(answer);
            }
        }
    };

    public QuestiontypeTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views; bindings[0] to bindings[3] are cast in the private
        // constructor in that same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestiontypeTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots: 0 for errorMessageShow, 1 for the
        // model and 2 for errorMessage, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, so the tags no longer mark the views
        // as bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Invalidating here makes sure the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every view mask (0x42, 0x43, 0x46, 0x4a, 0x52, 0x62), and
                // it alone gates setTextWatcher. That one bit therefore refreshes everything, so
                // plain assignment can replace any earlier bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel Model) {
        // Slot 1 is moved from the old model to the new one, so property notices from the new
        // model reach onFieldChange case 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 appears in every view mask except the watcher one, so a new model rewrites
            // all five view properties but does not re-attach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot index given to updateRegistration. A true result
        // reports that the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel) object, fieldId);
            case 2 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        // Only a whole-value notice (BR._all) marks the flag; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel Model, int fieldId) {
        // Each property id gets its own bit, so only its view is rewritten. For example, BR.answer
        // sets 0x10, which only mask 0x52 contains, so only the field's text is set again. Ids not
        // listed here return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editTextHint) {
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
        else if (fieldId == BR.maxLength) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAnswer = null;
        int modelErrorMessageShowViewVISIBLEViewGONE = 0;
        int modelMaxLength = 0;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        boolean modelErrorMessageShowGet = false;
        com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel model = mModel;
        android.text.Spanned modelQuestionText = null;
        android.text.Spanned modelEditTextHint = null;
        boolean modelQuestionTextIsEmpty = false;
        android.text.Spanned modelErrorMessageGet = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        int modelQuestionTextIsEmptyViewGONEViewVISIBLE = 0;

        // 0x7f covers flags 0 to 6, which are all the input flags; bits 0x80 and above are only
        // set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x52 is the model (0x2), answer (0x10) and full invalidation (0x40).
            if ((dirtyFlags & 0x52L) != 0) {
                    if (model != null) {
                        // read model.answer
                        modelAnswer = model.getAnswer();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.errorMessageShow
                        modelErrorMessageShow = model.errorMessageShow;
                    }
                    // Slot 0 is pointed at the current model's errorMessageShow, or at null when
                    // there is no model, so toggles of a replaced model's field stop arriving.
                    updateRegistration(0, modelErrorMessageShow);
                if (modelErrorMessageShow != null) {
                    // read model.errorMessageShow.get()
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
            if((dirtyFlags & 0x43L) != 0) {
                // With no model, or a null field, the value read stays false, so the error label
                // becomes GONE.
                if(modelErrorMessageShowGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                        // read ModelErrorMessageShowViewVISIBLEViewGONE
                        modelErrorMessageShowViewVISIBLEViewGONE = ((modelErrorMessageShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.errorMessage;
                    }
                    // Slot 2 is re-pointed the same way at the current errorMessage field.
                    updateRegistration(2, modelErrorMessage);
                if (modelErrorMessage != null) {
                    // read model.errorMessage.get()
                    modelErrorMessageGet = modelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.maxLength
                        modelMaxLength = model.getMaxLength();
                    }
            }
            // The question text has no flag of its own, so it is only read again when the model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (model != null) {
                        // read model.questionText
                        modelQuestionText = model.getQuestionText();
                    }
                // A null question text leaves the empty flag false, so the label stays VISIBLE
                // with no text; only a text whose string is "" hides it.
                if (modelQuestionText != null) {
                    // read model.questionText.toString().equals("")
                    modelQuestionTextIsEmpty = modelQuestionText.toString().equals("");
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(modelQuestionTextIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                        // read ModelQuestionTextIsEmptyViewGONEViewVISIBLE
                        modelQuestionTextIsEmptyViewGONEViewVISIBLE = ((modelQuestionTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (model != null) {
                        // read model.editTextHint
                        modelEditTextHint = model.getEditTextHint();
                    }
            }
        }
        // For example, a question text whose string is "" gives GONE, while any other non-null
        // text gives VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setVisibility(modelQuestionTextIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView2.setVisibility(modelErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView3.setHint(modelEditTextHint);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAnswer);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no model, modelMaxLength stays 0 and is still applied to the field.
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView3, modelMaxLength);
        }
        // The watcher is attached only on full invalidation. Its listener object is fixed and
        // reads mModel at edit time, so a model swap needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the inverse-binding listener is given; the three plain text callbacks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.errorMessageShow
        flag 1 (0x2L): model
        flag 2 (0x4L): model.errorMessage
        flag 3 (0x8L): model.editTextHint
        flag 4 (0x10L): model.answer
        flag 5 (0x20L): model.maxLength
        flag 6 (0x40L): null
        flag 7 (0x80L): modelErrorMessageShowGet?View.VISIBLE:View.GONE
        flag 8 (0x100L): modelErrorMessageShowGet?View.VISIBLE:View.GONE
        flag 9 (0x200L): modelQuestionTextIsEmpty?View.GONE:View.VISIBLE
        flag 10 (0x400L): modelQuestionTextIsEmpty?View.GONE:View.VISIBLE
    flag mapping end*/
}
