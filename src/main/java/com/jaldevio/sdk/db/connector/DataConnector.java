package com.jaldevio.sdk.db.connector;

import com.jaldevio.sdk.db.DbModel;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The SDK's persistence API. Live streams emit the current result at once and again after each
 * change, on the main thread, and never null; sync reads return detached copies.
 */
public interface DataConnector {

    /** The first match, live; nothing is emitted while there is none. */
    <T extends DbModel> Flowable<T> query(SDKQuery<T> query);

    /** Every match, live; an empty list too. */
    <T extends DbModel> Flowable<List<T>> queryList(SDKQuery<T> query);

    /** The first match, or null. */
    <T extends DbModel> T querySync(SDKQuery<T> query);

    <T extends DbModel> List<T> queryListSync(SDKQuery<T> query);

    /** Every row of the class, live, with nested objects loaded to depth levels. */
    <T extends DbModel> Flowable<List<T>> all(Class<T> type, int depth);

    <T extends DbModel> List<T> allSync(Class<T> type, int depth);

    /** Inserts or updates by Id, nested objects too (an Id is given where none is set). */
    <T extends DbModel> T saveSync(T object);

    <T extends DbModel> void saveListSync(List<T> objects);

    <T extends DbModel> void delete(T object, MethodDelete how);

    /** Deletes the rows of the class whose Id is in ids. */
    <T extends DbModel> void deleteListSync(Class<T> type, List<String> ids, MethodDelete how);
}
