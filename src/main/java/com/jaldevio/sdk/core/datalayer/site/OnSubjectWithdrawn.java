package com.jaldevio.sdk.core.datalayer.site;

/**
 * Posted on RxBus once the server has accepted a queued withdrawal.
 */
public class OnSubjectWithdrawn {
}
