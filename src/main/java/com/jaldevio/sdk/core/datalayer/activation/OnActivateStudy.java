package com.jaldevio.sdk.core.datalayer.activation;

/**
 * Posted on RxBus once the study configuration is stored.
 */
public class OnActivateStudy {
}
