package com.jaldevio.sdk.request.model.response;

import java.util.List;

/**
 * Also posted on RxBus, without data, when a site's subjects have been refreshed.
 */
public class SiteSubjectsResponse {
    public List<ActivateSubjectResponse> Subjects;
}
