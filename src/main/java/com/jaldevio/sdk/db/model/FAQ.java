/*
 * A study FAQ entry: title and content as Translations, placed by Order.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class FAQ extends DbModel {
    public String Id;
    public List<Translation> Title;
    public List<Translation> Content;
    public int Order;
}
