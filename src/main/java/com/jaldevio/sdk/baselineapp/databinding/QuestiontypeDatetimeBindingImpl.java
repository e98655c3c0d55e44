/*
 * Keeps a date-and-time question row in step with a DateTimeModel. The root LinearLayout holds a
 * DateTimeView, which receives the question, answers, formats, display type, hint and picker
 * listeners, and a TextView that clears the answer. All changes meet in one dirty-bit word:
 * setModel, invalidateAll and the change handlers behind onFieldChange set bits under the instance
 * lock. executeBindings takes a copy of those bits, clears them, and then reads and pushes only
 * the model values whose bits are set. Three observables are watched by slot (the model, its
 * errorMessage field and its showClear flag), and taps on the clear text reach
 * _internalCallbackOnClick, which asks the model to clear.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;

/**
 * Implements the callback listener interface so the click callback built in the constructor can
 * route taps back into this binding.
 */
public class QuestiontypeDatetimeBindingImpl extends QuestiontypeDatetimeBinding implements com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaldevio.sdk.baselineapp.views.DateTimeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnTimeSetListenerImpl timeSetListener;
    /**
     * Together with timeSetListener, this wrapper is created on first use in executeBindings and
     * reused afterwards; each rebind only swaps the model it forwards to.
     */
    private OnDateSetListenerImpl dateSetListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public QuestiontypeDatetimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views indexed by binding tag position: 0 is the root layout, 1
        // the DateTimeView and 2 the clear TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestiontypeDatetimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register: slot 0 is the model, 1
        // errorMessage and 2 showClear.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldevio.sdk.baselineapp.views.DateTimeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback150 = new com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass pushes every value and attaches the click
        // listener, which is set only under the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-invalidate bit and is part of every mask in executeBindings.
                // Assigning it replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel Model) {
        // Registers the model in slot 0 so its property changes arrive in onFieldChange; passing a
        // new model moves the registration to that instance.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is the model bit, and every mask except the click-listener one includes it,
            // so a new model refreshes every DateTimeView setter and the clear-text visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so each cast must match what setModel or
        // executeBindings registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel) object, fieldId);
            case 1 :
                return onChangeModelErrorMessage((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeModelShowClear((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // Each bindable property id of the model marks the dirty flag of the view setter that reads it
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel Model, int fieldId) {
        // BR._all means the whole model changed, which is handled like a new model and reruns
        // every setter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dateAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateFormat) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeFormat) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.question) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timeAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.twentyFourHourFormat) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.displayType) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.yearAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.yearMonthAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Properties not listed return false, so no rebind is requested for them.
        return false;
    }
    /**
     * ObservableField reports a set with BR._all, so that id alone marks bit 0x2.
     */
    private boolean onChangeModelErrorMessage(android.databinding.ObservableField<android.text.Spanned> ModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the error message, marking bit 0x4 for showClear.
     */
    private boolean onChangeModelShowClear(android.databinding.ObservableBoolean ModelShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model yields: null strings and listeners, display type 0
        // and showClear false.
        java.lang.String modelTimeFormat = null;
        java.lang.String modelDateFormat = null;
        android.text.Spanned modelErrorMessageGet = null;
        android.databinding.ObservableField<android.text.Spanned> modelErrorMessage = null;
        java.lang.String modelTimeAnswer = null;
        java.lang.String modelYearMonthAnswer = null;
        int modelShowClearViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelShowClearField = null;
        boolean modelShowClear = false;
        // The model is read once into a local so a concurrent setModel cannot switch models
        // partway through this pass.
        com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel model = mModel;
        android.app.TimePickerDialog.OnTimeSetListener modelOnTimeSetAndroidAppTimePickerDialogOnTimeSetListener = null;
        java.lang.String modelTwentyFourHourFormat = null;
        java.lang.String modelYearAnswer = null;
        android.app.DatePickerDialog.OnDateSetListener modelOnDateSetAndroidAppDatePickerDialogOnDateSetListener = null;
        java.lang.String modelDateAnswer = null;
        java.lang.String modelQuestion = null;
        int modelDisplayType = 0;

        // 0x1fff is the union of the thirteen bits in use, 0x1 through 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask joins a property bit with the model bit 0x1 and the full bit 0x1000. For
            // example, a timeFormat change sets 0x20, which matches 0x1021 but not 0x1011, so only
            // the time format is reread and pushed.
            if ((dirtyFlags & 0x1021L) != 0) {
                if (model != null) {
                    // read model.timeFormat
                    modelTimeFormat = model.getTimeFormat();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (model != null) {
                    // read model.dateFormat
                    modelDateFormat = model.getDateFormat();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (model != null) {
                    // read model.timeAnswer
                    modelTimeAnswer = model.getTimeAnswer();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (model != null) {
                    // read model.yearMonthAnswer
                    modelYearMonthAnswer = model.getYearMonthAnswer();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (model != null) {
                    // read model.yearAnswer
                    modelYearAnswer = model.getYearAnswer();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.errorMessage;
                }
                // Registering slot 1 again on each pass follows the field of the current model;
                // with a null model the field stays null and the hint becomes null.
                updateRegistration(1, modelErrorMessage);

                if (modelErrorMessage != null) {
                    modelErrorMessageGet = modelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (model != null) {
                    // read model.showClear
                    modelShowClearField = model.showClear;
                }
                updateRegistration(2, modelShowClearField);

                if (modelShowClearField != null) {
                    modelShowClear = modelShowClearField.get();
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                    if(modelShowClear) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // showClear false, including the case of a null model, gives GONE, so the clear
                // text takes no layout space.
                modelShowClearViewVISIBLEViewGONE = ((modelShowClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (model != null) {
                    // read model.dateAnswer
                    modelDateAnswer = model.getDateAnswer();
                }
            }
            if ((dirtyFlags & 0x1001L) != 0) {
                // setValue returns null for a null model, but that branch is skipped here, so a
                // null model leaves both listeners null; otherwise the same wrapper objects are
                // reused and point at the current model.
                if (model != null) {
                    // read model::onTimeSet
                    modelOnTimeSetAndroidAppTimePickerDialogOnTimeSetListener = (((timeSetListener == null) ? (timeSetListener = new OnTimeSetListenerImpl()) : timeSetListener).setValue(model));
                    // read model::onDateSet
                    modelOnDateSetAndroidAppDatePickerDialogOnDateSetListener = (((dateSetListener == null) ? (dateSetListener = new OnDateSetListenerImpl()) : dateSetListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (model != null) {
                    // read model.twentyFourHourFormat
                    modelTwentyFourHourFormat = model.getTwentyFourHourFormat();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (model != null) {
                    // read model.question
                    modelQuestion = model.getQuestion();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (model != null) {
                    // read model.displayType
                    modelDisplayType = model.getDisplayType();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {

            // The picker listeners, and the year and year-month callbacks that take the model
            // itself, are refreshed only for a new or fully invalidated model, not for single
            // property changes.
            mboundView1.onDateSet(modelOnDateSetAndroidAppDatePickerDialogOnDateSetListener);
            mboundView1.onTimeSet(modelOnTimeSetAndroidAppTimePickerDialogOnTimeSetListener);
            mboundView1.onYearSet(model);
            mboundView1.onYearMonthSet(model);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            mboundView1.setDateAnswer(modelDateAnswer);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            mboundView1.setFormatDate(modelDateFormat);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            mboundView1.setFormatTime(modelTimeFormat);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            mboundView1.setQuestion(modelQuestion);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The error message is shown through the view's hint.
            mboundView1.setHint(modelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            mboundView1.setTimeAnswer(modelTimeAnswer);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            mboundView1.setTwentyFourHourFormat(modelTwentyFourHourFormat);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Display type falls back to 0 when the model is null.
            mboundView1.setViewType(modelDisplayType);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            mboundView1.setYearAnswer(modelYearAnswer);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            mboundView1.setYearMonthAnswer(modelYearMonthAnswer);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The click listener is attached only on a full invalidate. It reads mModel at click
            // time, so a later setModel needs no reattach.
            this.mboundView2.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.mboundView2.setVisibility(modelShowClearViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            boolean modelJavaLangObjectNull = false;
        // model
        com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel Model = mModel;



        // mModel is read once so the null check and onClear act on the same instance. sourceId is
        // not checked because this layout has a single click callback, with id 1.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.onClear();
        }
    }
    /**
     * Adapts the platform date-set callback to the model's onDateSet. setValue returns this, or
     * null when given a null model.
     */
    public static class OnDateSetListenerImpl implements android.app.DatePickerDialog.OnDateSetListener{
        private com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel value;
        public OnDateSetListenerImpl setValue(com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            // Forwards the picker and its values unchanged; month is zero-based, as
            // DatePickerDialog reports it.
            this.value.onDateSet(view, year, month, dayOfMonth); 
        }
    }
    /**
     * The same kind of adapter for the time picker, forwarding hour of day and minute to the
     * model's onTimeSet.
     */
    public static class OnTimeSetListenerImpl implements android.app.TimePickerDialog.OnTimeSetListener{
        private com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel value;
        public OnTimeSetListenerImpl setValue(com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
            this.value.onTimeSet(view, hourOfDay, minute); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
