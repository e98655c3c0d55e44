/*
 * Drives the PIN-setup layout from a SetPinVM and five of its observable fields. Each is held in
 * its own listener slot, 0 for the model and 1 to 5 for the fields, and that index is also its bit
 * in mDirtyFlags. A change marks one bit and requestRebind schedules executeBindings. That pass
 * snapshots and clears the bits, re-reads and re-registers only the fields whose masks match, then
 * pushes the values into the two PIN entry views, the keypad and the heading text. Bit 6 marks the
 * first pass, which also installs the fixed keypad setting.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Binds a SetPinVM as FragmentResetPinBindingImpl binds a ResetPinVM: pin to createPin, secondPin
 * to confirmPin, totalPin, keyInputLength and the listener to the keypad, welcomeCode to the
 * heading.
 */
public class FragmentSetpinBindingImpl extends FragmentSetpinBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts as all ones, but invalidateAll in the constructor overwrites it with 0x40 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetpinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of views collected, bindings[0] to bindings[4]; the 6 passed to super
        // is the separate count of observable slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetpinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.jaldevio.sdk.baselineapp.views.PinEntryView) bindings[3]
            , (com.jaldevio.sdk.baselineapp.views.PinEntryView) bindings[2]
            , (com.jaldevio.sdk.baselineapp.views.KeypadView) bindings[4]
            );
        this.confirmPin.setTag(null);
        this.createPin.setTag(null);
        this.keypadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last, once every view field is set, because the pass it schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the vm variable belongs to this layout; any other id returns false so a generic caller
     * can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM Vm) {
        // Slot 0 follows the new model; the field slots 1 to 5 are left to executeBindings, which
        // re-registers them against the new model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every mask except 0x40, so a new model rebinds all model-derived
            // views but does not reapply setNumberInputOnly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot index; the cast in each case is valid only because executeBindings
     * registers that exact field type in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM) object, fieldId);
            case 1 :
                return onChangeVmTotalPin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWelcomeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSecondPin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmKeyInputLength((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmPin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification on the model marks bit 0; a notification for one of its
     * properties returns false and triggers no rebind.
     */
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler marks its own bit on a whole-object notification, which is how an
     * observable field signals that its value was set.
     */
    private boolean onChangeVmTotalPin(android.databinding.ObservableField<java.lang.String> VmTotalPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWelcomeCode(android.databinding.ObservableField<java.lang.String> VmWelcomeCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondPin(android.databinding.ObservableField<java.lang.String> VmSecondPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyInputLength(android.databinding.ObservableInt VmKeyInputLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPin(android.databinding.ObservableField<java.lang.String> VmPin, int fieldId) {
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
        // Snapshot and clear under the lock, so a field change that arrives mid-pass sets a bit
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or a field is null: null for the strings and 0 for
        // the input length.
        java.lang.String vmSecondPinGet = null;
        android.databinding.ObservableField<java.lang.String> vmTotalPin = null;
        java.lang.String vmPinGet = null;
        int vmKeyInputLengthGet = 0;
        com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinVM vm = mVm;
        java.lang.String vmTotalPinGet = null;
        java.lang.String vmWelcomeCodeGet = null;
        android.databinding.ObservableField<java.lang.String> vmSecondPin = null;
        android.databinding.ObservableInt vmKeyInputLength = null;
        android.databinding.ObservableField<java.lang.String> vmWelcomeCode = null;
        android.databinding.ObservableField<java.lang.String> vmPin = null;

        // 0x7f covers every bit, so this read phase runs whenever anything is dirty; each inner
        // mask is one field's bit plus bit 0 and bit 6.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {

                    if (vm != null) {
                        // read vm.totalPin
                        vmTotalPin = vm.totalPin;
                    }
                    // Registering each time the field is read keeps slot 1 pointed at the current
                    // model's totalPin; with no model, null clears the slot.
                    updateRegistration(1, vmTotalPin);


                    if (vmTotalPin != null) {
                        // read vm.totalPin.get()
                        vmTotalPinGet = vmTotalPin.get();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (vm != null) {
                        // read vm.welcomeCode
                        vmWelcomeCode = vm.welcomeCode;
                    }
                    updateRegistration(2, vmWelcomeCode);


                    if (vmWelcomeCode != null) {
                        // read vm.welcomeCode.get()
                        vmWelcomeCodeGet = vmWelcomeCode.get();
                    }
            }
            // Example: vm.secondPin.set leaves 0x8 dirty; only the 0x49 masks match, so only
            // confirmPin is read and updated, and the other fields stay registered as they were.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (vm != null) {
                        // read vm.secondPin
                        vmSecondPin = vm.secondPin;
                    }
                    updateRegistration(3, vmSecondPin);


                    if (vmSecondPin != null) {
                        // read vm.secondPin.get()
                        vmSecondPinGet = vmSecondPin.get();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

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
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (vm != null) {
                        // read vm.pin
                        vmPin = vm.pin;
                    }
                    updateRegistration(5, vmPin);


                    if (vmPin != null) {
                        // read vm.pin.get()
                        vmPinGet = vmPin.get();
                    }
            }
        }
        // The writes repeat the read masks, so each view is set only when its value was just read;
        // otherwise the null or 0 defaults would overwrite it.
        if ((dirtyFlags & 0x49L) != 0) {

            this.confirmPin.setPin(vmSecondPinGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.createPin.setPin(vmPinGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.keypadView.setInputText(vmTotalPinGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.keypadView.setInputLength(vmKeyInputLengthGet);
        }
        // Bit 6 is set only by invalidateAll, so number-only input is applied on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.keypadView.setNumberInputOnly(true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs on the first pass and whenever the model is replaced; when the model is
            // cleared, null is passed as is.
            this.keypadView.setKeypadListener(vm);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The library adapter skips the write when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWelcomeCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.totalPin
        flag 2 (0x4L): vm.welcomeCode
        flag 3 (0x8L): vm.secondPin
        flag 4 (0x10L): vm.keyInputLength
        flag 5 (0x20L): vm.pin
        flag 6 (0x40L): null
    flag mapping end*/
}
