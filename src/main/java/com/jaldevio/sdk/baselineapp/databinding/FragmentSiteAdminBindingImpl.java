/*
 * Concrete binding for the site admin page: it captures fifteen views and tracks twelve local
 * fields, the VM plus eleven of its observables. It keeps a dirty bitmask with one bit per local
 * field and bit 12 for a full refresh. setVm, observable changes reaching onFieldChange, and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, re-registers each observable whose own bit or the VM bit is set, and writes only
 * the affected views. Six buttons call back into the VM through _internalCallbackOnClick, keyed by
 * source id.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminVM;

/**
 * Binds the study, site, subject, language, last sending and version, and the admin buttons.
 */
public class FragmentSiteAdminBindingImpl extends FragmentSiteAdminBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Enabled from canSendData; its clicks arrive as source 1.
     */
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * Shows withdrawText as its label and also sends clicks as source 3.
     */
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final Button mboundView11;
    /**
     * Shown only while isGssoUser is true; its clicks arrive as source 5.
     */
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final Button mboundView13;
    /**
     * Displays versionNumber and has no click handler.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Each callback carries the id given in the constructor, and ids 1 to 6 map in order onto the
     * buttons mboundView8 to mboundView13.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public FragmentSiteAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers fifteen tagged views, indices 0 to 14, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSiteAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields: 0 is the VM and 1 to 11 are its observables, each matching the
        // dirty bit with the same number.
        super(bindingComponent, root, 12);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Ids 1 to 6 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that value with 0x1000 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is bit 12 and appears in every mask in executeBindings, so all views are
            // rewritten and the listeners attached.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((SiteAdminVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SiteAdminVM Vm) {
        // Moves the registration for slot 0 onto the new VM; passing null clears it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every field mask but not in the listener mask 0x1000, so a new VM
            // rereads all eleven values without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            // A notice naming one property, rather than the whole object, schedules no rebind.
            return false;
        }
        synchronized(this) {
            // Example: a change of canSendData arrives as local field 10 and sets 1 << 10 = 0x400.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, bits set while views are being written
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        SiteAdminVM vm = mVm;
        String vmStudyNameGet = null;
        String vmSiteTextGet = null;
        String vmSiteIDGet = null;
        String vmSubjectTextGet = null;
        String vmSubjectIDGet = null;
        String vmLanguageNameGet = null;
        String vmLastSentTimeGet = null;
        String vmWithdrawTextGet = null;
        String vmVersionNumberGet = null;
        boolean vmCanSendDataGet = false;
        boolean vmIsGssoUserGet = false;
        // Each mask combines bit 12, bit 0 and the field's own bit; for studyName that is 0x1003 =
        // 0x1000 | 0x2 | 0x1.
        if ((dirtyFlags & 0x1003L) != 0) {
            // With no VM the observable is null, its registration is dropped and the view gets
            // null text.
            ObservableField<String> vmStudyName = vm != null ? vm.studyName : null;
            updateRegistration(1, vmStudyName);
            if (vmStudyName != null) {
                vmStudyNameGet = vmStudyName.get();
            }
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            ObservableField<String> vmSiteText = vm != null ? vm.siteText : null;
            updateRegistration(2, vmSiteText);
            if (vmSiteText != null) {
                vmSiteTextGet = vmSiteText.get();
            }
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            ObservableField<String> vmSiteID = vm != null ? vm.siteID : null;
            updateRegistration(3, vmSiteID);
            if (vmSiteID != null) {
                vmSiteIDGet = vmSiteID.get();
            }
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            ObservableField<String> vmSubjectText = vm != null ? vm.subjectText : null;
            updateRegistration(4, vmSubjectText);
            if (vmSubjectText != null) {
                vmSubjectTextGet = vmSubjectText.get();
            }
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            ObservableField<String> vmSubjectID = vm != null ? vm.subjectID : null;
            updateRegistration(5, vmSubjectID);
            if (vmSubjectID != null) {
                vmSubjectIDGet = vmSubjectID.get();
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            ObservableField<String> vmLanguageName = vm != null ? vm.languageName : null;
            updateRegistration(6, vmLanguageName);
            if (vmLanguageName != null) {
                vmLanguageNameGet = vmLanguageName.get();
            }
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            ObservableField<String> vmLastSentTime = vm != null ? vm.lastSentTime : null;
            updateRegistration(7, vmLastSentTime);
            if (vmLastSentTime != null) {
                vmLastSentTimeGet = vmLastSentTime.get();
            }
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            ObservableField<String> vmWithdrawText = vm != null ? vm.withdrawText : null;
            updateRegistration(8, vmWithdrawText);
            if (vmWithdrawText != null) {
                vmWithdrawTextGet = vmWithdrawText.get();
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            ObservableField<String> vmVersionNumber = vm != null ? vm.versionNumber : null;
            updateRegistration(9, vmVersionNumber);
            if (vmVersionNumber != null) {
                vmVersionNumberGet = vmVersionNumber.get();
            }
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Booleans stay false when the VM or the field is missing, which leaves the send
            // button disabled and mboundView12 hidden.
            ObservableBoolean vmCanSendData = vm != null ? vm.canSendData : null;
            updateRegistration(10, vmCanSendData);
            if (vmCanSendData != null) {
                vmCanSendDataGet = vmCanSendData.get();
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ObservableBoolean vmIsGssoUser = vm != null ? vm.isGssoUser : null;
            updateRegistration(11, vmIsGssoUser);
            if (vmIsGssoUser != null) {
                vmIsGssoUserGet = vmIsGssoUser.get();
            }
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmStudyNameGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmSiteTextGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmSiteIDGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmSubjectTextGet);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmSubjectIDGet);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmLanguageNameGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmLastSentTimeGet);
        }
        // Example: when only canSendData changed, dirtyFlags is 0x400, which matches only 0x1401,
        // so setEnabled is the only view write.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView8.setEnabled(vmCanSendDataGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmWithdrawTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            this.mboundView12.setVisibility(vmIsGssoUserGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmVersionNumberGet);
        }
        // Only invalidateAll sets bit 12, so the six click listeners are attached on the first
        // bind and not after VM or field changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView12.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mVm is read once so the null check and the call see the same VM; with no VM bound,
        // presses are ignored.
        SiteAdminVM vm = mVm;
        if (vm == null) {
            return;
        }
        // Ids outside 1 to 6 match no case and do nothing.
        switch (sourceId) {
            case 1:
                vm.sendDataButtonPress(callbackArg_0);
                break;
            case 2:
                vm.resetSubjectPin(callbackArg_0);
                break;
            case 3:
                vm.withdrawSubjectClick(callbackArg_0);
                break;
            case 4:
                vm.clearDeviceClick(callbackArg_0);
                break;
            case 5:
                vm.resetPinGsso(callbackArg_0);
                break;
            case 6:
                vm.lockAppClick(callbackArg_0);
                break;
        }
    }

    // bit 0: vm, bit 1: vm.studyName, bit 2: vm.siteText, bit 3: vm.siteID, bit 4: vm.subjectText, bit 5: vm.subjectID, bit 6: vm.languageName, bit 7: vm.lastSentTime, bit 8: vm.withdrawText, bit 9: vm.versionNumber, bit 10: vm.canSendData, bit 11: vm.isGssoUser, bit 12: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
