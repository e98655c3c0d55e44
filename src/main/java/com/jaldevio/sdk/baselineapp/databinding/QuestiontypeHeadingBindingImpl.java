/*
 * Keeps one TextView in step with a HeadingModel's question text. setModel and the model's change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and, if any bit is set, reads getQuestionText() and writes it to the TextView.
 * The base class routes notifications from the model, registered in observer slot 0, to
 * onFieldChange. A null model leaves the text null, which clears the view.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a HeadingModel's text. Bits: 0x1 model, 0x2 model.questionText, 0x4 full rebind.
 */
public class QuestiontypeHeadingBindingImpl extends QuestiontypeHeadingBinding  {

    /**
     * Both are null because this layout has no included layouts and no extra views looked up by
     * id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the question text; the root LinearLayout above it receives no values.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeHeadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into a two-slot array, with the root at index
        // 0 and the TextView at 1, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestiontypeHeadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, which setModel fills with the model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which lets later lookups go from the view back to
        // its binding.
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), and this call narrows it to 0x4, which the 0x7
        // test in executeBindings still matches, so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but nothing is lost, because
                // 0x4 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the model variable belongs to this layout. Any other id returns false and the
        // object is left unused.
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel Model) {
        // Registering first moves slot 0's listener from the old model to the new one, so a
        // replaced model no longer marks this binding dirty; a null model simply unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding's own model property that it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other id returns false and causes no
                // rebind.
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel Model, int fieldId) {
        // BR._all means the whole model changed, so the bit set is the same as for a new model.
        // Returning true makes the base class schedule a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // view is being written sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned modelQuestionText = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel Model = mModel;

        // 0x7 is 0x4 | 0x2 | 0x1, so the text is re-read for a full rebind, a questionText change
        // or a new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read Model.questionText
                    modelQuestionText = Model.getQuestionText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs with a null model, and writing null clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
    }
}
