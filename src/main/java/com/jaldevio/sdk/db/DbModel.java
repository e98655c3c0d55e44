package com.jaldevio.sdk.db;

/**
 * Base of every model that the SDK stores through its DataConnector.
 */
public abstract class DbModel {
}
