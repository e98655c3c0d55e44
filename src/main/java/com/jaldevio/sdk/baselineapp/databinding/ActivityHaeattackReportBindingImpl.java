/*
 * Keeps one dirty bit per observable of the model and rebinds only views whose bits are set.
 * Setting the model or invalidating sets a bit inside MODEL_OR_ALL, which makes every observable
 * look changed. A change inside one observable reaches onFieldChange and sets just its own bit.
 * executeBindings takes and clears the flags under the lock. For each of the thirteen observables,
 * dirty re-registers it and text or shown writes it into its view; the included toolbar then runs
 * its own bindings.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.subject.home.HAEAttackReportVM;

/**
 * Binds an HAEAttackReportVM to the attack report: start, end, triggers and number of injections,
 * then each injection's drug and who gave it, its block shown only when the model has that drug.
 */
public class ActivityHaeattackReportBindingImpl extends ActivityHaeattackReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Fifteen slots: the root in slot 0 includes R.layout.toolbar, whose binding is placed in
        // slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {R.layout.toolbar});
    }
    /** Local fields 13 (model) and 15 (bindings without variables) make every field's view dirty. */
    private static final long MODEL_OR_ALL = 0xa000L;

    // slots 0-13: the root, then the bound views in layout order
    @NonNull
    private final Object[] views;

    public ActivityHaeattackReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 15-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
    }
    private ActivityHaeattackReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 attackTime, 1 duration, 2 triggers, 3 injectionCount, 4-6 hasFirstDrug,
        // firstDrug, firstAdminister, 7-9 the second's, 10-12 the third's, 13 model, 14 toolbar.
        super(bindingComponent, root, 15
            , (ToolbarBinding) bindings[14]
            );
        this.views = bindings;
        // Clears the tags mapBindings used to find slots 0 to 13; slot 14 holds a binding, not a
        // View, so the loop stops before it.
        for (int i = 0; i < 14; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 15 and schedules the first
        // pass, which therefore binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 15 alone is enough: it lies in MODEL_OR_ALL, so dirty reports every field as
                // changed on the next pass.
                mDirtyFlags = 0x8000L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No own bits are pending, but the included toolbar may still have work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.model == variableId) {
            setModel((HAEAttackReportVM) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable HAEAttackReportVM Model) {
        // Moves local field 13's listener from the old model to the new one, so a whole-model
        // change later reaches onFieldChange with id 13.
        updateRegistration(13, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 13 is in MODEL_OR_ALL, so the next pass rebinds every view from the new model
            // and re-registers each of its observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules the pass instead of running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change of the whole observable in a local field marks that field's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when the ObservableField from getTriggers (local field 2) is set, it notifies
        // with BR._all, so the bit becomes 1L << 2 = 0x4. Next pass, field 2 sees 0x4 & (0x4 |
        // 0xa000) != 0 and field 0 sees 0x4 & 0xa001 == 0, so only views[3] is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HAEAttackReportVM model = mModel;

        // With a null model no view is written and each keeps what it last showed; only the
        // toolbar is bound.
        if (model != null) {
            text(dirtyFlags, 0, model.getAttackTime(), 1);
            text(dirtyFlags, 1, model.getDuration(), 2);
            text(dirtyFlags, 2, model.getTriggers(), 3);
            if (dirty(dirtyFlags, 3, model.getInjectionCount())) {
                // Converted with String.valueOf, so a count of 2 is shown as "2".
                TextViewBindingAdapter.setText((TextView) views[4], String.valueOf(model.getInjectionCount().get()));
            }
            // Each drug block's visibility slot comes just before its two text slots: 5 before 6
            // and 7, 8 before 9 and 10, 11 before 12 and 13.
            shown(dirtyFlags, 4, model.getHasFirstDrug(), 5);
            text(dirtyFlags, 5, model.getFirstDrug(), 6);
            text(dirtyFlags, 6, model.getFirstAdminister(), 7);
            shown(dirtyFlags, 7, model.getHasSecondDrug(), 8);
            text(dirtyFlags, 8, model.getSecondDrug(), 9);
            text(dirtyFlags, 9, model.getSecondAdminister(), 10);
            shown(dirtyFlags, 10, model.getHasThirdDrug(), 11);
            text(dirtyFlags, 11, model.getThirdDrug(), 12);
            text(dirtyFlags, 12, model.getThirdAdminister(), 13);
        }
        // Runs after the model's views, and even when the model is null.
        executeBindingsOn(toolbar);
    }

    /** Observes field in its local field; true when its view must be bound again. */
    private boolean dirty(long dirtyFlags, int localFieldId, Observable field) {
        // Example with only setModel called: dirtyFlags is 0x2000, and for local field 5 the mask
        // is 0x20 | 0xa000, which shares bit 13, so field 5 is re-registered and rebound.
        if ((dirtyFlags & (1L << localFieldId | MODEL_OR_ALL)) == 0) {
            return false;
        }
        // Re-registering attaches the listener to the observable the current model returns for
        // this field, dropping one from an earlier model.
        updateRegistration(localFieldId, field);
        return true;
    }

    private void text(long dirtyFlags, int localFieldId, ObservableField<String> field, int slot) {
        if (dirty(dirtyFlags, localFieldId, field)) {
            // The adapter skips the write when the new text equals what the view already shows.
            TextViewBindingAdapter.setText((TextView) views[slot], field.get());
        }
    }

    /**
     * false maps to GONE, so a block for a missing drug takes no space in the layout rather than
     * leaving a gap.
     */
    private void shown(long dirtyFlags, int localFieldId, ObservableBoolean field, int slot) {
        if (dirty(dirtyFlags, localFieldId, field)) {
            ((View) views[slot]).setVisibility(field.get() ? View.VISIBLE : View.GONE);
        }
    }

    // bits 0-12: the model's observables, bit 13: model, bit 14: toolbar, bit 15: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
