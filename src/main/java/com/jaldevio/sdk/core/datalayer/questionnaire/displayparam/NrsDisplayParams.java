package com.jaldevio.sdk.core.datalayer.questionnaire.displayparam;

/**
 * A numeric rating scale question's DisplayParameters JSON: the scale runs from 1 to MaxValue.
 */
public class NrsDisplayParams {
    public int MaxValue;
}
