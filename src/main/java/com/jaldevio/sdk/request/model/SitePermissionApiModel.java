/*
 * A permission entry in SitePermissionsResponse: an Id and a CanEnrol flag.
 */
package com.jaldevio.sdk.request.model;

public class SitePermissionApiModel {
    public String Id;
    public boolean CanEnrol;
}
