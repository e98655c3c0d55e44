package com.jaldevio.sdk.core.datalayer.activation;

/**
 * Posted on RxBus once the subject's security question and answer are stored.
 */
public class OnSetQuestionAnswer {
}
