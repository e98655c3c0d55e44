/*
 * Uses six dirty bits. Bit 0 is vm, bits 1 to 4 are welcomeMessage, subjectPin, forgottenPin and
 * keyInputLength, and bit 5 is a full refresh. setVm and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears them under the lock, re-reads and re-registers just the
 * observables whose mask matched, then writes the matching views. Each mask joins an observable's
 * own bit with bit 0 and bit 5. Replacing vm or invalidating therefore refreshes everything, while
 * one observable's change touches only its own views. Clicks on the forgotten-PIN text return
 * through _internalCallbackOnClick to the current vm.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a LoginSubjectVM: welcomeMessage to the heading, subjectPin to the PIN field and the
 * keypad, keyInputLength and the listener to the keypad, and forgottenPin shows the
 * forgotten-PIN link.
 */
public class FragmentSubjectLoginBindingImpl extends FragmentSubjectLoginBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views kept only by id, so every slot
     * comes from binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows welcomeMessage.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The forgotten-PIN text: its visibility follows vm.forgottenPin, and it carries mCallback1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubjectLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 the root layout, 1 the welcome text, 2 the PIN entry, 3 the
        // forgotten-PIN text and 4 the keypad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each observed object: vm and its four observables.
        super(bindingComponent, root, 5
            , (com.jaldevio.sdk.baselineapp.views.KeypadView) bindings[4]
            , (com.jaldevio.sdk.baselineapp.views.PinEntryView) bindings[2]
            );
        // keypadView and pinEntry are assigned by the super constructor, so their tags can only be
        // cleared after it returns.
        this.keypadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pinEntry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set; every mask in executeBindings includes 0x20, so this single
                // bit triggers every read and every write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; any other id leaves variableSet false.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM Vm) {
        // Registers vm in slot 0, so its whole-object notifications reach onFieldChange; a null vm
        // drops the earlier registration.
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
        // Each local field is one observable of vm (0 is vm itself); a whole-object change marks
        // its flag, 1 << localFieldId.
        if (localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change of vm.subjectPin arrives on slot 2 and sets 0x4, which
                    // only the 0x25 blocks act on.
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
            // The bits are taken and cleared together, so a change made during the writes leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmWelcomeMessage = null;
        java.lang.String vmWelcomeMessageGet = null;
        android.databinding.ObservableField<java.lang.String> vmSubjectPin = null;
        java.lang.String vmSubjectPinGet = null;
        android.databinding.ObservableBoolean vmForgottenPin = null;
        int vmForgottenPinViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt vmKeyInputLength = null;
        int vmKeyInputLengthGet = 0;

        // 0x3f matches any of the six bits; every read below sits inside it.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 means vm, welcomeMessage or a full refresh.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.welcomeMessage
                        vmWelcomeMessage = vm.welcomeMessage;
                    }
                    // Re-registering slot 1 with the current field moves the observer when vm
                    // changes; when vm is null, the slot is cleared.
                    updateRegistration(1, vmWelcomeMessage);
                    if (vmWelcomeMessage != null) {
                        // read vm.welcomeMessage.get()
                        vmWelcomeMessageGet = vmWelcomeMessage.get();
                    }
            }
            // 0x25 means vm, subjectPin or a full refresh.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.subjectPin
                        vmSubjectPin = vm.subjectPin;
                    }
                    updateRegistration(2, vmSubjectPin);
                    if (vmSubjectPin != null) {
                        // read vm.subjectPin.get()
                        vmSubjectPinGet = vmSubjectPin.get();
                    }
            }
            // 0x29 means vm, forgottenPin or a full refresh. A missing vm or field counts as
            // false, so the link is GONE and takes no space.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.forgottenPin
                        vmForgottenPin = vm.forgottenPin;
                    }
                    updateRegistration(3, vmForgottenPin);
                    // read vm.forgottenPin.get() ? View.VISIBLE : View.GONE
                    vmForgottenPinViewVISIBLEViewGONE = vmForgottenPin != null && vmForgottenPin.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x31 means vm, keyInputLength or a full refresh; with no vm or field, the length
            // written is 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.keyInputLength
                        vmKeyInputLength = vm.keyInputLength;
                    }
                    updateRegistration(4, vmKeyInputLength);
                    if (vmKeyInputLength != null) {
                        // read vm.keyInputLength.get()
                        vmKeyInputLengthGet = vmKeyInputLength.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWelcomeMessageGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Both views get the same PIN string, which is null when there is no vm or subjectPin.
            this.pinEntry.setPin(vmSubjectPinGet);
            this.keypadView.setInputText(vmSubjectPinGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(vmForgottenPinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.keypadView.setInputLength(vmKeyInputLengthGet);
        }
        // These constants are written only on a full refresh: number-only mode and the click
        // listener are set once, not on each vm change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.keypadView.setNumberInputOnly(true);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // 0x21: the vm itself is the keypad's listener, so replacing vm rewires it, and a null vm
        // passes null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.keypadView.setKeypadListener(vm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click with no vm bound is ignored.
        com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectVM vm = mVm;
        if (vm != null) {
            vm.onForgottenPinClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.welcomeMessage
        flag 2 (0x4L): vm.subjectPin
        flag 3 (0x8L): vm.forgottenPin
        flag 4 (0x10L): vm.keyInputLength
        flag 5 (0x20L): null
    flag mapping end*/
}
