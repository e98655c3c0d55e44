package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.Date;

public class OAuthToken extends DbModel {
    public String Id;
    public String Username;
    public String AccessToken;
    public String TokenType;
    /** Lifetime in milliseconds. */
    public long ExpiresIn;
    public Date Issued;
    public Date Expires;

    /**
     * True while the expiry time set at login lies in the future.
     */
    public boolean isValidToken() {
        return new Date().before(Expires);
    }
}
