/*
 * Binds a WelcomeVM to a LinearLayout holding a TextView and a Button. The text shows the vm's
 * studyName field, the button's enabled state follows nextBtnEnabled, and clicks reach
 * vm.onClickNext through a single generated listener. Three slots are watched: the vm on 0 and the
 * two fields on 1 and 2. Each slot marks its own bit, so executeBindings redoes only the views
 * tied to that bit, while bit 3 comes from invalidateAll. The click listener reads mVm when the
 * click happens, so swapping the vm needs no new listener.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a WelcomeVM: studyName to the heading, nextBtnEnabled and onClickNext to Next.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views at indexes 0, 1 and 2: the root layout, the study-name text and the
        // Next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 here counts the observable slots (vm, studyName, nextBtnEnabled), not the views.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; as this is the only
        // callback, that method does not check it.
        mCallback1 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xb, 0xd and 0x8, so the next pass sets the text, the enabled
                // state and the click listener.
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
        // Only BR.vm is accepted; any other id leaves variableSet false and the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM Vm) {
        // Moves slot 0's listener to the new vm first, so only the current vm's changes set bit 0.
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
        // Local field 0 is vm, the others its observables; a whole-object change marks the
        // field's flag, 1 << localFieldId.
        if (fieldId == BR._all) {
            // ObservableField.set reports BR._all, so a new studyName arrives on slot 1 and sets
            // 0x2, which only the 0xb mask covers; only the text is rebound. A change naming one
            // vm property returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmStudyName = null;
        java.lang.String vmStudyNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNextBtnEnabled = null;
        java.lang.Boolean vmNextBtnEnabledGet = null;

        // 0xb covers bits 0, 1 and 3: a new vm, a new studyName value, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.studyName
                    vmStudyName = vm.studyName;
                }
                // Moves slot 1's listener to the field just read, or drops it when the vm is null.
                updateRegistration(1, vmStudyName);
                if (vmStudyName != null) {
                    // read vm.studyName.get()
                    vmStudyNameGet = vmStudyName.get();
                }
        }
        // 0xd covers bits 0, 2 and 3: a new vm, a new nextBtnEnabled value, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.nextBtnEnabled
                    vmNextBtnEnabled = vm.nextBtnEnabled;
                }
                // Slot 2 follows the current vm's nextBtnEnabled field, or is unregistered when
                // there is none.
                updateRegistration(2, vmNextBtnEnabled);
                if (vmNextBtnEnabled != null) {
                    // read vm.nextBtnEnabled.get()
                    vmNextBtnEnabledGet = vmNextBtnEnabled.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmStudyNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled when there is
            // no vm or the field holds null.
            this.mboundView2.setEnabled(safeUnbox(vmNextBtnEnabledGet));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on bit 3, that is on the first pass and after any later invalidateAll,
            // because the listener never changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeVM vm = mVm;
        // A click while no vm is set is ignored.
        if (vm == null) {
            return;
        }
        // The clicked view is passed on to the vm.
        vm.onClickNext(callbackArg_0);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.studyName
        flag 2 (0x4L): vm.nextBtnEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
