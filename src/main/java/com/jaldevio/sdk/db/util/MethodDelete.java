package com.jaldevio.sdk.db.util;

/**
 * How DataConnector deletes a row.
 */
public enum MethodDelete {
    /** Deletes the row together with the rows of the model objects it holds. */
    DELETE_PARENT_WITH_CHILDREN
}
