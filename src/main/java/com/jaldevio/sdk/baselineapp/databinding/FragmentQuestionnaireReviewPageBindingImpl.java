/*
 * Fills the review page's RecyclerView from a QuestionnaireReviewPageVM. setVm or a whole-object
 * change on the vm sets bit 0 of mDirtyFlags, invalidateAll sets bit 1, and executeBindings
 * applies the vm's adapter and layout manager whenever either bit is set. Only the vm itself is
 * observed, under local field id 0; its adapter and layoutManager fields are read directly and
 * never registered.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class FragmentQuestionnaireReviewPageBindingImpl extends FragmentQuestionnaireReviewPageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts all-ones, but the constructor's invalidateAll narrows it to bit 1; it is guarded by
     * the lock on this instance.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuestionnaireReviewPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 2 views: slot 0 is the root LinearLayout and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireReviewPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the vm, so the local field count is 1 even though two views are
        // bound.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMain.setTag(null);
        setRootTag(root);
        // Forces a first pass that, with no vm yet, sets a null adapter and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because both checks in executeBindings use 0x3.
                mDirtyFlags = 0x2L;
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
            setVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM) variable);
        }
        else {
            // Unknown variable ids return false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM Vm) {
        // Moves the id-0 listener from the old vm to the new one, so only the current vm can mark
        // this binding dirty.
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
                return onChangeVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM object, int fieldId) {
        // Only BR._all counts; a notification for a single property of the vm returns false, so
        // swapping vm.adapter and announcing just that property does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the view updates set a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireReviewPageVM vm = mVm;
        com.jaldevio.sdk.baselineapp.questionnaires.ReviewPageAdapter vmAdapter = null;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;

        // Both conditions test 0x3, so either a new vm or a full refresh takes this path. Example:
        // setVm gives 0x1, and 0x1 & 0x3 is nonzero, so the adapter and layout manager are
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                        // read vm.layoutManager
                        vmLayoutManager = vm.layoutManager;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm both calls get null, which detaches any adapter and layout manager
            // set earlier.
            this.rvMain.setAdapter(vmAdapter);
            this.rvMain.setLayoutManager(vmLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
