/*
 * Keeps nine views of the site home screen in step with a SiteHomeActivityVM. Six observable
 * strings fill six views' text; three observable booleans show or hide four buttons, and a fourth
 * enables one. setModel and change notices from the model's observables set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the flags, re-reads and re-registers only the
 * observables whose group is dirty, and writes only the matching views. The five click listeners
 * are attached on a full pass and look up the current model only when a click arrives.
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
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivityVM;

/**
 * Binds the welcome, the button texts and which buttons show, and hands the clicks to the model.
 */
public class ActivitySiteHomeBindingImpl extends ActivitySiteHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Filled from indices 0 to 8 of the array mapBindings returns: 0 is the root, 1, 2 and 8 are
     * text views, and 3 to 7 are the five clickable buttons.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * One listener per clickable button, each carrying the source id (1 to 5) that
     * _internalCallbackOnClick switches on; they are built once and reused for every model.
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

    public ActivitySiteHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots; sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySiteHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local field slots: 0 for the model and 1 to 10 for its observables, matching the
        // ids passed to updateRegistration in setModel and executeBindings.
        super(bindingComponent, root, 11);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Sets bit 11 so the first pass binds every view and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is bit 11 alone. Every group's mask includes it, so one pass refreshes
            // everything, and it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x800L;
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
        // Only BR.model is accepted. A value of another type fails the cast with
        // ClassCastException, while null clears the model.
        if (BR.model == variableId) {
            setModel((SiteHomeActivityVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SiteHomeActivityVM Model) {
        // Moves local field 0's listener to the new model and drops the one on the previous model,
        // so changes announced on the model object itself reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new model makes all ten observables
            // be re-read and re-registered; for example, 0x1 & 0x803 and 0x1 & 0xc01 are both
            // non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own model property learn that the model was swapped.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            // A notice naming a specific property id returns false, so no bit is set and no rebind
            // follows.
            return false;
        }
        synchronized(this) {
            // Example: welcomeTitle, registered as local field 1, reports a change. 1L << 1 is
            // 0x2, and 0x2 & 0x803 is non-zero, so the next pass rewrites only mboundView1's text.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. A missing model or observable leaves its value at null or false,
        // so texts are cleared, mboundView3, 4, 5 and 7 become GONE, and mboundView6 is disabled.
        SiteHomeActivityVM model = mModel;
        String modelWelcomeTitleGet = null;
        String modelWelcomeSubTitleGet = null;
        String modelListSitesTextGet = null;
        String modelEnrolSubjectTextGet = null;
        String modelEnrolSiteSubjectTextGet = null;
        String modelVersionNumberGet = null;
        boolean modelHasSitesGet = false;
        boolean modelCanEnrolGet = false;
        boolean modelCanSendDataGet = false;
        boolean modelIsGssoUserGet = false;
        // Each group re-registers its observable under its own slot before reading it. After a
        // model swap the listener therefore follows the new model's field; with no model the slot
        // is registered with null.
        if ((dirtyFlags & 0x803L) != 0) {
            ObservableField<String> modelWelcomeTitle = model != null ? model.welcomeTitle : null;
            updateRegistration(1, modelWelcomeTitle);
            if (modelWelcomeTitle != null) {
                modelWelcomeTitleGet = modelWelcomeTitle.get();
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ObservableField<String> modelWelcomeSubTitle = model != null ? model.welcomeSubTitle : null;
            updateRegistration(2, modelWelcomeSubTitle);
            if (modelWelcomeSubTitle != null) {
                modelWelcomeSubTitleGet = modelWelcomeSubTitle.get();
            }
        }
        if ((dirtyFlags & 0x809L) != 0) {
            ObservableField<String> modelListSitesText = model != null ? model.listSitesText : null;
            updateRegistration(3, modelListSitesText);
            if (modelListSitesText != null) {
                modelListSitesTextGet = modelListSitesText.get();
            }
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ObservableField<String> modelEnrolSubjectText = model != null ? model.enrolSubjectText : null;
            updateRegistration(4, modelEnrolSubjectText);
            if (modelEnrolSubjectText != null) {
                modelEnrolSubjectTextGet = modelEnrolSubjectText.get();
            }
        }
        if ((dirtyFlags & 0x821L) != 0) {
            ObservableField<String> modelEnrolSiteSubjectText = model != null ? model.enrolSiteSubjectText : null;
            updateRegistration(5, modelEnrolSiteSubjectText);
            if (modelEnrolSiteSubjectText != null) {
                modelEnrolSiteSubjectTextGet = modelEnrolSiteSubjectText.get();
            }
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ObservableField<String> modelVersionNumber = model != null ? model.versionNumber : null;
            updateRegistration(6, modelVersionNumber);
            if (modelVersionNumber != null) {
                modelVersionNumberGet = modelVersionNumber.get();
            }
        }
        // Example: hasSites turns false and sets bit 7, giving 0x80. 0x80 & 0x881 is non-zero, so
        // false is read here and mboundView3 is hidden below. 0x80 & 0x809 is zero, so that
        // button's text is left alone.
        if ((dirtyFlags & 0x881L) != 0) {
            ObservableBoolean modelHasSites = model != null ? model.hasSites : null;
            updateRegistration(7, modelHasSites);
            if (modelHasSites != null) {
                modelHasSitesGet = modelHasSites.get();
            }
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ObservableBoolean modelCanEnrol = model != null ? model.canEnrol : null;
            updateRegistration(8, modelCanEnrol);
            if (modelCanEnrol != null) {
                modelCanEnrolGet = modelCanEnrol.get();
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            ObservableBoolean modelCanSendData = model != null ? model.canSendData : null;
            updateRegistration(9, modelCanSendData);
            if (modelCanSendData != null) {
                modelCanSendDataGet = modelCanSendData.get();
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ObservableBoolean modelIsGssoUser = model != null ? model.isGssoUser : null;
            updateRegistration(10, modelIsGssoUser);
            if (modelIsGssoUser != null) {
                modelIsGssoUserGet = modelIsGssoUser.get();
            }
        }
        // All reads finish before any view is written. Each write uses the same mask as its read,
        // so a view changes only when its value was re-read in this pass.
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelWelcomeTitleGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelWelcomeSubTitleGet);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelListSitesTextGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // The same button shows listSitesText and is hidden when hasSites is false, so its
            // text can change while it is gone.
            this.mboundView3.setVisibility(modelHasSitesGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelEnrolSubjectTextGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelEnrolSiteSubjectTextGet);
        }
        // Both enrol buttons are driven only by canEnrol, so they show or hide together.
        if ((dirtyFlags & 0x901L) != 0) {
            this.mboundView4.setVisibility(modelCanEnrolGet ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(modelCanEnrolGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // canSendData changes only whether mboundView6 is enabled, not its visibility.
            this.mboundView6.setEnabled(modelCanSendDataGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView7.setVisibility(modelIsGssoUserGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelVersionNumberGet);
        }
        // Listeners are set only on a full pass (bit 11). Because they read mModel at click time,
        // a later setModel needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens; with none set the click is dropped.
        SiteHomeActivityVM model = mModel;
        if (model == null) {
            return;
        }
        // Source ids match the OnClickListener numbers given in the constructor: 1 is mboundView3,
        // 2 is mboundView4, 3 is mboundView5, 4 is mboundView6 and 5 is mboundView7. Any other id
        // does nothing.
        switch (sourceId) {
            case 1:
                model.onDisplaySiteListClicked(callbackArg_0);
                break;
            case 2:
                model.onEnrolSubjectClicked(callbackArg_0);
                break;
            case 3:
                model.onEnrolSiteSubjectClicked(callbackArg_0);
                break;
            case 4:
                model.onDataSyncClicked(callbackArg_0);
                break;
            case 5:
                model.onResetGssoPinClicked(callbackArg_0);
                break;
        }
    }

    // bit 0: model, bit 1: model.welcomeTitle, bit 2: model.welcomeSubTitle, bit 3: model.listSitesText, bit 4: model.enrolSubjectText, bit 5: model.enrolSiteSubjectText, bit 6: model.versionNumber, bit 7: model.hasSites, bit 8: model.canEnrol, bit 9: model.canSendData, bit 10: model.isGssoUser, bit 11: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
