/*
 * Keeps the enrolment form and its EnrolmentFragmentVM in step. There are thirteen observed local
 * fields, numbered 0 to 12: the view model itself and twelve of its fields. Each owns the bit of
 * its number in mDirtyFlags, and bit 13 means everything. A notification on any of them sets its
 * bit through onFieldChange and asks for a rebind. executeBindings then rereads only the fields
 * whose mask is hit and updates only the matching views. The subject id flows both ways: the view
 * model's value is set into the EditText, and each edit is written back by the inverse listener
 * and also passed to vm.onTextChanged. Clicks on the four pickers and the enrol button come back
 * through _internalCallbackOnClick by callback id.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.DeviceEnrolmentDataCollectionAdapter;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolmentFragmentVM;

/**
 * Binds the subject id both ways with its check, the pickers of site, language, journey group and
 * journey, the capture points and the enrol button.
 */
public class FragmentEnrolmentBindingImpl extends FragmentEnrolmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RecyclerView mboundView12;
    @NonNull
    private final Button mboundView13;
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
    /**
     * Writes the EditText's current text into vm.clientFacingSubjectId. That field then notifies
     * and sets bit 2, so the next pass sets the same text back, which
     * TextViewBindingAdapter.setText skips when it matches what the view already shows.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EnrolmentFragmentVM vm = mVm;
            // With no view model, the edit stays only in the view.
            if (vm != null) {
                vm.clientFacingSubjectId.set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };

    public FragmentEnrolmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views, the root and thirteen children, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEnrolmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, numbered 0 to 12 as listed beside mDirtyFlags.
        super(bindingComponent, root, 13);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Callback ids 1 to 5 stand for the site, language, journey group, journey and enrol
        // clicks, and the switch in _internalCallbackOnClick matches them in that order.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Replaces the all-ones initial flags with bit 13 alone, so the first pass runs every
        // block, including the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 is bit 13, and every mask in executeBindings includes it.
            mDirtyFlags = 0x2000L;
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
        if (BR.vm == variableId) {
            setVm((EnrolmentFragmentVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable EnrolmentFragmentVM Vm) {
        // As local field 0, a notification for the whole view model sets bit 0. Every mask except
        // 0x2000 includes that bit, so all fields are read again.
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
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, vm.subjectIdHasError is local field 5, so a change to it sets 1 << 5 =
            // 0x20, which the 0x2031 mask matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any change that arrives during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        EnrolmentFragmentVM vm = mVm;
        String vmInstructionsGet = null;
        String vmClientFacingSubjectIdGet = null;
        String vmClientFacingSubjectIdHintGet = null;
        String vmSubjectIdErrorGet = null;
        boolean vmSubjectIdHasErrorGet = false;
        String vmSelectedSiteGet = null;
        String vmSiteTerminologyGet = null;
        String vmSelectedLanguageGet = null;
        boolean vmLanguagesEnabledGet = false;
        String vmSelectedJourneyGroupGet = null;
        String vmSelectedJourneyGet = null;
        boolean vmJourniesEnabledGet = false;
        Drawable vmSubjectIcon = null;
        Drawable vmSiteIcon = null;
        Drawable vmLanguageIcon = null;
        Drawable vmJourneyGroupIcon = null;
        Drawable vmJourneyIcon = null;
        DeviceEnrolmentDataCollectionAdapter vmAdapter = null;
        LinearLayoutManager vmLayoutManager = null;
        TextViewBindingAdapter.OnTextChanged vmOnTextChanged = null;
        // 0x2003 is bits 0, 1 and 13: a new view model, a change to instructions, or everything.
        if ((dirtyFlags & 0x2003L) != 0) {
            ObservableField<String> vmInstructions = vm != null ? vm.instructions : null;
            // Each updateRegistration moves the listener for its local field to the current view
            // model's field, or drops it when the view model is null.
            updateRegistration(1, vmInstructions);
            if (vmInstructions != null) {
                vmInstructionsGet = vmInstructions.get();
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            ObservableField<String> vmClientFacingSubjectId = vm != null ? vm.clientFacingSubjectId : null;
            updateRegistration(2, vmClientFacingSubjectId);
            if (vmClientFacingSubjectId != null) {
                vmClientFacingSubjectIdGet = vmClientFacingSubjectId.get();
            }
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            ObservableField<String> vmClientFacingSubjectIdHint = vm != null ? vm.clientFacingSubjectIdHint : null;
            updateRegistration(3, vmClientFacingSubjectIdHint);
            if (vmClientFacingSubjectIdHint != null) {
                vmClientFacingSubjectIdHintGet = vmClientFacingSubjectIdHint.get();
            }
        }
        // The error text and its flag share mask 0x2031 (bits 0, 4, 5 and 13), so a change to
        // either one rereads both and the shown error is decided from the two together.
        if ((dirtyFlags & 0x2031L) != 0) {
            ObservableField<String> vmSubjectIdError = vm != null ? vm.subjectIdError : null;
            updateRegistration(4, vmSubjectIdError);
            if (vmSubjectIdError != null) {
                vmSubjectIdErrorGet = vmSubjectIdError.get();
            }
        }
        if ((dirtyFlags & 0x2031L) != 0) {
            ObservableBoolean vmSubjectIdHasError = vm != null ? vm.subjectIdHasError : null;
            updateRegistration(5, vmSubjectIdHasError);
            if (vmSubjectIdHasError != null) {
                vmSubjectIdHasErrorGet = vmSubjectIdHasError.get();
            }
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            ObservableField<String> vmSelectedSite = vm != null ? vm.selectedSite : null;
            updateRegistration(6, vmSelectedSite);
            if (vmSelectedSite != null) {
                vmSelectedSiteGet = vmSelectedSite.get();
            }
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            ObservableField<String> vmSiteTerminology = vm != null ? vm.siteTerminology : null;
            updateRegistration(7, vmSiteTerminology);
            if (vmSiteTerminology != null) {
                vmSiteTerminologyGet = vmSiteTerminology.get();
            }
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            ObservableField<String> vmSelectedLanguage = vm != null ? vm.selectedLanguage : null;
            updateRegistration(8, vmSelectedLanguage);
            if (vmSelectedLanguage != null) {
                vmSelectedLanguageGet = vmSelectedLanguage.get();
            }
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            ObservableBoolean vmLanguagesEnabled = vm != null ? vm.languagesEnabled : null;
            updateRegistration(9, vmLanguagesEnabled);
            if (vmLanguagesEnabled != null) {
                vmLanguagesEnabledGet = vmLanguagesEnabled.get();
            }
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            ObservableField<String> vmSelectedJourneyGroup = vm != null ? vm.selectedJourneyGroup : null;
            updateRegistration(10, vmSelectedJourneyGroup);
            if (vmSelectedJourneyGroup != null) {
                vmSelectedJourneyGroupGet = vmSelectedJourneyGroup.get();
            }
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            ObservableField<String> vmSelectedJourney = vm != null ? vm.selectedJourney : null;
            updateRegistration(11, vmSelectedJourney);
            if (vmSelectedJourney != null) {
                vmSelectedJourneyGet = vmSelectedJourney.get();
            }
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ObservableBoolean vmJourniesEnabled = vm != null ? vm.journiesEnabled : null;
            updateRegistration(12, vmJourniesEnabled);
            if (vmJourniesEnabled != null) {
                vmJourniesEnabledGet = vmJourniesEnabled.get();
            }
        }
        // Icons, adapter, layout manager and text callback come from plain getters that are not
        // observed, so they are read again only for a new view model or a full invalidation
        // (0x2001).
        if ((dirtyFlags & 0x2001L) != 0 && vm != null) {
            vmSubjectIcon = vm.getSubjectIcon();
            vmSiteIcon = vm.getSiteIcon();
            vmLanguageIcon = vm.getLanguageIcon();
            vmJourneyGroupIcon = vm.getJourneyGroupIcon();
            vmJourneyIcon = vm.getJourneyIcon();
            vmAdapter = vm.getAdapter();
            vmLayoutManager = vm.getLayoutManager();
            // A single OnTextChangedImpl is created on first use and reused, and setValue points
            // it at the current view model.
            vmOnTextChanged = (mVmOnTextChanged == null ? mVmOnTextChanged = new OnTextChangedImpl() : mVmOnTextChanged).setValue(vm);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmInstructionsGet);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmSubjectIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmSiteIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmLanguageIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmJourneyGroupIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmJourneyIcon);
            this.mboundView12.setAdapter(vmAdapter);
            this.mboundView12.setLayoutManager(vmLayoutManager);
            // On each text change the watcher calls vm.onTextChanged and then the inverse
            // listener. If the view model is null this block still runs under bit 13 with
            // vmOnTextChanged null, and only the inverse listener is called.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, vmOnTextChanged, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmClientFacingSubjectIdGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.mboundView3.setHint(vmClientFacingSubjectIdHintGet);
        }
        if ((dirtyFlags & 0x2031L) != 0) {
            // The error text is shown only while subjectIdHasError is true; otherwise the error is
            // cleared even if subjectIdError holds text.
            this.mboundView3.setError(vmSubjectIdHasErrorGet ? vmSubjectIdErrorGet : null);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmSelectedSiteGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            this.mboundView5.setHint(vmSiteTerminologyGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmSelectedLanguageGet);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // Turns the language picker on or off; a missing view model leaves the value false, so
            // the picker is disabled.
            this.mboundView7.setEnabled(vmLanguagesEnabledGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmSelectedJourneyGroupGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmSelectedJourneyGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Does the same for the journey picker, driven by local field 12.
            this.mboundView11.setEnabled(vmJourniesEnabledGet);
        }
        // The five click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model, every click is ignored.
        EnrolmentFragmentVM vm = mVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.onClickSite(callbackArg_0);
                break;
            case 2:
                vm.onClickLanguage(callbackArg_0);
                break;
            case 3:
                vm.onClickJourneyGroup(callbackArg_0);
                break;
            case 4:
                vm.onClickJourney(callbackArg_0);
                break;
            case 5:
                vm.onEnrolClicked(callbackArg_0);
                break;
        }
    }

    /**
     * Stays null until the first pass that has a view model, then holds the same instance for
     * later passes.
     */
    private OnTextChangedImpl mVmOnTextChanged;

    /**
     * Hands each change of the subject id to vm.onTextChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private EnrolmentFragmentVM value;

        /**
         * Returns null for a null view model, so a caller passes no callback; otherwise it returns
         * itself, ready to hand to setTextWatcher.
         */
        public OnTextChangedImpl setValue(EnrolmentFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Relies on setValue having stored a non-null view model first.
            this.value.onTextChanged(s, start, before, count);
        }
    }

    // bit 0: vm, bit 1: vm.instructions, bit 2: vm.clientFacingSubjectId, bit 3: vm.clientFacingSubjectIdHint, bit 4: vm.subjectIdError, bit 5: vm.subjectIdHasError, bit 6: vm.selectedSite, bit 7: vm.siteTerminology, bit 8: vm.selectedLanguage, bit 9: vm.languagesEnabled, bit 10: vm.selectedJourneyGroup, bit 11: vm.selectedJourney, bit 12: vm.journiesEnabled, bit 13: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
