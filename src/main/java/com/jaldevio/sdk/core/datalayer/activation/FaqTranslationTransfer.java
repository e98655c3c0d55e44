package com.jaldevio.sdk.core.datalayer.activation;

/**
 * One language of an FaqTransfer. languageISO holds an ISO 639 code until ActivationDataLayer
 * replaces it with the matching site language's Id.
 */
public class FaqTranslationTransfer {
    public String title;
    public String content;
    public boolean isPrimary;
    public String languageISO;
}
