/*
 * Binds a QuestionnairePageVM to a questionnaire page made of a root LinearLayout, a TextView and
 * a RecyclerView. Setting the vm, or a change in one of its two observed fields, sets a bit in
 * mDirtyFlags; executeBindings later snapshots and clears those bits and pushes only the affected
 * values into the views. Bit 0 stands for the vm, bit 1 for triggerQuestionText, bit 2 for
 * isTriggerQuestion and bit 3 for a full refresh. Every update mask includes bits 0 and 3, so a
 * new vm or invalidateAll refreshes every view, while the local field ids 0 to 2 given to
 * updateRegistration come back through onFieldChange to set the matching bits.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class FragmentQuestionnairePageBindingImpl extends FragmentQuestionnairePageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only the
     * full-refresh bit; it is read and written only under the lock on this instance.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuestionnairePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into a 3-slot array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnairePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observables this class registers: the vm, its
        // triggerQuestionText and its isTriggerQuestion.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // mapBindings has already located these views, so their tags are cleared here.
        this.mboundView1.setTag(null);
        this.questionContent.setTag(null);
        this.rvMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even before a vm is set,
        // leaving the TextView hidden and the RecyclerView without adapter or layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 3 is in every mask in executeBindings, so any bits
                // it overwrites are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh one, counts as pending until executeBindings
            // clears the field.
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
            setVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM) variable);
        }
        else {
            // Any id other than BR.vm is reported as not belonging to this layout, and the binding
            // stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM Vm) {
        // Moves the id-0 listener from the previous vm to the new one, so whole-object
        // notifications from the current vm reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property changed, then asks for a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM) object, fieldId);
            case 1 :
                return onChangeVmTriggerQuestionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsTriggerQuestion((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM object, int fieldId) {
        // Only a whole-object notification marks the vm dirty; a change reported under a specific
        // property id returns false and causes no rebind. The two field handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTriggerQuestionText(android.databinding.ObservableField<java.lang.String> VmTriggerQuestionText, int fieldId) {
        // Bit 1 drives only the TextView's text in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTriggerQuestion(android.databinding.ObservableBoolean VmIsTriggerQuestion, int fieldId) {
        // Bit 2 drives only the TextView's visibility in executeBindings.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmTriggerQuestionTextGet = null;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionTypeAdapter vmAdapter = null;
        com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmTriggerQuestionText = null;
        boolean vmIsTriggerQuestionGet = false;
        int vmIsTriggerQuestionViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean vmIsTriggerQuestion = null;

        // 0xf is the union of the four bits; the masks below pick vm plus full refresh (0x9), that
        // plus text (0xb), or that plus the visibility flag (0xd). Example: only
        // triggerQuestionText changed gives 0x2, which hits 0xb but not 0x9 or 0xd, so only the
        // text is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0x9L) != 0)) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (vm != null) {
                        // read vm.triggerQuestionText
                        vmTriggerQuestionText = vm.triggerQuestionText;
                    }
                    // Re-points listener id 1 at whichever field the current vm holds, or drops it
                    // when that is null, so fields of a replaced vm stop marking this binding
                    // dirty.
                    updateRegistration(1, vmTriggerQuestionText);


                    if (vmTriggerQuestionText != null) {
                        // read vm.triggerQuestionText.get()
                        javaLangStringVmTriggerQuestionTextGet = vmTriggerQuestionText.get();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (vm != null) {
                        // read vm.isTriggerQuestion
                        vmIsTriggerQuestion = vm.isTriggerQuestion;
                    }
                    updateRegistration(2, vmIsTriggerQuestion);


                    if (vmIsTriggerQuestion != null) {
                        // read vm.isTriggerQuestion.get()
                        vmIsTriggerQuestionGet = vmIsTriggerQuestion.get();
                    }
                // A null vm or null field leaves vmIsTriggerQuestionGet false, which maps to
                // View.GONE below; only an explicit true gives View.VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsTriggerQuestionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isTriggerQuestion.get() ? View.VISIBLE : View.GONE
                    vmIsTriggerQuestionViewGONEViewVISIBLE = ((vmIsTriggerQuestionGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or field passes null, so the TextView shows no text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmTriggerQuestionTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(vmIsTriggerQuestionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Adapter and layout manager come from plain vm fields that are not observed, so
            // replacing them on the vm takes effect only after setVm, invalidateAll or a
            // whole-object vm notification.
            this.rvMain.setAdapter(vmAdapter);
            this.rvMain.setLayoutManager(vmLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.triggerQuestionText
        flag 2 (0x4L): vm.isTriggerQuestion
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isTriggerQuestion.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isTriggerQuestion.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
