package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.ArrayList;
import java.util.List;

public class SiteUser extends DbModel {
    public String Id;
    public String Username;
    public boolean IsGssoUser;
    /** Stored as Encrypt.encryptString(password). */
    public String Password;
    public long LastUpdated;
    public OAuthToken Token;
    public String gssoUserIdToken;
    public String gssoUserAccessToken;
    public boolean IsAuthorisedOnStudy;
    /** Starts empty: SiteDataLayer reads the list of a user who has just logged in. */
    public List<SitePermission> SitePermissions = new ArrayList<>();

    /**
     * @param encryptedPassword the typed password, already passed through Encrypt.encryptString
     */
    public boolean isPasswordCorrect(String encryptedPassword) {
        return encryptedPassword.equals(Password);
    }
}
