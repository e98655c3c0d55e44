/*
 * Binds a custom checkbox question row to a CheckboxModel. One TextView shows the error message,
 * and a CheckableTextView shows the question, holds the answer and reflects the checked state. The
 * model itself is registered as local id 0, and its answerView, errorMessageShow and errorMessage
 * observables as ids 1 to 3; each change sets one bit in mDirtyFlags. executeBindings snapshots
 * and clears those bits, re-reads only the affected values and writes them to the views. Bit 0x40
 * is the full-rebind bit and is included in every mask.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox.CheckboxModel;

public class QuestiontypeCheckboxcustomBindingImpl extends QuestiontypeCheckboxcustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views gathered by id alone, so mapBindings finds the three
        // views from their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.jaldevio.sdk.baselineapp.questionnaires.view.CheckableTextView mboundView2;

    public QuestiontypeCheckboxcustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestiontypeCheckboxcustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3. The superclass takes no views, so all
        // three are held here.
        super(bindingComponent, root, 4
            );
        // Slot 0 is the root layout, slot 1 the error text and slot 2 the question view; each tag
        // is cleared after lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldevio.sdk.baselineapp.questionnaires.view.CheckableTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this refreshes all views and the
                // listener.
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
        // 40: vm
        if (BR.vm == variableId) {
            setVm((CheckboxModel) variable);
        }
        else {
            // Only BR.vm is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckboxModel Vm) {
        // Registers the model itself as local id 0, so its property notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new model re-reads every field and is
            // re-attached as the checked-change listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to bits 0x1 to 0x8. The model's answer and questionText properties have
        // no ids of their own; they arrive through id 0 with their own field ids.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CheckboxModel) object, fieldId);
            case 1 :
                return onChangeVmAnswerView((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmErrorMessageShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Besides BR._all, the model reports answer and questionText by name, setting bits 0x10 and
     * 0x20 so only the matching view is refreshed. For example, BR.answer sets 0x10, which matches
     * only mask 0x51, so the pass re-runs setAnswer alone.
     */
    private boolean onChangeVm(CheckboxModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
     * Only BR._all marks answerView dirty; the two handlers below work the same way with bits 0x4
     * and 0x8.
     */
    private boolean onChangeVmAnswerView(android.databinding.ObservableBoolean VmAnswerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessageShow(android.databinding.ObservableBoolean VmErrorMessageShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(android.databinding.ObservableField<android.text.Spanned> VmErrorMessage, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving during the pass
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int vmErrorMessageShowViewVISIBLEViewGONE = 0;
        com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox.CheckboxModel vm = mVm;
        android.text.Spanned vmErrorMessageGet = null;
        boolean vmErrorMessageShowGet = false;
        boolean vmAnswerViewGet = false;
        android.databinding.ObservableField<android.text.Spanned> vmErrorMessage = null;
        android.databinding.ObservableBoolean vmAnswerView = null;
        android.text.Spanned vmQuestionText = null;
        java.lang.String vmAnswer = null;
        android.databinding.ObservableBoolean vmErrorMessageShow = null;

        // 0x7f covers bits 0 to 6; bits 0x80 and 0x100 are set only on this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 = full rebind 0x40 | answerView 0x2 | vm 0x1. A null model or field leaves the
            // view unchecked.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.answerView
                        vmAnswerView = vm.getAnswerView();
                    }
                    updateRegistration(1, vmAnswerView);


                    if (vmAnswerView != null) {
                        // read vm.answerView.get()
                        vmAnswerViewGet = vmAnswerView.get();
                    }
            }

            // 0x45 adds errorMessageShow 0x4. For example, a true value makes the error TextView
            // VISIBLE, while false or a null model makes it GONE.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessageShow
                        vmErrorMessageShow = vm.errorMessageShow;
                    }
                    updateRegistration(2, vmErrorMessageShow);


                    if (vmErrorMessageShow != null) {
                        // read vm.errorMessageShow.get()
                        vmErrorMessageShowGet = vmErrorMessageShow.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmErrorMessageShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.errorMessageShow.get() ? View.VISIBLE : View.GONE
                    vmErrorMessageShowViewVISIBLEViewGONE = ((vmErrorMessageShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x49 adds errorMessage 0x8; a null model or field clears the error text.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.errorMessage;
                    }
                    updateRegistration(3, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.get()
                        vmErrorMessageGet = vmErrorMessage.get();
                    }
            }

            // questionText is read through its getter and is not observed. It refreshes on bit
            // 0x20 from a BR.questionText notification, or on a new model or full rebind (mask
            // 0x61).
            if ((dirtyFlags & 0x61L) != 0) {



                    if (vm != null) {
                        // read vm.getQuestionText()
                        vmQuestionText = vm.getQuestionText();
                    }
            }

            // answer follows the same rule through bit 0x10 (mask 0x51).
            if ((dirtyFlags & 0x51L) != 0) {



                    if (vm != null) {
                        // read vm.getAnswer()
                        vmAnswer = vm.getAnswer();
                    }
            }
    }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(vmErrorMessageShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmErrorMessageGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // setAnswer is CheckableTextView's own method; a null model passes null.
            this.mboundView2.setAnswer(vmAnswer);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmQuestionText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // CompoundButtonBindingAdapter.setChecked takes a CompoundButton, so mboundView2 is
            // used here as one.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmAnswerViewGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The model is passed as the OnCheckedChangeListener, so it must implement that
            // interface and receives each toggle. No inverse listener is set, so this binding does
            // not write the checked state back to answerView. The listener is reattached only on a
            // new model or a full rebind (0x41), and a null model removes it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, vm, (android.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.answerView
        flag 2 (0x4L): vm.errorMessageShow
        flag 3 (0x8L): vm.errorMessage
        flag 4 (0x10L): vm.answer
        flag 5 (0x20L): vm.questionText
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.errorMessageShow.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.errorMessageShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
