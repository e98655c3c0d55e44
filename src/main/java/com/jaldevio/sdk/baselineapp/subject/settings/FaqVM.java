/*
 * Builds the FAQ list when the view model is created: the study's FAQs are read synchronously from
 * CoreDataLayer and put in ascending Order. Each FAQ then becomes a FaqItemVM holding the
 * navigator, the FAQ id and the title translated for the current context, and all the items go
 * into one FaqAdapter.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.FAQ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The study's FAQs in their order, titled in the subject's language.
 */
public class FaqVM extends BaseViewModel<CoreDataLayer, SettingsNavigator> {

    /**
     * Null until onCreateVM has run.
     */
    public FaqAdapter adapter;

    public FaqVM(Context context, SettingsNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        // Sorting a copy leaves the study's own FAQ list in the order it was read.
        List<FAQ> faqs = new ArrayList<>(getDataLayer().getStudySync().FAQs);
        // Ascending, e.g. orders 3, 1, 2 give 1, 2, 3; Collections.sort is stable, so FAQs with
        // equal Order keep their read order.
        Collections.sort(faqs, (faq1, faq2) -> Integer.compare(faq1.Order, faq2.Order));
        List<FaqItemVM> items = new ArrayList<>();
        for (FAQ faq : faqs) {
            items.add(new FaqItemVM(getNavigator(), faq.Id, LanguageUtil.getContentFromTranslation(getContext(), faq.Title)));
        }
        adapter = new FaqAdapter(items);
    }

    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CoreDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        return new CoreDataLayer(context);
    }
}
