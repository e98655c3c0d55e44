/*
 * Reply listing the site user's permission entries, one SitePermissionApiModel each.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.SitePermissionApiModel;

import java.util.List;

public class SitePermissionsResponse {
    public List<SitePermissionApiModel> SitePermissions;
}
