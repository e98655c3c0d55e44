/*
 * Binds a settings screen's views to a SettingsVM: a root layout, two row layouts, a row layout
 * holding the biometric option, and a switch. When setVm runs or one of the view model's
 * ObservableBoolean fields changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings later takes and clears that mask, reads only the observables the set bits call
 * for, re-registers their listeners, and applies alpha, visibility, checked state and click
 * listeners. Three click listeners carry source ids 1 to 3, which _internalCallbackOnClick routes
 * to view-model methods. The mask is shared across threads and is only read or written inside
 * synchronized(this).
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views that have only an id, mapBindings only collects
        // the five tagged views into the array the private constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row whose alpha follows isDeviceAuthenticationAvailable and whose visibility follows
     * showBiometricSecurityOption; its clicks reach onFingerPrintAuthenticationClicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.SwitchCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Each listener holds this binding and a source id (mCallback133 is 1, mCallback134 is 2,
     * mCallback135 is 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views to look up under root, which fills indexes 0 to 4 of
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots; the local field ids 0 to 5 passed to
        // updateRegistration and switched on in onFieldChange must stay below it.
        super(bindingComponent, root, 6
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback134 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply every value, including the click listeners,
        // which are only attached on a full invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x43, 0x46, 0x4a,
                // 0x52, 0x62 and 0x40 itself), so every view update runs; the value replaces the
                // mask rather than OR-ing into it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id leaves state untouched and reports
        // false.
        if (BR.vm == variableId) {
            setVm((com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM Vm) {
        // Slot 1 watches the view model object itself, so a whole-object change on it reaches
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in each of the five input masks, so a new view model causes every one of
            // its observables to be read again and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Calls the base class's rebind request directly, so no override of requestRebind is
        // involved.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration, so each case must
        // match the slot used for that observable in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDeviceAuthenticationAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM) object, fieldId);
            case 2 :
                return onChangeVmIsFAQHidden((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShowBiometricSecurityOption((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsDeviceAuthenticationActive((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmHasFAQs((android.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot with no case reports no change, and no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class a
     * rebind is needed, while any other field id is ignored.
     */
    private boolean onChangeVmIsDeviceAuthenticationAvailable(android.databinding.ObservableBoolean VmIsDeviceAuthenticationAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is the same bit setVm sets, so a whole-object change on the view model rereads all
     * five of its observable fields.
     */
    private boolean onChangeVm(com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the FAQ visibility block (mask 0x46) tests.
     */
    private boolean onChangeVmIsFAQHidden(android.databinding.ObservableBoolean VmIsFAQHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which only the biometric row visibility block (mask 0x4a) tests.
     */
    private boolean onChangeVmShowBiometricSecurityOption(android.databinding.ObservableBoolean VmShowBiometricSecurityOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which only the switch block (mask 0x52) tests.
     */
    private boolean onChangeVmIsDeviceAuthenticationActive(android.databinding.ObservableBoolean VmIsDeviceAuthenticationActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which only the FAQ alpha block (mask 0x62) tests.
     */
    private boolean onChangeVmHasFAQs(android.databinding.ObservableBoolean VmHasFAQs, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets new bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or an observable is null: with no view model the FAQ row
        // shows at alpha 0.5, the biometric row is GONE at alpha 0.5, and the switch is unchecked.
        boolean vmIsDeviceAuthenticationAvailableGet = false;
        int vmIsFAQHiddenViewGONEViewVISIBLE = 0;
        com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM vm = mVm;
        float vmIsDeviceAuthenticationAvailableViewAlpha1P0View05 = 0;
        android.databinding.ObservableBoolean VmIsDeviceAuthenticationAvailable = null;
        float vmHasFAQsViewAlpha1P0View05 = 0;
        int vmShowBiometricSecurityOptionViewVISIBLEViewGONE = 0;
        boolean vmIsFAQHiddenGet = false;
        boolean vmShowBiometricSecurityOptionGet = false;
        boolean vmIsDeviceAuthenticationActiveGet = false;
        boolean vmHasFAQsGet = false;
        android.databinding.ObservableBoolean VmIsFAQHidden = null;
        android.databinding.ObservableBoolean VmShowBiometricSecurityOption = null;
        android.databinding.ObservableBoolean VmIsDeviceAuthenticationActive = null;
        android.databinding.ObservableBoolean VmHasFAQs = null;

        // 0x7f covers bits 0 to 6, meaning any input changed or a full invalidate was requested.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is bits 0, 1 and 6: the availability observable changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.isDeviceAuthenticationAvailable
                        VmIsDeviceAuthenticationAvailable = vm.isDeviceAuthenticationAvailable;
                    }
                    // Registering whatever observable is current moves slot 0 off the previous
                    // view model's field; passing null leaves the slot watching nothing.
                    updateRegistration(0, VmIsDeviceAuthenticationAvailable);


                    if (VmIsDeviceAuthenticationAvailable != null) {
                        // read vm.isDeviceAuthenticationAvailable.get()
                        vmIsDeviceAuthenticationAvailableGet = VmIsDeviceAuthenticationAvailable.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(vmIsDeviceAuthenticationAvailableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.isDeviceAuthenticationAvailable.get() ? 1.0f : 0.5f
                    vmIsDeviceAuthenticationAvailableViewAlpha1P0View05 = ((vmIsDeviceAuthenticationAvailableGet) ? (1.0f) : (0.5f));
            }
            // 0x46 is bits 1, 2 and 6, with bit 2 standing for isFAQHidden.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (vm != null) {
                        // read vm.isFAQHidden
                        VmIsFAQHidden = vm.isFAQHidden;
                    }
                    updateRegistration(2, VmIsFAQHidden);


                    if (VmIsFAQHidden != null) {
                        // read vm.isFAQHidden.get()
                        vmIsFAQHiddenGet = VmIsFAQHidden.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(vmIsFAQHiddenGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isFAQHidden.get() ? View.GONE : View.VISIBLE
                    vmIsFAQHiddenViewGONEViewVISIBLE = ((vmIsFAQHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x4a is bits 1, 3 and 6, with bit 3 standing for showBiometricSecurityOption.
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (vm != null) {
                        // read vm.showBiometricSecurityOption
                        VmShowBiometricSecurityOption = vm.showBiometricSecurityOption;
                    }
                    updateRegistration(3, VmShowBiometricSecurityOption);


                    if (VmShowBiometricSecurityOption != null) {
                        // read vm.showBiometricSecurityOption.get()
                        vmShowBiometricSecurityOptionGet = VmShowBiometricSecurityOption.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmShowBiometricSecurityOptionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.showBiometricSecurityOption.get() ? View.VISIBLE : View.GONE
                    vmShowBiometricSecurityOptionViewVISIBLEViewGONE = ((vmShowBiometricSecurityOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x52 is bits 1, 4 and 6; the boolean is used as it is by the switch, so no derived
            // value is computed.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.isDeviceAuthenticationActive
                        VmIsDeviceAuthenticationActive = vm.isDeviceAuthenticationActive;
                    }
                    updateRegistration(4, VmIsDeviceAuthenticationActive);


                    if (VmIsDeviceAuthenticationActive != null) {
                        // read vm.isDeviceAuthenticationActive.get()
                        vmIsDeviceAuthenticationActiveGet = VmIsDeviceAuthenticationActive.get();
                    }
            }
            // 0x62 is bits 1, 5 and 6, with bit 5 standing for hasFAQs.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.hasFAQs
                        VmHasFAQs = vm.hasFAQs;
                    }
                    updateRegistration(5, VmHasFAQs);


                    if (VmHasFAQs != null) {
                        // read vm.hasFAQs.get()
                        vmHasFAQsGet = VmHasFAQs.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmHasFAQsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.hasFAQs.get() ? 1.0f : 0.5f
                    vmHasFAQsViewAlpha1P0View05 = ((vmHasFAQsGet) ? (1.0f) : (0.5f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // View.setAlpha needs API 11, hence the guard; for example, hasFAQs false gives
                // 0.5, so the FAQ row is drawn half transparent.
                this.mboundView1.setAlpha(vmHasFAQsViewAlpha1P0View05);
            }
        }
        // Listeners are attached only on a full invalidate, because they never change; a later
        // setVm sets only 0x2, which does not match 0x40, yet clicks still reach the new view
        // model because the callbacks read mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback133);
            this.mboundView2.setOnClickListener(mCallback134);
            this.mboundView3.setOnClickListener(mCallback135);
        }
        // The FAQ row takes its visibility from isFAQHidden and its alpha from hasFAQs, so the two
        // observables act on the same view independently.
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmIsFAQHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // With isDeviceAuthenticationAvailable false the biometric row is dimmed to 0.5,
                // though it stays clickable.
                this.mboundView3.setAlpha(vmIsDeviceAuthenticationAvailableViewAlpha1P0View05);
            }
        }
        // The biometric row's visibility is set separately from its alpha, so a hidden row keeps
        // whatever alpha was last applied.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(vmShowBiometricSecurityOptionViewVISIBLEViewGONE);
        }
        // The adapter only changes the switch when its checked state differs from the new value.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmIsDeviceAuthenticationActiveGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 belong to the listeners on mboundView1, mboundView2 and
        // mboundView3, which lead to onFAQClicked, onResetPinClicked and
        // onFingerPrintAuthenticationClicked; a click made while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFAQClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onResetPinClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.jaldevio.sdk.baselineapp.subject.settings.SettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFingerPrintAuthenticationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDeviceAuthenticationAvailable
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.isFAQHidden
        flag 3 (0x8L): vm.showBiometricSecurityOption
        flag 4 (0x10L): vm.isDeviceAuthenticationActive
        flag 5 (0x20L): vm.hasFAQs
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.showBiometricSecurityOption.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showBiometricSecurityOption.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasFAQs.get() ? 1.0f : 0.5f
        flag 10 (0x400L): vm.hasFAQs.get() ? 1.0f : 0.5f
        flag 11 (0x800L): vm.isFAQHidden.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): vm.isFAQHidden.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): vm.isDeviceAuthenticationAvailable.get() ? 1.0f : 0.5f
        flag 14 (0x4000L): vm.isDeviceAuthenticationAvailable.get() ? 1.0f : 0.5f
    flag mapping end*/
}
