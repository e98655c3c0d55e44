/*
 * Keeps a yes/no question's views in step with its YesNoModel through a dirty-bit mask. setModel
 * and the observable callbacks set bits and request a rebind. executeBindings then reads and
 * clears the mask under the lock and refreshes only the views those bits touch. The model and four
 * of its observables occupy registration slots 0 to 4, so onFieldChange can turn a change in a
 * slot into that field's bit. Button clicks come back through _internalCallbackOnClick, which
 * forwards them to whatever model is current at click time.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a YesNoModel to its question text, its error and the Yes and No buttons, the chosen one
 * selected. Bits: 0x1 model, 0x2 model.isYes, 0x4 model.isNo, 0x8 model.errorMessageShow, 0x10
 * model.errorMessage, 0x20 model.questionText, 0x40 full rebind.
 */
public class QuestiontypeYesnoBindingImpl extends QuestiontypeYesnoBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the five
     * bound views.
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
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    private long mDirtyFlags = -1L;

    public QuestiontypeYesnoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds the views in index order: 0 is the LinearLayout root, 3 the Yes
        // button and 4 the No button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestiontypeYesnoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 model, 1 isYes, 2 isNo, 3 errorMessageShow, 4 errorMessage,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId. Both listeners exist before invalidateAll, because
        // only the full-rebind pass it requests puts them on the buttons.
        mCallback2 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit refreshes all
                // views and installs the click listeners.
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
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel Model) {
        // Slot 0 now watches the new model, so its property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every value mask includes 0x1, so a new model re-reads the four observables and the
            // question text and re-registers slots 1 to 4. The click listeners are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For slots 1 to 4, slot n becomes bit 1<<n; for example, errorMessageShow in slot 3
        // becomes 0x8. Any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel) object, fieldId);
            case 1 :
                return onChangeObservable(fieldId, 0x2L);
            case 2 :
                return onChangeObservable(fieldId, 0x4L);
            case 3 :
                return onChangeObservable(fieldId, 0x8L);
            case 4 :
                return onChangeObservable(fieldId, 0x10L);
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel Model, int fieldId) {
        // Any property id other than BR._all and questionText returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model's observable fields isYes, isNo, errorMessageShow and errorMessage.
     */
    private boolean onChangeObservable(int fieldId, long flag) {
        // Only BR._all sets the flag, which is the id an ObservableBoolean or ObservableField
        // reports when its value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every value below keeps its default. Both buttons show unselected,
        // the error view is GONE and both texts are set to null.
        com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel Model = mModel;
        android.databinding.ObservableBoolean modelIsYes = null;
        boolean modelIsYesGet = false;
        android.databinding.ObservableBoolean modelIsNo = null;
        boolean modelIsNoGet = false;
        android.databinding.ObservableBoolean modelErrorMessageShow = null;
        boolean modelErrorMessageShowGet = false;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        android.text.Spanned modelErrorMessageGet = null;
        android.text.Spanned modelQuestionText = null;

        // Example: isYes changes, slot 1 sets 0x2, and only this block and the Yes button's
        // setSelected run again.
        if ((dirtyFlags & 0x43L) != 0) {

                if (Model != null) {
                    // read Model.isYes
                    modelIsYes = Model.isYes;
                }
                // Registering on every pass follows a replaced ObservableBoolean; when there is no
                // model, null is passed.
                updateRegistration(1, modelIsYes);
                if (modelIsYes != null) {
                    modelIsYesGet = modelIsYes.get();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (Model != null) {
                    // read Model.isNo
                    modelIsNo = Model.isNo;
                }
                updateRegistration(2, modelIsNo);
                if (modelIsNo != null) {
                    modelIsNoGet = modelIsNo.get();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (Model != null) {
                    // read Model.errorMessageShow
                    modelErrorMessageShow = Model.errorMessageShow;
                }
                updateRegistration(3, modelErrorMessageShow);
                if (modelErrorMessageShow != null) {
                    modelErrorMessageShowGet = modelErrorMessageShow.get();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (Model != null) {
                    // read Model.errorMessage
                    modelErrorMessage = Model.errorMessage;
                }
                updateRegistration(4, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessageGet = modelErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (Model != null) {
                    // read Model.questionText
                    modelQuestionText = Model.getQuestionText();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestionText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Visibility and error text use separate bits, so hiding or showing the error does not
            // rewrite the message.
            this.mboundView2.setVisibility(modelErrorMessageShowGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView3.setSelected(modelIsYesGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView4.setSelected(modelIsNoGet);
        }
        // Listeners are needed only once, because the click handler reads mModel each time a
        // button is pressed.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel Model = mModel;
        // A click that arrives with no model is ignored.
        if (Model == null) {
            return;
        }
        // sourceId 1 is mCallback1 on the Yes button. Any other id goes to onNoClicked, and the
        // only other id is 2, from the No button.
        if (sourceId == 1) {
            Model.onYesClicked(callbackArg_0);
        } else {
            Model.onNoClicked(callbackArg_0);
        }
    }
}
