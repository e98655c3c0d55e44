package com.jaldevio.sdk.core.datalayer.site;

/**
 * Posted on RxBus once the site user's permissions are stored.
 */
public class OnGetSitePermissions {
}
