/*
 * Plain data holder for one page: its identifiers and question list.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class PageApiModel {
    public String Id;
    public List<QuestionApiModel> Questions;
    public String PageGlobalIdentifier;
}
