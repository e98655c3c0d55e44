/*
 * Binds a review row, a question and its answer shown as styled text, to a ReviewModel and
 * forwards clicks on the row to that model. setVm and the model's own property notifications set
 * dirty bits. executeBindings refreshes the two texts from those bits and attaches the click
 * listener on full invalidation. The listener is created once in the constructor and looks up the
 * current model only when clicked, so a model swap needs no new listener.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Dirty bits: 0x1 model replaced or all properties, 0x2 question text, 0x4 answer text, 0x8 full
 * invalidation.
 */
public class QuestiontypeReviewBindingImpl extends QuestiontypeReviewBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.TextView questionView;
    @NonNull
    private final android.widget.TextView answerView;
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestiontypeReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot (the model) and the root LinearLayout, which the superclass
        // keeps as linearLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
        );
        this.linearLayout.setTag(null);
        this.questionView = (android.widget.TextView) bindings[1];
        this.questionView.setTag(null);
        this.answerView = (android.widget.TextView) bindings[2];
        this.answerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.answerSpanned) {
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
            mDirtyFlags = 0;
        }
        android.text.Spanned modelQuestionTextGetValue = null;
        android.text.Spanned modelAnswerSpannedGetValue = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Model = mVm;

        // 0xf is the union of both read masks. Inside, 0xd (0x8|0x4|0x1) guards the answer and 0xb
        // (0x8|0x2|0x1) the question, so a BR.answerSpanned notice re-reads only the answer.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0 && Model != null) {
                    // read Model.answerSpanned
                    modelAnswerSpannedGetValue = Model.getAnswerSpanned();
                }

                if ((dirtyFlags & 0xbL) != 0 && Model != null) {
                    // read Model.questionText
                    modelQuestionTextGetValue = Model.getQuestionText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; the listener object never changes, so later
            // passes skip this.
            this.linearLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, modelQuestionTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, modelAnswerSpannedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = (Vm) != (null);
        // A click with no model set is ignored; otherwise the clicked view is handed to the model.
        if (VmJavaLangObjectNull) {




            Vm.onReviewQuestionSelected(callbackArg_0);
        }
    }

}
