/*
 * Keeps the questionnaire-end text view in step with QuestionnaireEndVM.showReviewText. setVm, or
 * a change notice, sets a bit in mDirtyFlags and requests a rebind, and executeBindings then reads
 * the current text and writes it. Three bits are used: 0x1 for a new or changed view model, 0x2
 * for showReviewText and 0x4 for a full refresh. Any one of them rewrites the single text view.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.questionnaires.questionnaire_end.QuestionnaireEndVM;

public class FragmentQuestionnaireEndBindingImpl extends FragmentQuestionnaireEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings finds both views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public FragmentQuestionnaireEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: slot 0 holds the root LinearLayout and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the watched observables: the view model has local id 0 and showReviewText
        // has local id 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        // The root view is the same object as linearLayout, so its tag is cleared through that
        // field.
        this.linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, replacing the all-ones starting value.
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
        if (BR.vm == variableId) {
            setVm((QuestionnaireEndVM) variable);
        }
        else {
            // Any id other than vm is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable QuestionnaireEndVM Vm) {
        // The listener for local id 0 moves from the old view model to the new one.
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
                return onChangeVm((QuestionnaireEndVM) object, fieldId);
            case 1 :
                return onChangeVmShowReviewText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(QuestionnaireEndVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowReviewText(ObservableField<String> VmShowReviewText, int fieldId) {
        // ObservableField.set reports through notifyChange with the _all id, so a new text marks
        // 0x2.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a change during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionnaireEndVM vm = mVm;
        String vmShowReviewTextGet = null;
        ObservableField<String> vmShowReviewText = null;

        // Mask 0x7 covers every bit. For example, 0x2 alone re-reads showReviewText and rewrites
        // the text, and a null vm writes null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showReviewText
                    vmShowReviewText = vm.showReviewText;
                }
                // The listener moves to the field object the view model currently holds, or is
                // dropped when that is null.
                updateRegistration(1, vmShowReviewText);


                if (vmShowReviewText != null) {
                    // read vm.showReviewText.get()
                    vmShowReviewTextGet = vmShowReviewText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmShowReviewTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
