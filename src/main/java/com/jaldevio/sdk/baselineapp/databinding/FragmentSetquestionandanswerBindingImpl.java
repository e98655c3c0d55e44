/*
 * Concrete binding for the question-and-answer layout: it captures four views, keeps a bitmask of
 * dirty inputs and rewrites only the views whose inputs changed. setVm, observable changes
 * reaching onFieldChange, and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears that mask under the lock, re-registers the observables it
 * reads and writes the views. Clicks on the question text and on Done come back through
 * _internalCallbackOnClick, while typing in the answer field flows back into vm.answer through the
 * inverse listener.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a SetQuestionAnswerVM: selectedQuestion to the question, which opens the choice of
 * questions, answer both ways to the answer field, and onClickDone to Done.
 */
public class FragmentSetquestionandanswerBindingImpl extends FragmentSetquestionandanswerBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires only after executeBindings has installed it as the answer field's text watcher.
        // Writing vm.answer then raises that field's change, which sets bit 0x4 and queues a
        // rebind of the same field.
        @Override
        public void onChange() {
            // Inverse of vm.answer.get()
            //         is vm.answer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jaldevio.sdk.baselineapp.views.BindingAdapters.getText(mboundView2);
            com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM vm = mVm;
            // With no VM, or a VM without an answer field, the typed text is not stored anywhere.
            if (vm != null && vm.answer != null) {
                vm.answer.set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetquestionandanswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views, indices 0 to 3, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetquestionandanswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: 0 for the VM, 1 for selectedQuestion and 2 for answer,
        // matching the flag bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // the question text and 2 for the Done button.
        mCallback1 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches the listeners because invalidateAll sets bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask in executeBindings contains 0x8, so
                // this one bit refreshes all views and listeners.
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
        // Any id other than BR.vm returns false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM Vm) {
        // Moves the change listener for slot 0 onto the new VM; passing null only drops the old
        // registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set, but both masks 0xb and 0xd contain it, so the question and the
            // answer are reread from the new VM while the listeners stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm, the others its observables; a whole-object change marks the
        // field's flag, 1 << localFieldId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: vm.answer.set(...) arrives as localFieldId 2 and ORs in 1 << 2 =
                    // 0x4.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A change to one named property, rather than the whole object, is ignored and schedules
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmSelectedQuestion = null;
        java.lang.String vmSelectedQuestionGet = null;
        android.databinding.ObservableField<java.lang.String> vmAnswer = null;
        java.lang.String vmAnswerGet = null;

        // 0xb = 0x8 | 0x2 | 0x1, so the question is reread after invalidateAll, a selectedQuestion
        // change or a new VM.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.selectedQuestion
                    vmSelectedQuestion = vm.selectedQuestion;
                }
                // Registering on each pass keeps slot 1 watching whichever ObservableField the VM
                // holds now; if the VM or its field is null, the question text is set to null.
                updateRegistration(1, vmSelectedQuestion);
                if (vmSelectedQuestion != null) {
                    // read vm.selectedQuestion.get()
                    vmSelectedQuestionGet = vmSelectedQuestion.get();
                }
        }
        // 0xd = 0x8 | 0x4 | 0x1. Example: an answer-only change leaves 0x4, which misses 0xb and
        // hits 0xd, so only the answer field is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.answer
                    vmAnswer = vm.answer;
                }
                updateRegistration(2, vmAnswer);
                if (vmAnswer != null) {
                    // read vm.answer.get()
                    vmAnswerGet = vmAnswer.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSelectedQuestionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAnswerGet);
        }
        // Only invalidateAll sets 0x8, so the click listeners and the text watcher are attached on
        // the first bind and are not reattached after setVm or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once so the null check and the call use the same VM; with no VM bound,
        // clicks do nothing.
        com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerVM vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                vm.onClickSecurityQuestion(callbackArg_0);
                break;
            }
            case 2: {
                vm.onClickDone(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.selectedQuestion
        flag 2 (0x4L): vm.answer
        flag 3 (0x8L): null
    flag mapping end*/
}
