/*
 * Title and Content are translation lists, and Gson fills them from the JSON arrays.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class FAQApiModel {
    public String Id;
    public List<TranslationApiModel> Title;
    public List<TranslationApiModel> Content;
    public int Order;
}
