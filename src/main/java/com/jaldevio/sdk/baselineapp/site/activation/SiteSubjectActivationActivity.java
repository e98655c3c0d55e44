package com.jaldevio.sdk.baselineapp.site.activation;

import android.content.Intent;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerFragment;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

/**
 * Activity that walks a subject through setting their pin and security question and
 *  returns with a result to indicate the subject has finished Activation
 */
public class SiteSubjectActivationActivity extends SubjectSetupActivity {

    public static final String SUBJECT_ID = "SUBJECT_ID";

    /**
     * Stays null when the intent carried no extras, and null is then passed to the data layer
     * lookups.
     */
    private String subjectId;

    @Override
    public void getArguments() {
        if (getIntent().getExtras() != null) {
            subjectId = getIntent().getStringExtra(SUBJECT_ID);
        }
    }

    /**
     * Opens the first unfinished step. If Q&A is set, activation is done. If only the pin is set,
     * the question is next. Otherwise the pin comes first.
     */
    @Override
    protected void initialLoginMode() {

        // if Q&A is set, finish with a result carrying the subject id
        if (ActivationDataLayer.isSubjectQnASet(getApplicationContext(), subjectId)) {

            Intent intent = new Intent();
            intent.putExtra(SUBJECT_ID, subjectId);

            setResult(RESULT_OK, intent);
            finish();

        // else if only pin is set, set the question first
        } else if (ActivationDataLayer.isSubjectPinSet(getApplicationContext(), subjectId)) {

            // Clearing first leaves only one setup page in the container.
            clearAllFragments();
            addActivationFragment("SET_QUESTION_ANSWER");

        } else { // none is set, set the pin first
            clearAllFragments();
            addActivationFragment("SET_PIN");
        }
    }

    @Override
    protected void addActivationFragment(String tag) {
        switch (tag) {
            case "SET_PIN":
                addFragment(R.id.fragment_container, SetPinFragment.getInstance(subjectId), "SET_PIN");
                break;
            case "SET_QUESTION_ANSWER":
                addFragment(R.id.fragment_container, SetQuestionAnswerFragment.newInstance(subjectId), "SET_QUESTION_ANSWER");
                break;
            default:
                // Only the two tags above are valid. Any other tag throws.
                throw new TypeNotPresentException(String.format("Tag %s not available", tag), null);
        }
    }

    @Override
    public void onSubjectQnASet() {

        // Returns the same result as the early finish in initialLoginMode, so the caller handles
        // both paths alike.
        Intent intent = new Intent();
        intent.putExtra(SUBJECT_ID, subjectId);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish();
    }
}
