package com.jaldevio.sdk.core.datalayer.questionnaire;

/**
 * The question types the app renders in its own way. A question's QuestionType holds one of these
 * names; any other value is UNSUPPORTED. A HEADING is text only, with no answer.
 */
public enum SupportedQuestionType {
    BOOLEAN,
    SELECT,
    SELECT_RADIO_BUTTON,
    SELECT_MULTIPLE_CHOICE,
    SELECT_DROPDOWN,
    VRS_SCALE,
    NRS_SCALE,
    VAS_SCALE,
    TEMPERATURE,
    DIMENSION,
    DATE_TIME,
    CHECKBOX,
    NUMERIC,
    TEXT,
    HEADING,
    UNSUPPORTED;

    public static SupportedQuestionType get(String questionType) {
        for (SupportedQuestionType type : values()) {
            if (type.name().equals(questionType)) {
                return type;
            }
        }
        return UNSUPPORTED;
    }
}
