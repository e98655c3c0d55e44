/*
 * View model for the welcome step of activation: on each resume it re-enables the next button and,
 * through register, subscribes to the study name from the data layer, setting it on the main
 * thread for binding. Tapping next clears nextBtnEnabled before notifying the navigator, and only
 * onResumeVM sets it back, so the flag stays false from the tap until the screen resumes.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WelcomeVM extends BaseViewModel<ActivationDataLayer, SubjectActivationNavigator> {

    public ObservableField<String> studyName = new ObservableField<>("");

    public ObservableField<Boolean> nextBtnEnabled = new ObservableField<>(true);

    public WelcomeVM(Context context, SubjectActivationNavigator navigator) {
        super(context, navigator);
        init();
    }

    private void init() {
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);

    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Reset here because onClickNext cleared it; coming back to this screen makes the button
        // usable again.
        nextBtnEnabled.set(true);
        register((datalayer) ->
            datalayer
                    .getStudyName()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( studyNameStr -> studyName.set(studyNameStr)));
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle bundle) {
        return new ActivationDataLayer(context);
    }

    public void onClickNext(View view) {
        nextBtnEnabled.set(false);
        getNavigator().onWelcomeCompleted();
    }

}
