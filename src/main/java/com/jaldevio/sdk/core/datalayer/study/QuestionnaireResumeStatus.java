package com.jaldevio.sdk.core.datalayer.study;

/**
 * What the study does when a subject opens a questionnaire already in progress: ask whether to
 * resume or restart, always restart, or resume without asking.
 */
public enum QuestionnaireResumeStatus {
    RESUME_OPTION,
    NO_RESUME,
    AUTO_RESUME
}
