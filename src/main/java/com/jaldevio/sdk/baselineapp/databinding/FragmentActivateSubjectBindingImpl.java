/*
 * Keeps the five views of the activate-subject layout in step with an ActivateSubjectVM through a
 * bit mask of dirty flags. The flow matches the activate-study binding, but the mask differs. Here
 * bit 0x10 is the full rebind, the activation code goes to a private PinEntryView and no version
 * text is shown. setVm and the onChange handlers set bits under the object's lock and request a
 * rebind. executeBindings then snapshots and clears the mask, re-reads and re-registers only the
 * dirty vm fields, and updates the matching views. A click on the scan-code text goes through
 * _internalCallbackOnClick to the current vm.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class FragmentActivateSubjectBindingImpl extends FragmentActivateSubjectBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 of the bindings array, kept private. It shows vm.activationCode through setPin.
     */
    @NonNull
    private final com.jaldevio.sdk.baselineapp.views.PinEntryView mboundView1;
    /**
     * Index 2 of the bindings array. It shows vm.scanCodeText and receives the click listener on a
     * full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * 5 is the number of bound views, found at indices 0 to 4 of the mapped array.
     */
    public FragmentActivateSubjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivateSubjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match cases 0 to 3 of onFieldChange. bindings[4] and [3] become
        // keypadView and zxingBarcodeScanner.
        super(bindingComponent, root, 4
            , (com.jaldevio.sdk.baselineapp.views.KeypadView) bindings[4]
            , (com.jaldevio.sdk.baselineapp.views.BarcodeScanner) bindings[3]
            );
        // Tags on the mapped views are cleared, and setRootTag stores this binding on the root
        // view.
        this.keypadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldevio.sdk.baselineapp.views.PinEntryView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.zxingBarcodeScanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // A full rebind is queued so the first pass sets every view and the click listener without
        // waiting for setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask that executeBindings tests (0x1f, 0x13,
                // 0x15, 0x19, 0x11 and 0x10), so setting it alone rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false. A vm of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM Vm) {
        // Moves the slot 0 observer to the new vm, or drops it for null, so its notifications
        // reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 sits in the 0x13, 0x15, 0x19 and 0x11 masks, so every vm field is re-read
            // and the listeners are handed over again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 are the vm, isKeyboard, activationCode and scanCodeText slots. Returning
        // true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM) object, fieldId);
            case 1 :
                return onChangeVmIsKeyboard((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmActivationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScanCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM Vm, int fieldId) {
        // Only a fieldId equal to BR._all sets a bit. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeyboard(android.databinding.ObservableBoolean VmIsKeyboard, int fieldId) {
        // Bit 0x2 reaches only the 0x13 block, so only the visibilities change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivationCode(android.databinding.ObservableField<java.lang.String> VmActivationCode, int fieldId) {
        // Example: a change to activationCode sets 0x4, which matches only the 0x1f and 0x15
        // masks, so setPin is the only view update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScanCodeText(android.databinding.ObservableField<java.lang.String> VmScanCodeText, int fieldId) {
        // Bit 0x8 refreshes only the scan-code text.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during the pass queues a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM vm = mVm;
        boolean vmIsKeyboardGet = false;
        java.lang.String vmActivationCodeGet = null;
        java.lang.String vmScanCodeTextGet = null;
        android.databinding.ObservableBoolean vmIsKeyboard = null;
        int vmIsKeyboardViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmActivationCode = null;
        int vmIsKeyboardViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> vmScanCodeText = null;

        // 0x1f spans bits 0 to 4. With none set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 means a full rebind, the vm or vm.isKeyboard.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.isKeyboard
                        vmIsKeyboard = vm.isKeyboard;
                    }
                    // Points slot 1 at the current isKeyboard observable, or clears it when there
                    // is none.
                    updateRegistration(1, vmIsKeyboard);

                    if(vmIsKeyboard != null) {
                        // read vm.isKeyboard.get()
                        vmIsKeyboardGet = vmIsKeyboard.get();
                    }
                    // Marks the branch taken in the local flags only: true sets bits 6 and 8, and
                    // false sets bits 5 and 7.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(vmIsKeyboardGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read vm.isKeyboard.get() ? View.VISIBLE : View.GONE
                    vmIsKeyboardViewVISIBLEViewGONE = ((vmIsKeyboardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isKeyboard.get() ? View.GONE : View.VISIBLE
                    vmIsKeyboardViewGONEViewVISIBLE = ((vmIsKeyboardGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x15 means a full rebind, the vm or vm.activationCode. A missing vm leaves
            // vmActivationCodeGet null.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.activationCode
                        vmActivationCode = vm.activationCode;
                    }
                    updateRegistration(2, vmActivationCode);
                    if (vmActivationCode != null) {
                        // read vm.activationCode.get()
                        vmActivationCodeGet = vmActivationCode.get();
                    }
            }
            // 0x19 means a full rebind, the vm or vm.scanCodeText.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.scanCodeText
                        vmScanCodeText = vm.scanCodeText;
                    }
                    updateRegistration(3, vmScanCodeText);
                    if (vmScanCodeText != null) {
                        // read vm.scanCodeText.get()
                        vmScanCodeTextGet = vmScanCodeText.get();
                    }
            }
        }
        // The vm serves as keypad listener and barcode callback. It is passed again only on a vm
        // change or full rebind, and null is passed when no vm is set.
        if ((dirtyFlags & 0x11L) != 0) {
            this.keypadView.setKeypadListener(vm);
            this.zxingBarcodeScanner.setBarcodeCallback(vm);
        }
        // Keypad and scanner visibility are inverse. Without a vm, vmIsKeyboardGet stays false, so
        // the scanner shows and the keypad is gone.
        if ((dirtyFlags & 0x13L) != 0) {
            this.keypadView.setVisibility(vmIsKeyboardViewVISIBLEViewGONE);
            this.zxingBarcodeScanner.setVisibility(vmIsKeyboardViewGONEViewVISIBLE);
        }
        // The PIN view gets the activation code string as read, possibly null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setPin(vmActivationCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmScanCodeTextGet);
        }
        // The listener reads no vm field, so only the full-rebind bit attaches it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM vm = mVm;



        // The only listener id created is 1, so sourceId is ignored. Without a vm, a click has no
        // effect.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onScanCodeClicked(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isKeyboard
        flag 2 (0x4L): vm.activationCode
        flag 3 (0x8L): vm.scanCodeText
        flag 4 (0x10L): full rebind
        flags 5-8 (0x20L-0x100L): branches of vm.isKeyboard.get()
    flag mapping end*/
}
