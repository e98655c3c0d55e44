/*
 * Binds the questionnaire screen's views to a QuestionnaireVM. Prev and Next clicks go to the view
 * model, and the Next label switches between the finish and next strings. The Prev button and a
 * second view are hidden on the first, review or end screen, the instructions show only on the
 * review screen, and the pager adapter comes from the view model. setVm, invalidateAll and
 * onFieldChange each OR a bit into mDirtyFlags and schedule a rebind, and executeBindings later
 * uses those bits to decide which views to update. The included toolbar binding follows this one
 * for invalidation, pending state, lifecycle owner and execution.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * Bit set of pending work: 0x1 onReviewScreen, 0x2 the vm, 0x4 onFirstScreen, 0x8 onLastPage,
     * 0x10 onQuestionnaireEndScreen, 0x20 the toolbar binding, 0x40 a full invalidation. Every
     * read and write happens under the instance lock. The initial -1 marks everything dirty until
     * the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout has eight binding slots; slot 0, the root, includes the toolbar layout, and
        // that layout's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.jaldevio.sdk.baselineapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // llButtons needs only a field reference, so it is mapped by id to slot 7 and never bound.
        sViewsWithIds.put(com.jaldevio.sdk.baselineapp.R.id.llButtons, 7);
    }


    /**
     * mapBindings walks the root view into an 8-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then takes the views out of that array by slot.
     */
    public ActivityQuestionnaireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 used by updateRegistration
        // and onFieldChange; slot 2 is the unnamed view kept in mboundView2 below.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding) bindings[6]
            , (com.jaldevio.sdk.baselineapp.views.LockableViewPager) bindings[5]
            );
        // Clearing each bound view's tag drops the marker mapBindings used to find it.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.coordinator.setTag(null);
        this.instructions.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.vpMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back to _internalCallbackOnClick; executeBindings attaches id 1
        // (mCallback79) to btnPrev and id 2 (mCallback80) to btnNext.
        mCallback80 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 is part of every mask tested in
                // executeBindings, so this one bit alone makes each view update.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts; any other id returns false to tell the
        // caller it was not taken.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM Vm) {
        // Local field 1 watches the view model object itself, so a whole-object change
        // notification reaches onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own vm property see the swap.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observables inside the toolbar binding use the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnReviewScreen((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM) object, fieldId);
            case 2 :
                return onChangeVmOnFirstScreen((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmOnLastPage((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmOnQuestionnaireEndScreen((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbar((com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnReviewScreen(android.databinding.ObservableBoolean VmOnReviewScreen, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a notification for any specific
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFirstScreen(android.databinding.ObservableBoolean VmOnFirstScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnLastPage(android.databinding.ObservableBoolean VmOnLastPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnQuestionnaireEndScreen(android.databinding.ObservableBoolean VmOnQuestionnaireEndScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as false, 0 or null, so a null vm gives defaults: for example, with no
        // vm the instructions are GONE, Prev is VISIBLE and Next shows the next string.
        com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireFragmentPagerAdapter vmAdapter = null;
        boolean vmOnReviewScreenBoolean = false;
        int vmOnReviewScreenViewVISIBLEViewGONE = 0;
        com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM vm = mVm;
        boolean vmOnFirstScreenBoolean = false;
        boolean vmOnLastPageBoolean = false;
        boolean vmOnQuestionnaireEndScreenBoolean = false;
        int vmOnFirstReviewOrEndScreenViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean vmOnReviewScreen = null;
        int vmLastPageBooleanAndroidStringFinishAndroidStringNext = 0;
        java.lang.String btnNextResourcesGetStringVmLastPageBooleanAndroidStringFinishAndroidStringNext = null;
        android.databinding.ObservableBoolean vmOnFirstScreen = null;
        android.databinding.ObservableBoolean vmOnLastPage = null;
        android.databinding.ObservableBoolean vmOnQuestionnaireEndScreen = null;

        // 0x5f covers every source except the toolbar; onReviewScreen is read first because each
        // of the other expressions starts from it.
        if ((dirtyFlags & 0x5fL) != 0) {


                if (vm != null) {
                    // read vm.onReviewScreen
                    vmOnReviewScreen = vm.onReviewScreen;
                }
                // Re-registers slot 0 on the current observable, which is null when vm is null.
                updateRegistration(0, vmOnReviewScreen);


                if (vmOnReviewScreen != null) {
                    // read vm.onReviewScreen.get()
                    vmOnReviewScreenBoolean = vmOnReviewScreen.get();
                }
            // Bits from 0x80 upward exist only in this local copy. They record which side of each
            // ternary or OR was taken, so later blocks know whether the right-hand operand still
            // has to be read. Here 0x400 and 0x200 record the review flag for the instructions
            // expression.
            if((dirtyFlags & 0x43L) != 0) {
                if(vmOnReviewScreenBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4bL) != 0) {
                if(vmOnReviewScreenBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // For the Prev visibility expression, 0x20000 means review is false, and that is the
            // only case in which onFirstScreen is read below.
            if((dirtyFlags & 0x57L) != 0) {
                if(vmOnReviewScreenBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read vmOnReviewScreen ? View.VISIBLE : View.GONE
                vmOnReviewScreenViewVISIBLEViewGONE = ((vmOnReviewScreenBoolean) ? (View.VISIBLE) : (View.GONE));


                // The adapter depends only on the vm itself or a full invalidation, not on any of
                // its flags.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.adapter;
                        }
                }
        }


        // Short-circuit of first || review: onFirstScreen is read and observed only when the
        // review flag was false.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (vm != null) {
                    // read vm.onFirstScreen
                    vmOnFirstScreen = vm.onFirstScreen;
                }
                updateRegistration(2, vmOnFirstScreen);


                if (vmOnFirstScreen != null) {
                    // read vm.onFirstScreen.get()
                    vmOnFirstScreenBoolean = vmOnFirstScreen.get();
                }
        }
        // Likewise, onLastPage is read only when review was false, that is, when 0x800 was set at
        // the 0x4b check.
        if ((dirtyFlags & 0x800L) != 0) {


                if (vm != null) {
                    // read vm.onLastPage
                    vmOnLastPage = vm.onLastPage;
                }
                updateRegistration(3, vmOnLastPage);


                if (vmOnLastPage != null) {
                    // read vm.onLastPage.get()
                    vmOnLastPageBoolean = vmOnLastPage.get();
                }
        }

            // Example: with review false and last page true the result is true, so Next shows the
            // finish string; with both false it shows the next string.
            if ((dirtyFlags & 0x4bL) != 0) {

                    // read vm.onLastPage.get() || vmOnReviewScreen
                    vmOnLastPageBoolean = vmOnLastPageBoolean || vmOnReviewScreenBoolean;
                if((dirtyFlags & 0x4bL) != 0) {
                    if(vmOnLastPageBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.onLastPage.get() || vmOnReviewScreen ? R.string.finish : R.string.next
                    vmLastPageBooleanAndroidStringFinishAndroidStringNext = ((vmOnLastPageBoolean) ? (R.string.finish) : (R.string.next));
                    // read btnNext.getResources().getString(vm.onLastPage.get() || vmOnReviewScreen ? R.string.finish : R.string.next)
                    btnNextResourcesGetStringVmLastPageBooleanAndroidStringFinishAndroidStringNext = this.btnNext.getResources().getString(vmLastPageBooleanAndroidStringFinishAndroidStringNext);
            }

            if ((dirtyFlags & 0x57L) != 0) {

                    // read vm.onFirstScreen.get() || vmOnReviewScreen
                    vmOnFirstScreenBoolean = vmOnFirstScreenBoolean || vmOnReviewScreenBoolean;
                if((dirtyFlags & 0x57L) != 0) {
                    if(vmOnFirstScreenBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        // onQuestionnaireEndScreen is read only when both first screen and review were false, so
        // (first || review) || end stops at the first true value.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (vm != null) {
                    // read vm.onQuestionnaireEndScreen
                    vmOnQuestionnaireEndScreen = vm.onQuestionnaireEndScreen;
                }
                updateRegistration(4, vmOnQuestionnaireEndScreen);


                if (vmOnQuestionnaireEndScreen != null) {
                    // read vm.onQuestionnaireEndScreen.get()
                    vmOnQuestionnaireEndScreenBoolean = vmOnQuestionnaireEndScreen.get();
                }
        }

            // Prev and mboundView2 are GONE if the first, review or end screen flag is true; for
            // example, all three false leaves them VISIBLE.
            if ((dirtyFlags & 0x57L) != 0) {

                    // read (vm.onFirstScreen.get() || vmOnReviewScreen) || vm.onQuestionnaireEndScreen.get()
                    vmOnQuestionnaireEndScreenBoolean = vmOnFirstScreenBoolean || vmOnQuestionnaireEndScreenBoolean;
                if((dirtyFlags & 0x57L) != 0) {
                    if(vmOnQuestionnaireEndScreenBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (vm.onFirstScreen.get() || vmOnReviewScreen) || vm.onQuestionnaireEndScreen.get() ? View.GONE : View.VISIBLE
                    vmOnFirstReviewOrEndScreenViewGONEViewVISIBLE = ((vmOnQuestionnaireEndScreenBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        // The click listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnNext.setOnClickListener(mCallback80);
            this.btnPrev.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.btnNext, btnNextResourcesGetStringVmLastPageBooleanAndroidStringFinishAndroidStringNext);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            this.btnPrev.setVisibility(vmOnFirstReviewOrEndScreenViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmOnFirstReviewOrEndScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.instructions.setVisibility(vmOnReviewScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.vpMain.setAdapter(vmAdapter);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }

    /**
     * Clicks arrive by source id, and the vm is read at click time, so a null vm turns the click
     * into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // vm
                com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {



                    vm.onClickPrev(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {



                    vm.onClickNext(callbackArg_0);
                }
                break;
            }
        }
    }
}
