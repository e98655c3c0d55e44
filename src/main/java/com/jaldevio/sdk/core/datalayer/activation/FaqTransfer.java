package com.jaldevio.sdk.core.datalayer.activation;

import java.util.ArrayList;
import java.util.List;

/**
 * An FAQ handed to ActivationDataLayer.activateStudyConfig, with one entry per language.
 */
public class FaqTransfer {
    public int order;
    public List<FaqTranslationTransfer> translations = new ArrayList<>();
}
