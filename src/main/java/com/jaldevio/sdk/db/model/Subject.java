/*
 * A study subject as stored: ids, name, site, language, security information, state, journeys and
 * device settings. The getters read the nested SubjectInformation and return null when it is
 * missing. getState turns the int State into a SubjectState.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;
import com.jaldevio.sdk.db.util.SubjectState;

import java.util.Date;
import java.util.List;

public class Subject extends DbModel {
    public String Id;
    /** The server's id of the subject; null until the server knows the subject. */
    public String EngagementId;
    public String ClientFacingSubjectName;
    public Site Site;
    public String SiteId;
    public SiteLanguage Language;
    public SubjectInformation SubjectInformation;
    /** A SubjectState value. */
    public int State;
    public String JourneyGroupId;
    public List<SubjectJourney> Journeys;
    public String DeviceId;
    public boolean IsActive;
    public int IsDeviceAuthEnabled;
    public Date SiteModeLastClicked;

    /**
     * Returns the PIN in its stored form, which SubjectInformation documents as the encrypted
     * string, so compare it with an input encrypted the same way.
     */
    public String getPin() {
        return SubjectInformation != null ? SubjectInformation.PIN : null;
    }

    public String getSecurityQuestion() {
        return SubjectInformation != null ? SubjectInformation.SecurityQuestion : null;
    }

    public String getSecurityAnswer() {
        return SubjectInformation != null ? SubjectInformation.SecurityAnswer : null;
    }

    public SubjectState getState() {
        return SubjectState.fromValue(State);
    }
}
