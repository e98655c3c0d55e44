/*
 * Binds a site login screen to a SiteAuthVM view model. It pushes the model's username, password,
 * logo and three boolean flags into an EditText, a PasswordEntryView, an ImageView, and the
 * visibility of the form fields and three buttons, and it writes typed text back into the model's
 * observable fields. Each observable is registered under a local field id from 0 to 6; a change
 * sets one bit in mDirtyFlags, and executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose masks they hit. Button clicks go through OnClickListener ids 1 to
 * 3 into _internalCallbackOnClick, which forwards them to the current model. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthVM;
import com.jaldevio.sdk.baselineapp.views.BindingAdapters;
import com.jaldevio.sdk.baselineapp.views.PasswordEntryView;

/**
 * Each dirty bit stands for one source: 0x1 the password field, 0x2 the model, 0x4 the username
 * field, 0x8 the toolbar, 0x10 isGatherAuthEnabled, 0x20 hasError, 0x40 isGSSOAuthEnabled, and
 * 0x80 a full rebind requested by invalidateAll.
 */
public class ActivitySiteAuthBindingImpl extends ActivitySiteAuthBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten view slots are mapped from the layout; slot 9 receives the toolbar layout included
        // under the root view at slot 0, so mapBindings in the constructor fills bindings[9] with
        // its ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{9}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextInputLayout mboundView4;
    @NonNull
    private final PasswordEntryView mboundView5;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback93;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the username EditText's text changes. The text is read first, then stored into
        // model.username only when both the model and that field are non-null; otherwise the edit
        // stays in the view alone. Setting the field fires its registered callback under local id
        // 2, which marks bit 0x4 and schedules a pass that writes the same text back through
        // TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of model.username.get()
            //         is model.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingAdapters.getText(mboundView3);
            // localize variables for thread safety
            // model.username != null
            boolean modelUsernameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.username
            ObservableField<String> modelUsername = null;
            // model
            SiteAuthVM model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUsername = model.username;

                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    modelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the PasswordEntryView: its text is stored into model.password, whose
     * change callback under local id 0 marks bit 0x1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingAdapters.getText(mboundView5);
            // localize variables for thread safety
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password
            ObservableField<String> modelPassword = null;
            // model
            SiteAuthVM model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the views indexed by the slot numbers used
     * below: 0 root, 1 logo, 2 and 4 input layouts, 3 username field, 5 password view, 6 to 8
     * buttons, 9 toolbar binding.
     */
    public ActivitySiteAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySiteAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids this binding can register observables under,
        // matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (ImageView) bindings[1]
                , (ToolbarBinding) bindings[9]
        );
        // The binding tags placed on views during inflation are cleared once the views are
        // captured, and setRootTag then ties the root view to this binding.
        this.forgottenPasswordBtn.setTag(null);
        this.gssoBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (PasswordEntryView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 for the login
        // button, 2 for the GSSO button, 3 for the forgotten-password button. They are attached in
        // executeBindings under bit 0x80.
        mCallback95 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // whatever model is set by then; with no model, the text fields get null text and the
        // flag-driven views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x80 replaces the flags rather than ORing them, since 0x80 alone matches every
        // mask in executeBindings; the toolbar bit is left out because no view block reads it.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included toolbar is also fully invalidated, so its own bindings are recomputed when
        // executeBindingsOn runs at the end of the pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any dirty bit is set here or if the toolbar binding still has
        // work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false, so the caller knows
        // this layout does not declare that variable.
        if (BR.model == variableId) {
            setModel((SiteAuthVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SiteAuthVM Model) {
        // Registering the model under local id 1 makes change notifications from the view model
        // itself mark bit 0x2; registering a new model replaces the previous observer, and a null
        // model only drops it.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 is part of every per-view mask, so a new model refreshes all bound views,
            // not just those tied to a single field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is a separate ViewDataBinding, so the same lifecycle owner has to be
        // passed on to it explicitly.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that updateRegistration assigned; each case casts the object
        // to the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeModelPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModel((SiteAuthVM) object, fieldId);
            case 2:
                return onChangeModelUsername((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeModelIsGatherAuthEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModelHasError((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModelIsGSSOAuthEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPassword(ObservableField<String> ModelPassword, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification for a specific
        // property id returns false and triggers no rebind. The other onChange methods below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(SiteAuthVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUsername(ObservableField<String> ModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The toolbar bit 0x8 is in none of the masks in executeBindings; the toolbar refreshes itself
     * through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsGatherAuthEnabled(ObservableBoolean ModelIsGatherAuthEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHasError(ObservableBoolean ModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsGSSOAuthEnabled(ObservableBoolean ModelIsGSSOAuthEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        SiteAuthVM model = mModel;
        // model.isGSSOAuthEnabled
        ObservableBoolean modelIsGSSOAuthEnabled = null;
        // model.logo
        Drawable modelLogo = null;
        // model.isGatherAuthEnabled
        ObservableBoolean modelIsGatherAuthEnabled = null;
        // model.isGatherAuthEnabled.get()
        boolean modelIsGatherAuthEnabledGet = false;
        // model.hasError
        ObservableBoolean modelHasError = null;
        // Each visibility result starts at 0, which equals View.VISIBLE, but it is always assigned
        // before use, because it is computed under the same mask that gates its setVisibility
        // call.
        int modelIsGatherAuthEnabledGetViewVISIBLEViewGONE = 0;
        // model.username
        ObservableField<String> modelUsername = null;
        // model.password
        ObservableField<String> modelPassword = null;
        // model.password.get()
        String modelPasswordGet = null;
        // model.username.get()
        String modelUsernameGet = null;
        // model.hasError.get()
        boolean modelHasErrorGet = false;
        int modelHasErrorGetViewVISIBLEViewGONE = 0;
        // model.isGSSOAuthEnabled.get()
        boolean modelIsGSSOAuthEnabledGet = false;
        int modelIsGSSOAuthEnabledGetViewVISIBLEViewGONE = 0;

        // 0xf7 is every low bit except the toolbar's 0x8, so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Mask 0x83 covers the password field, the model and a full rebind. Re-registering id
            // 0 points the observer at the current model's password field, or drops it when the
            // model or field is null, which leaves modelPasswordGet null.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateRegistration(0, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
            // The logo is read through getLogo only when the model changes or everything is
            // rebound. Nothing registers it as an observable, so a new logo shows only after
            // setModel, a whole-model notification or invalidateAll.
            if ((dirtyFlags & 0x82L) != 0) {



                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (model != null) {
                        // read model.username
                        modelUsername = model.username;
                    }
                    updateRegistration(2, modelUsername);


                    if (modelUsername != null) {
                        // read model.username.get()
                        modelUsernameGet = modelUsername.get();
                    }
            }
            // Example: isGatherAuthEnabled switching to false fires local id 4 and sets bit 0x10.
            // Since 0x10 & 0x92 is non-zero, this block reads false and yields View.GONE for the
            // login button and both input layouts, while the other blocks are skipped.
            if ((dirtyFlags & 0x92L) != 0) {



                    if (model != null) {
                        // read model.isGatherAuthEnabled
                        modelIsGatherAuthEnabled = model.isGatherAuthEnabled;
                    }
                    updateRegistration(4, modelIsGatherAuthEnabled);


                    if (modelIsGatherAuthEnabled != null) {
                        // read model.isGatherAuthEnabled.get()
                        modelIsGatherAuthEnabledGet = modelIsGatherAuthEnabled.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(modelIsGatherAuthEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // val model.isGatherAuthEnabled.get() ? View.VISIBLE : View.GONE
                    modelIsGatherAuthEnabledGetViewVISIBLEViewGONE = ((modelIsGatherAuthEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A null model or null hasError field counts as false, so the forgotten-password
            // button stays GONE until an error is flagged.
            if ((dirtyFlags & 0xa2L) != 0) {



                    if (model != null) {
                        // read model.hasError
                        modelHasError = model.hasError;
                    }
                    updateRegistration(5, modelHasError);


                    if (modelHasError != null) {
                        // read model.hasError.get()
                        modelHasErrorGet = modelHasError.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modelHasErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // val model.hasError.get() ? View.VISIBLE : View.GONE
                    modelHasErrorGetViewVISIBLEViewGONE = ((modelHasErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for the GSSO button under mask 0xc2: it is VISIBLE only when
            // isGSSOAuthEnabled reads true.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (model != null) {
                        // read model.isGSSOAuthEnabled
                        modelIsGSSOAuthEnabled = model.isGSSOAuthEnabled;
                    }
                    updateRegistration(6, modelIsGSSOAuthEnabled);


                    if (modelIsGSSOAuthEnabled != null) {
                        // read model.isGSSOAuthEnabled.get()
                        modelIsGSSOAuthEnabledGet = modelIsGSSOAuthEnabled.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelIsGSSOAuthEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // val model.isGSSOAuthEnabled.get() ? View.VISIBLE : View.GONE
                    modelIsGSSOAuthEnabledGetViewVISIBLEViewGONE = ((modelIsGSSOAuthEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Click listeners and text watchers are attached only on a full rebind (0x80). They read
        // mModel when they fire rather than capturing a model, so a later setModel needs no
        // rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.forgottenPasswordBtn.setOnClickListener(mCallback95);
            this.gssoBtn.setOnClickListener(mCallback94);
            this.loginBtn.setOnClickListener(mCallback93);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Each view block reuses the mask of its read block, so a view is touched only when one of
        // its own inputs, the model or a full rebind is dirty.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.forgottenPasswordBtn.setVisibility(modelHasErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.gssoBtn.setVisibility(modelIsGSSOAuthEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.loginBtn.setVisibility(modelIsGatherAuthEnabledGetViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelIsGatherAuthEnabledGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelIsGatherAuthEnabledGetViewVISIBLEViewGONE);
        }
        // The password view also receives the whole model whenever the model reference changes,
        // alongside the logo.
        if ((dirtyFlags & 0x82L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.logo, modelLogo);
            this.mboundView5.setModel(model);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The platform setText adapter skips the update when the text already matches, so
            // echoing back a value just typed through the inverse listener leaves the field as it
            // is.
            TextViewBindingAdapter.setText(this.mboundView3, modelUsernameGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelPasswordGet);
        }
        // The toolbar's pending bindings run last, after this layout's own views are updated,
        // whether or not any of this binding's bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        SiteAuthVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, so the null check and the call use the same model; a
        // click arriving with no model is ignored.
        switch(sourceId) {
            case 1: {
                // model.onSiteLoginClicked(view) [0] && model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // callback 1: model.onSiteLoginClicked((android.view.View)callbackArg)
                    model.onSiteLoginClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model.onGssoLoginClicked(view) [0] && model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // callback 2: model.onGssoLoginClicked((android.view.View)callbackArg)
                    model.onGssoLoginClicked(callbackArg_0);
                }
                break;
            }
            // The forgotten-password button (id 3) calls onForgottenPinClicked; executeBindings
            // keeps that button visible only while hasError is true.
            case 3: {
                // model.onForgottenPinClicked(view) [0] && model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // callback 3: model.onForgottenPinClicked((android.view.View)callbackArg)
                    model.onForgottenPinClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
