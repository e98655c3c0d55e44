/*
 * Lists the kinds of journey entries, each with a numeric type id, a colour resource and an icon
 * resource. The type id is what the adapter reports to the listener on a tap, and the ids run from
 * 1 to 7 with no repeats.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.jaldevio.sdk.baselineapp.R;

public enum JourneyDisplayType {

    QUESTIONNAIRE(1, R.color.HomeScreen_Journey_QuestionnaireColor, R.drawable.home_notification_questionnaire),
    QUESTIONNAIRE_SUBMITTED(2, R.color.HomeScreen_Journey_QuestionnaireSubmittedColor, R.drawable.home_notification_questionnaire),
    QUESTIONNAIRE_TODO(3, R.color.HomeScreen_Journey_QuestionnaireToDoColor, R.drawable.home_notification_questionnaire),
    MEDICATION(4, R.color.HomeScreen_Journey_MedicationTakenColor, R.drawable.home_notification_questionnaire),
    MESSAGE(5, R.color.HomeScreen_Journey_MessageColour, R.drawable.home_notification_message),
    SITE_VISIT(6, R.color.HomeScreen_Journey_SiteVisitColor, R.drawable.home_notification_visit),
    /**
     * Shares its colour with QUESTIONNAIRE_SUBMITTED and its icon with the questionnaire kinds, so
     * only its type id sets it apart.
     */
    HAE_ATTACK(7, R.color.HomeScreen_Journey_QuestionnaireSubmittedColor, R.drawable.home_notification_questionnaire);

    public int typeId;

    @ColorRes
    public int colorAttrRes;
    @DrawableRes
    public int iconAttrRes;

    JourneyDisplayType(int type, @ColorRes int colorAttrRes, @DrawableRes int iconAttrRes) {

        typeId = type;

        this.colorAttrRes = colorAttrRes;
        this.iconAttrRes = iconAttrRes;
    }
}
