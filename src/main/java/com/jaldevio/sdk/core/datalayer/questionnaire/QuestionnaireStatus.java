package com.jaldevio.sdk.core.datalayer.questionnaire;

/**
 * Where a subject stands with a questionnaire in its current window: not started (or started on an
 * earlier day), started today, or completed and waiting to be submitted.
 */
public enum QuestionnaireStatus {
    TODO,
    IN_PROGRESS,
    PENDING
}
