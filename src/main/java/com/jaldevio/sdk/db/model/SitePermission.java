package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.UUID;

public class SitePermission extends DbModel {
    public String Id;
    public String SiteInstanceId;
    public boolean CanEnrol;

    /**
     * The server sends the site's id as the permission id. Each permission row gets its own Id,
     * so users who share a site do not share (and overwrite) one permission row.
     */
    public SitePermission(String siteInstanceId, boolean canEnrol) {
        Id = UUID.randomUUID().toString();
        SiteInstanceId = siteInstanceId;
        CanEnrol = canEnrol;
    }
}
