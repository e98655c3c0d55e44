package com.jaldevio.sdk.core.datalayer.activation;

/**
 * Posted on RxBus once the subject's PIN is stored.
 */
public class OnSetPin {
}
