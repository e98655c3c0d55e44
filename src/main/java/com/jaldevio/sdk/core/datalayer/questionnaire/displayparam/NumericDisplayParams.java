package com.jaldevio.sdk.core.datalayer.questionnaire.displayparam;

/**
 * A numeric question's DisplayParameters JSON. A bound left out (null) is not checked.
 */
public class NumericDisplayParams {
    public Integer MinValue;
    public Integer MaxValue;
}
