/*
 * Backs the screen that offers a choice between subject activation and site mode, and it only
 * hands the choice to SubjectActivationNavigator. On each resume it re-enables the site-mode
 * button and fills the button text from the data layer's site terminology, which is observed on
 * the main thread.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EnrolmentSelectionVM
        extends BaseViewModel<ActivationDataLayer, SubjectActivationNavigator> {

    public ObservableField<String> siteModeText = new ObservableField<>("");
    public ObservableField<Boolean> siteModeBtnEnabled = new ObservableField<>(false);

    public EnrolmentSelectionVM(Context context, SubjectActivationNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
        super.onCreateViewVM(savedInstanceState);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Re-enabled on every resume because onClickSiteMode disables it; a return to this screen
        // makes it usable again.
        siteModeBtnEnabled.set(true);
        register(dataLayer -> dataLayer.getSiteTerminology().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The site-mode label is built by placing the terminology into the site_mode
                    // string resource.
                    siteModeText.set(getContext().getString(R.string.site_mode, s));
                }));
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(context);
    }

    public void onClickActivation(View view) {
        getNavigator().onSubjectActivation();
    }

    public void onClickSiteMode(View view) {
        // Disabled before navigating, so further taps are ignored until the screen resumes.
        siteModeBtnEnabled.set(false);
        getNavigator().onSiteMode();
    }
}
