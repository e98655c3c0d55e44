/*
 * Keeps the six views of the activate-study layout in step with an ActivateStudyVM through a long
 * bit mask of dirty flags. setVm and the onChange handlers set bits while holding the lock on this
 * object, then request a rebind. executeBindings later snapshots and clears the mask and re-reads
 * only the vm fields whose bits are set. It then re-registers observers on the current observables
 * and pushes the values into the views. Bit 0x20 matches every test, so the constructor's
 * invalidateAll makes the first pass fill every view and attach the scan-code click listener.
 * Clicks return through _internalCallbackOnClick, which forwards them to whichever vm is current.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class FragmentActivateStudyBindingImpl extends FragmentActivateStudyBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-to-index table.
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
     * Index 2 of the bindings array. It shows vm.scanCodeText and carries the click listener that
     * forwards to onScanCodeClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Index 3 of the bindings array, which shows vm.versionNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    /**
     * 6 is the number of bound views. The private constructor unpacks them from indices 0 to 5 of
     * the array that mapBindings returns.
     */
    public FragmentActivateStudyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivateStudyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange.
        // bindings[5], [1] and [4] become keypadView, studyCode and zxingBarcodeScanner in the
        // base class.
        super(bindingComponent, root, 5
            , (com.jaldevio.sdk.baselineapp.views.KeypadView) bindings[5]
            , (com.jaldevio.sdk.baselineapp.views.PinEntryView) bindings[1]
            , (com.jaldevio.sdk.baselineapp.views.BarcodeScanner) bindings[4]
            );
        // Each located view's tag is cleared. setRootTag then stores this binding on the root view
        // so the root can be mapped back to it.
        this.keypadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.studyCode.setTag(null);
        this.zxingBarcodeScanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Starts from a full rebind, so the first pass fills every view and attaches the click
        // listener even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. Bit 0x20 alone already matches every mask that
                // executeBindings tests (0x3f, 0x23, 0x25, 0x29, 0x31, 0x21 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM Vm) {
        // Moves the slot 0 observer onto this vm, or drops it when Vm is null, so later
        // notifications from the vm reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every field mask, so the next pass re-reads all four vm fields
            // and hands vm to the keypad and scanner again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is the vm, and 1 to 4
        // are its isKeyboard, scanCodeText, studyCode and versionNumber fields. Returning true
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM) object, fieldId);
            case 1 :
                return onChangeVmIsKeyboard((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmScanCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStudyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVersionNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM Vm, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1. Any other id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeyboard(android.databinding.ObservableBoolean VmIsKeyboard, int fieldId) {
        // Follows the same rule with bit 0x2, which is tested only by the 0x23 and 0x3f masks, so
        // only the two visibilities are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScanCodeText(android.databinding.ObservableField<java.lang.String> VmScanCodeText, int fieldId) {
        // Bit 0x4 refreshes only the scan-code text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStudyCode(android.databinding.ObservableField<java.lang.String> VmStudyCode, int fieldId) {
        // Bit 0x8 refreshes only the PIN shown in studyCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionNumber(android.databinding.ObservableField<java.lang.String> VmVersionNumber, int fieldId) {
        // Bit 0x10 refreshes only the version text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A change that arrives while the views
            // are being updated sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsKeyboardGet = false;
        java.lang.String vmScanCodeTextGet = null;
        java.lang.String vmStudyCodeGet = null;
        com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM vm = mVm;
        android.databinding.ObservableBoolean vmIsKeyboard = null;
        int vmIsKeyboardViewVISIBLEViewGONE = 0;
        int vmIsKeyboardViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> vmScanCodeText = null;
        android.databinding.ObservableField<java.lang.String> vmStudyCode = null;
        java.lang.String vmVersionNumberGet = null;
        android.databinding.ObservableField<java.lang.String> vmVersionNumber = null;

        // 0x3f covers bits 0 to 5. When none of them is set, no field is read and no view below is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 means a full rebind, the vm or vm.isKeyboard. For example,
                // isKeyboard.set(true) sets only 0x2, so this block and the visibility update run.
                // The 0x25, 0x29 and 0x31 blocks are skipped, so the texts and the PIN keep their
                // old values.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.isKeyboard
                        vmIsKeyboard = vm.isKeyboard;
                    }
                    // Points slot 1 at the current isKeyboard observable, or clears that slot when
                    // the vm or the field is null.
                    updateRegistration(1, vmIsKeyboard);
                    if(vmIsKeyboard != null) {
                        // read vm.isKeyboard.get()
                        vmIsKeyboardGet = vmIsKeyboard.get();
                    }
                    // Records which branch was taken in the local copy of the flags only: true
                    // sets bits 7 and 9, and false sets bits 6 and 8.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(vmIsKeyboardGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read vm.isKeyboard.get() ? View.VISIBLE : View.GONE
                    vmIsKeyboardViewVISIBLEViewGONE = ((vmIsKeyboardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isKeyboard.get() ? View.GONE : View.VISIBLE
                    vmIsKeyboardViewGONEViewVISIBLE = ((vmIsKeyboardGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x25 means a full rebind, the vm or vm.scanCodeText. With a null vm or field,
                // vmScanCodeTextGet stays null and that null is passed to the TextView.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.scanCodeText
                        vmScanCodeText = vm.scanCodeText;
                    }
                    updateRegistration(2, vmScanCodeText);
                    if (vmScanCodeText != null) {
                        // read vm.scanCodeText.get()
                        vmScanCodeTextGet = vmScanCodeText.get();
                    }
                }
                // 0x29 means a full rebind, the vm or vm.studyCode.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.studyCode
                        vmStudyCode = vm.studyCode;
                    }
                    updateRegistration(3, vmStudyCode);
                    if (vmStudyCode != null) {
                        // read vm.studyCode.get()
                        vmStudyCodeGet = vmStudyCode.get();
                    }
                }
                // 0x31 means a full rebind, the vm or vm.versionNumber.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.versionNumber
                        vmVersionNumber = vm.versionNumber;
                    }
                    updateRegistration(4, vmVersionNumber);
                    if (vmVersionNumber != null) {
                        // read vm.versionNumber.get()
                        vmVersionNumberGet = vmVersionNumber.get();
                    }
                }
        }
        // The vm itself serves as both the keypad listener and the barcode callback. It is handed
        // over again only when the vm changes or on a full rebind, and a null vm passes null to
        // both.
        if ((dirtyFlags & 0x21L) != 0) {
            this.keypadView.setKeypadListener(vm);
            this.zxingBarcodeScanner.setBarcodeCallback(vm);
        }
        // The two visibilities are always opposite. isKeyboard true shows the keypad and hides the
        // scanner, while false, or a missing vm or field, does the reverse.
        if ((dirtyFlags & 0x23L) != 0) {
            this.keypadView.setVisibility(vmIsKeyboardViewVISIBLEViewGONE);
            this.zxingBarcodeScanner.setVisibility(vmIsKeyboardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmScanCodeTextGet);
        }
        // The click listener depends on no vm field, so only a full rebind attaches it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVersionNumberGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The PIN view receives the raw string, which is null when there is no vm or field.
            this.studyCode.setPin(vmStudyCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one listener, with id 1, is created, so sourceId is not checked. A click while no
        // vm is set does nothing.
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
        flag 2 (0x4L): vm.scanCodeText
        flag 3 (0x8L): vm.studyCode
        flag 4 (0x10L): vm.versionNumber
        flag 5 (0x20L): full rebind
        flags 6-9 (0x40L-0x200L): branches of vm.isKeyboard.get()
    flag mapping end*/
}
