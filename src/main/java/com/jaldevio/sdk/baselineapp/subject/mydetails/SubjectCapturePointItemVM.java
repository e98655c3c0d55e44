/*
 * Holds the display state of one capture-point row: a title translated into the subject's
 * language, the raw data, its order and, for option selectors, the translated text of the chosen
 * option. The constructor resolves the language and the first selection.
 * setAdditionalOptionSelected appends further selections for rows merged from several capture
 * points.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.jaldevio.sdk.baselineapp.site.deviceenrolment.CapturePointType;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.CapturePointOption;
import com.jaldevio.sdk.db.model.Translation;

import java.util.List;

public class SubjectCapturePointItemVM extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> data = new ObservableField<>("");
    public ObservableField<Integer> order = new ObservableField<>(0);
    public ObservableField<String> selected = new ObservableField<>("");
    public final String id;
    private final String languageId;
    private final List<CapturePointOption> options;


    SubjectCapturePointItemVM(Context context, String id, List<Translation> titleTranslations, String data, int capturePointType, int order, List<CapturePointOption> options) {
        this.id = id;
        // Reads the subject synchronously during construction; later appends reuse the same
        // language id.
        languageId = CoreDataLayer.getSubjectSync(context).Language.Id;
        this.data.set(data);
        this.order.set(order);
        this.options = options;
        title.set(LanguageUtil.getContentFromTranslation(languageId, titleTranslations));

        // Only option-selector points look up a selected label. Data is compared against each
        // option's global identifier, and a later match overwrites an earlier one.
        if(capturePointType == CapturePointType.OPTION_SELECTOR.getValue()){
            for(CapturePointOption option : options){
                if(option.EnrolmentCapturePointOptionGlobalIdentifier.equals(data)){
                    selected.set(LanguageUtil.getContentFromTranslation(languageId, option.TranslatedContents));
                }
            }
        }
    }

    void setAdditionalOptionSelected(String optionId) {
        for (CapturePointOption option : options) {
            if (option.EnrolmentCapturePointOptionGlobalIdentifier.equals(optionId)) {
                // Each match adds a newline and the label, so selected "Red" plus option Blue
                // gives "Red\nBlue". If the first selection never matched, the text starts with a
                // newline.
                selected.set(selected.get() + "\n" + LanguageUtil.getContentFromTranslation(languageId, option.TranslatedContents));
            }
        }
    }
}
