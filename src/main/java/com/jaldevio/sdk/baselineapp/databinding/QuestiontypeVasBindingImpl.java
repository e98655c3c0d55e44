/*
 * Binds a VAS-question model to a layout made of a container, a question label, an error label, a
 * VASView slider and a clear label. It keeps five observable slots (errorMessageShow, the model,
 * errorMessage, showClear and progress); each change sets bits in the shared mDirtyFlags word
 * under this object's lock and requests a rebind. executeBindings takes and clears that word,
 * reads only the model values whose bits are set, and calls the matching view setters. Slider
 * events go straight to the model, which is installed as the slider's change listener. Taps on the
 * clear label pass through a click callback with id 1 to _internalCallbackOnClick, which calls
 * onClear on the current model.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class QuestiontypeVasBindingImpl extends QuestiontypeVasBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so the five views are found only by their binding tags.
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
    private final com.jaldevio.sdk.baselineapp.views.VASView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public QuestiontypeVasBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views; bindings[0] to bindings[4] are cast below in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestiontypeVasBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of registration slots, which match onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldevio.sdk.baselineapp.views.VASView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Invalidation comes after mCallback128 is created, because the first pass, under flag
        // 0x800, hands that callback to the clear label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x800 appears in every view mask (0x803, 0x806, 0x80a, 0x812, 0x822, 0x842,
                // 0x882, 0x902, 0xa02, 0xc02, 0x802) and alone gates the click listener. That
                // single bit therefore refreshes every view.
                mDirtyFlags = 0x800L;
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
        // Only BR.model is accepted; any other id returns false. A value that is not a VASModel
        // fails the cast.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel Model) {
        // Slot 1 is moved to the new model so its property notices reach onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 appears in every model-dependent mask but not in 0x800, so a new model
            // rewrites every view property and the slider listener but does not re-attach the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 errorMessageShow, 1 model, 2
        // errorMessage, 3 showClear, 4 progress.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel) object, fieldId);
            case 2 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeModelShowClear((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageShow(android.databinding.ObservableBoolean ModelErrorMessageShow, int fieldId) {
        // Only a whole-value notice (BR._all) marks the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel Model, int fieldId) {
        // Each property id has its own bit, so only its setter runs. For example, BR.orientation
        // sets 0x100, which only mask 0x902 contains, so only setOrientation is called. Ids not
        // listed return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.questionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maxLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.minLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.orientation) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.isSimple) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
    private boolean onChangeModelShowClear(android.databinding.ObservableBoolean ModelShowClear, int fieldId) {
        // The showClear toggle sets 0x8, which only mask 0x80a contains, so only the clear label's
        // visibility changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(android.databinding.ObservableInt ModelProgress, int fieldId) {
        // A progress change sets 0x10, which only mask 0x812 contains, so only setProgress runs.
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
        // The flags are copied and cleared under the lock; changes that arrive meanwhile set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSimple = false;
        boolean modelShowValue = false;
        boolean modelErrorMessageShowGet = false;
        android.databinding.ObservableInt modelProgress = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel model = mModel;
        int modelProgressGet = 0;
        boolean modelShowClearGet = false;
        java.lang.String modelMaxLabel = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        int modelErrorMessageShowViewVISIBLEViewGONE = 0;
        java.lang.String modelMinLabel = null;
        android.text.Spanned modelErrorMessageGet = null;
        int modelShowClearViewVISIBLEViewGONE = 0;
        int modelOrientation = 0;
        android.text.Spanned modelQuestionText = null;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        android.databinding.ObservableBoolean modelShowClear = null;

        // 0xfff covers the input flags 0 to 11; bits 0x1000 to 0x8000 are only set inside this
        // method.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x803L) != 0) {
                    if (model != null) {
                        // read model.errorMessageShow
                        modelErrorMessageShow = model.errorMessageShow;
                    }
                    // Slot 0 is pointed at the current model's errorMessageShow, or at null with
                    // no model, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, modelErrorMessageShow);
                if (modelErrorMessageShow != null) {
                    // read model.errorMessageShow.get()
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
            if((dirtyFlags & 0x803L) != 0) {
                // With no model the value read stays false, so the error label becomes GONE.
                if(modelErrorMessageShowGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                        // read ModelErrorMessageShowViewVISIBLEViewGONE
                        modelErrorMessageShowViewVISIBLEViewGONE = ((modelErrorMessageShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each plain getter is read only when its own bit, the model bit 0x2 or the full bit
            // 0x800 is set; this one uses mask 0xa02.
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (model != null) {
                        // read model.showValue
                        modelShowValue = model.getShowValue();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                    if (model != null) {
                        // read model.minLabel
                        modelMinLabel = model.getMinLabel();
                    }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.errorMessage;
                    }
                    // Slot 2 follows the current model's errorMessage in the same way.
                    updateRegistration(2, modelErrorMessage);
                if (modelErrorMessage != null) {
                    // read model.errorMessage.get()
                    modelErrorMessageGet = modelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                    if (model != null) {
                        // read model.showClear
                        modelShowClear = model.showClear;
                    }
                    // Slot 3 follows the current model's showClear field.
                    updateRegistration(3, modelShowClear);
                if (modelShowClear != null) {
                    // read model.showClear.get()
                    modelShowClearGet = modelShowClear.get();
                }
            if((dirtyFlags & 0x80aL) != 0) {
                // The clear label is VISIBLE only while showClear holds true; with no model it
                // stays GONE.
                if(modelShowClearGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                        // read ModelShowClearViewVISIBLEViewGONE
                        modelShowClearViewVISIBLEViewGONE = ((modelShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    if (model != null) {
                        // read model.orientation
                        modelOrientation = model.getOrientation();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                    if (model != null) {
                        // read model.questionText
                        modelQuestionText = model.getQuestionText();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {
                    if (model != null) {
                        // read model.progress
                        modelProgress = model.progress;
                    }
                    // Slot 4 follows the current model's progress; with no model, the progress
                    // sent to the slider stays 0.
                    updateRegistration(4, modelProgress);
                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGet = modelProgress.get();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                    if (model != null) {
                        // read model.maxLabel
                        modelMaxLabel = model.getMaxLabel();
                    }
            }
            // isSimple has its own bit, 0x400, which together with 0x2 and 0x800 forms mask 0xc02.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (model != null) {
                        // read model.isSimple
                        modelIsSimple = model.getIsSimple();
                    }
            }
        }
        // Unlike the text binding, questionText has its own bit (0x20) here, so a question-text
        // notice updates only this label.
        if ((dirtyFlags & 0x822L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.mboundView2.setVisibility(modelErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView3.setProgress(modelProgressGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            this.mboundView3.setMaxLabel(modelMaxLabel);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView3.setMinLabel(modelMinLabel);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.mboundView3.setOrientation(modelOrientation);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The model's showValue flag is passed to the slider through setSetShowScore.
            this.mboundView3.setSetShowScore(modelShowValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView3.setIsSimple(modelIsSimple);
        }
        // The model itself is the slider's change listener, so slider movements go directly to it.
        // With no model, null is passed.
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView3.setOnSeekBarChangeListener(model);
        }
        // The click listener is set only on full invalidation; the callback reads mModel at click
        // time, so a model swap does not need it set again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView4.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            this.mboundView4.setVisibility(modelShowClearViewVISIBLEViewGONE);
        }
    }
    /**
     * Entry point for mCallback128. sourceId is not checked because this binding creates only the
     * one callback, with id 1. mModel is read once into a local, so the null check and the onClear
     * call use the same reference; with no model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.errorMessageShow
        flag 1 (0x2L): model
        flag 2 (0x4L): model.errorMessage
        flag 3 (0x8L): model.showClear
        flag 4 (0x10L): model.progress
        flag 5 (0x20L): model.questionText
        flag 6 (0x40L): model.maxLabel
        flag 7 (0x80L): model.minLabel
        flag 8 (0x100L): model.orientation
        flag 9 (0x200L): model.showValue
        flag 10 (0x400L): model.isSimple
        flag 11 (0x800L): null
        flag 12 (0x1000L): ModelErrorMessageShowViewVISIBLEViewGONE
        flag 13 (0x2000L): ModelErrorMessageShowViewVISIBLEViewGONE
        flag 14 (0x4000L): ModelShowClearViewVISIBLEViewGONE
        flag 15 (0x8000L): ModelShowClearViewVISIBLEViewGONE
    flag mapping end*/
}
