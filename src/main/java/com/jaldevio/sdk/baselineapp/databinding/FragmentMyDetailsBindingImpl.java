/*
 * Keeps the details screen's views in step with a MyDetailsFragmentVM. Six text views show the
 * view model's observable strings, two observable booleans show or hide a panel and the send
 * button, and the model's adapter and layout manager drive a RecyclerView. Data flows one way:
 * setVm, or a change notice from a registered observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, re-reads only the affected values and writes
 * only the affected views. Button clicks go back through mCallback151 to the view model's
 * sendDataButtonPress, and after construction every read or write of mDirtyFlags holds the
 * binding's own lock.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsFragmentVM;
import com.jaldevio.sdk.baselineapp.subject.mydetails.SubjectCapturePointAdapter;

public class FragmentMyDetailsBindingImpl extends FragmentMyDetailsBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings places them after the
     * ten bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, scrolling content and bottom panel take slots 10, 11 and 12, after the bound
        // views in slots 0 to 9.
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.scrollingContent, 11);
        sViewsWithIds.put(R.id.bottompanel, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * This panel is shown only while hasCapturePoints is true.
     */
    @NonNull
    private final RecyclerView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The send button's visibility follows canSendData, and its clicks go to mCallback151.
     */
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback151;

    /**
     * mapBindings fills a 13-slot array, with slots 0 to 9 for the tagged views and 10 to 12 taken
     * from sViewsWithIds, and the private constructor casts each slot.
     */
    public FragmentMyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding watches, local ids 0 to 8. The three
        // id-only views follow in the base constructor's order: bottom panel, scroll view, title.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[11]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new OnClickListener(this, 1);
        // A full refresh is forced, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only 0x200, the full-refresh bit.
                // Every view mask in executeBindings includes this bit, so it alone re-reads every
                // value and rewrites every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any bit, from any source, is still waiting for
            // executeBindings.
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
            setVm((MyDetailsFragmentVM) variable);
        }
        else {
            // The method returns false for any id other than vm, so a caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyDetailsFragmentVM Vm) {
        // The listener for local id 0 moves to the new view model, so its later notifyChange calls
        // reach onChangeVm. Passing null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask except the click-listener mask, so a new view model
            // refreshes all shown values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the view model and 1 to 8 are
        // the observables registered in executeBindings. An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyDetailsFragmentVM) object, fieldId);
            case 1 :
                return onChangeVmHasCapturePoints((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPatientID((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmSiteID((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmCanSendData((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmVersionNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmLastSentTime((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmLanguageName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmStudyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MyDetailsFragmentVM Vm, int fieldId) {
        // Only a whole-object notice marks the view model dirty. A notice naming a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasCapturePoints(ObservableBoolean VmHasCapturePoints, int fieldId) {
        // ObservableBoolean.set reports through notifyChange, which arrives with the _all id, so a
        // set() lands here and marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPatientID(ObservableField<String> VmPatientID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSiteID(ObservableField<String> VmSiteID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSendData(ObservableBoolean VmCanSendData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionNumber(ObservableField<String> VmVersionNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastSentTime(ObservableField<String> VmLastSentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageName(ObservableField<String> VmLanguageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStudyName(ObservableField<String> VmStudyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change notice that arrives during
        // this pass therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a concurrent setVm cannot mix values from two view models in one
        // pass.
        MyDetailsFragmentVM vm = mVm;
        SubjectCapturePointAdapter vmAdapter = null;
        String vmPatientIDGet = null;
        ObservableField<String> vmSiteID = null;
        String vmSiteIDGet = null;
        int vmHasCapturePointsViewGONEViewVISIBLE = 0;
        LinearLayoutManager vmLinearLayout = null;
        boolean vmCanSendDataGet = false;
        int vmCanSendDataViewVISIBLEViewGONE = 0;
        ObservableField<String> vmVersionNumber = null;
        String vmVersionNumberGet = null;
        ObservableField<String> vmLastSentTime = null;
        String vmLastSentTimeGet = null;
        String vmLanguageNameGet = null;
        ObservableBoolean vmHasCapturePoints = null;
        ObservableField<String> vmPatientID = null;
        ObservableField<String> vmLanguageName = null;
        ObservableField<String> vmStudyName = null;
        ObservableBoolean vmCanSendData = null;
        String vmStudyNameGet = null;
        boolean vmHasCapturePointsGet = false;

        // Bits: 0x1 vm, 0x2 hasCapturePoints, 0x4 patientID, 0x8 siteID, 0x10 canSendData, 0x20
        // versionNumber, 0x40 lastSentTime, 0x80 languageName, 0x100 studyName, 0x200 full
        // refresh. Each block's mask is its own bit plus 0x1 and 0x200. Example: siteID.set()
        // gives 0x8, and 0x8 & 0x209 is non-zero, so the site text is rewritten. Because 0x8 &
        // 0x205 is zero, the patient text is left alone.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.hasCapturePoints
                        vmHasCapturePoints = vm.hasCapturePoints;
                    }
                    // The registration is redone with whatever object vm.hasCapturePoints holds
                    // now, or with null when vm is null. This keeps the listener on the current
                    // field object even after the view model swaps it.
                    updateRegistration(1, vmHasCapturePoints);


                    // With a null vm or field, the flag stays false, so the panel becomes GONE.
                    if (vmHasCapturePoints != null) {
                        // read vm.hasCapturePoints.get()
                        vmHasCapturePointsGet = vmHasCapturePoints.get();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(vmHasCapturePointsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.hasCapturePoints.get() ? View.VISIBLE : View.GONE
                    vmHasCapturePointsViewGONEViewVISIBLE = ((vmHasCapturePointsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The adapter and layout manager are plain fields, not observables, so nothing is
            // registered for them. Reassigning them is seen only after setVm, a notifyChange on
            // the view model, or a full refresh.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                        // read vm.linearLayout
                        vmLinearLayout = vm.linearLayout;
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vm != null) {
                        // read vm.patientID
                        vmPatientID = vm.patientID;
                    }
                    updateRegistration(2, vmPatientID);


                    if (vmPatientID != null) {
                        // read vm.patientID.get()
                        vmPatientIDGet = vmPatientID.get();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (vm != null) {
                        // read vm.siteID
                        vmSiteID = vm.siteID;
                    }
                    updateRegistration(3, vmSiteID);


                    if (vmSiteID != null) {
                        // read vm.siteID.get()
                        vmSiteIDGet = vmSiteID.get();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.canSendData
                        vmCanSendData = vm.canSendData;
                    }
                    updateRegistration(4, vmCanSendData);


                    // With a null vm or field, canSendData counts as false and the send button
                    // becomes GONE.
                    if (vmCanSendData != null) {
                        // read vm.canSendData.get()
                        vmCanSendDataGet = vmCanSendData.get();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(vmCanSendDataGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.canSendData.get() ? View.VISIBLE : View.GONE
                    vmCanSendDataViewVISIBLEViewGONE = ((vmCanSendDataGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.versionNumber
                        vmVersionNumber = vm.versionNumber;
                    }
                    updateRegistration(5, vmVersionNumber);


                    if (vmVersionNumber != null) {
                        // read vm.versionNumber.get()
                        vmVersionNumberGet = vmVersionNumber.get();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.lastSentTime
                        vmLastSentTime = vm.lastSentTime;
                    }
                    updateRegistration(6, vmLastSentTime);


                    if (vmLastSentTime != null) {
                        // read vm.lastSentTime.get()
                        vmLastSentTimeGet = vmLastSentTime.get();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.languageName
                        vmLanguageName = vm.languageName;
                    }
                    updateRegistration(7, vmLanguageName);


                    if (vmLanguageName != null) {
                        // read vm.languageName.get()
                        vmLanguageNameGet = vmLanguageName.get();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.studyName
                        vmStudyName = vm.studyName;
                    }
                    updateRegistration(8, vmStudyName);


                    if (vmStudyName != null) {
                        // read vm.studyName.get()
                        vmStudyNameGet = vmStudyName.get();
                    }
            }
        }
        // All reads finish before any view is written. Each view uses the same mask as the value
        // it shows, and gets null when the view model or field is null.
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmLanguageNameGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmSiteIDGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmPatientIDGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmStudyNameGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView5.setVisibility(vmHasCapturePointsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The adapter and layout manager are set together, and both are null when there is no
            // view model.
            this.mboundView6.setAdapter(vmAdapter);
            this.mboundView6.setLayoutManager(vmLinearLayout);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmLastSentTimeGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is attached only on a full refresh, such as the one the constructor
            // requests. setVm does not re-attach it, because the callback reads mVm at click time.
            this.mboundView8.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView8.setVisibility(vmCanSendDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmVersionNumberGet);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        MyDetailsFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback151 is the only callback. Copying mVm into a
        // local keeps the null check and the call on the same object. With no view model, a click
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // The clicked view is passed through to the view model.
            vm.sendDataButtonPress(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
