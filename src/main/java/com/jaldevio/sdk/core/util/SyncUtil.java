package com.jaldevio.sdk.core.util;

import android.content.Context;

import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.service.SyncService;
import com.jaldevio.sdk.db.DbModel;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;

/**
 * The queue of requests that SyncService sends to the back end, and the job that sends them.
 */
public class SyncUtil {

  /**
   * A request waiting to be sent. Its Id is the type and the key, so a newer request of the same
   * type for the same subject replaces an older one that has not been sent.
   */
  public static class QueuedRequest extends DbModel {
    public String Id;
    public String Type;
    public String Json;
    public long Created;
  }

  /**
   * Stores the request (its JSON, of the class that the type names) and starts the sync job.
   */
  public static void Queue(Context context, String requestType, String requestJson, String key) {
    QueuedRequest request = new QueuedRequest();
    request.Id = requestType + ":" + key;
    request.Type = requestType;
    request.Json = requestJson;
    request.Created = System.currentTimeMillis();
    CoreDataLayer.getDataConnector(context).saveSync(request);
    sync(context);
  }

  /**
   * Starts SyncService, which sends the queue, completed questionnaires and pending enrolments.
   */
  public static void sync(Context context) {
    FirebaseJobDispatcher dispatcher = CoreApplication.getJobDispatcher(context);
    dispatcher.mustSchedule(dispatcher.newJobBuilder().setService(SyncService.class).setTag("sync").build());
  }
}
