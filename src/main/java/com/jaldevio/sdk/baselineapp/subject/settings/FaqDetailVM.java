/*
 * Looks up one FAQ in the study sync data by id and turns its title and content into the subject's
 * language with LanguageUtil. The results go into public fields that the layout reads.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.FAQ;

/**
 * One of the study's FAQs, question and answer in the subject's language.
 */
public class FaqDetailVM extends BaseViewModel<CoreDataLayer, BaseNavigator> {

    /**
     * Both stay null when no FAQ has the requested id.
     */
    public String title;
    public String content;
    private final String faqId;

    public FaqDetailVM(Context context, BaseNavigator navigator, String faqId) {
        super(context, navigator);
        this.faqId = faqId;
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        // The loop does not stop at a match, so with duplicate ids the last matching FAQ supplies
        // the title and content.
        for (FAQ faq : getDataLayer().getStudySync().FAQs) {
            // A null faqId matches no entry, since equals returns false for null.
            if (faq.Id.equals(faqId)) {
                title = LanguageUtil.getContentFromTranslation(getContext(), faq.Title);
                content = LanguageUtil.getContentFromTranslation(getContext(), faq.Content);
            }
        }
    }

    @Override
    protected CoreDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        return new CoreDataLayer(context);
    }
}
