/*
 * When populate runs, each of the capture point's options becomes an Option with an observable
 * checked flag. getAnswers returns the ids of the checked options, and setAnswers checks exactly
 * the given ids. The drop-down dialog calls setAnswers with the one picked id, which also writes
 * that option's name into answer for display. setOptions is a binding adapter that inflates one
 * bound row per option into a LinearLayout.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureOptionItemBinding;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.CapturePointOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A choice among the capture point's options: one, from a drop-down dialog, when it is shown as a
 * drop-down, else any number of ticked options. The answers are the options' global identifiers;
 * answer holds the name shown for the drop-down's choice.
 */
public class DeviceEnrolmentOptionsSelectorViewModel extends EnrolViewModel {

    /**
     * One option, ticked or not.
     */
    public static class Option {
        /**
         * The option's global identifier, which getAnswers returns.
         */
        public final String id;
        /**
         * The option's text, translated for the context's language.
         */
        public final String name;
        /**
         * getAnswers reads this flag, so anything that sets it changes the answers.
         */
        public final ObservableBoolean checked = new ObservableBoolean(false);

        Option(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public List<Option> items = new ArrayList<>();

    private final EnrolmentNavigator navigator;

    public DeviceEnrolmentOptionsSelectorViewModel(Context context, EnrolmentNavigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public void populate(String id, String title, String description, Integer minimumLength, Integer maximumLength,
                         Integer minimumLengthNumeric, Integer maximumLengthNumeric, boolean isRequiredDuringEnrolment,
                         boolean isPII, boolean canBeInPast, boolean showAsDropDown, List<CapturePointOption> options) {
        super.populate(id, title, description, minimumLength, maximumLength, minimumLengthNumeric, maximumLengthNumeric,
                isRequiredDuringEnrolment, isPII, canBeInPast, showAsDropDown, options);
        // Items keep the order of the options, which is also the order of the dialog's names and
        // of the rows.
        for (CapturePointOption option : options) {
            items.add(new Option(option.EnrolmentCapturePointOptionGlobalIdentifier, LanguageUtil.getContentFromTranslation(context, option.TranslatedContents)));
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_option_selector;
    }

    @Override
    public String[] getAnswers() {
        // Answers come in the items' order, not in the order the options were ticked.
        List<String> answers = new ArrayList<>();
        for (Option item : items) {
            if (item.checked.get()) {
                answers.add(item.id);
            }
        }
        return answers.toArray(new String[0]);
    }

    @Override
    public void setAnswers(String[] answers) {
        // The text is cleared first so it stays empty when no id matches. If several ids match,
        // the last matched option's name is kept.
        answer.set("");
        for (Option item : items) {
            // Ids that belong to no option are ignored.
            item.checked.set(Arrays.asList(answers).contains(item.id));
            if (item.checked.get()) {
                answer.set(item.name);
            }
        }
    }

    public void onClickDropDown(View view) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
        }
        // The dialog is built on the navigator's activity rather than the stored context, since an
        // AlertDialog needs an activity window.
        new AlertDialog.Builder(navigator.getActivity())
                .setTitle(title)
                .setItems(names, (dialog, which) -> setAnswers(new String[]{items.get(which).id}))
                .show();
    }

    /**
     * Fills the layout with a row that ticks each option.
     */
    @BindingAdapter("options")
    public static void setOptions(LinearLayout layout, List<Option> options) {
        // Rows are rebuilt on each bind so no old rows remain. A null list leaves the layout
        // empty.
        layout.removeAllViews();
        if (options != null) {
            for (Option option : options) {
                DeviceCaptureOptionItemBinding.inflate(LayoutInflater.from(layout.getContext()), layout, true).setModel(option);
            }
        }
    }
}
