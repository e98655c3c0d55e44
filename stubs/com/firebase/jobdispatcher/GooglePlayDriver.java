package com.firebase.jobdispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase JobDispatcher's GooglePlayDriver, which hands jobs to Google Play services:
 * this one runs them itself, in this process, on the main looper. A tag runs once at a time; a job
 * scheduled while its tag runs runs again afterwards, and one finished with a reschedule request
 * runs again after a back-off. Network constraints are not modelled.
 */
public class GooglePlayDriver {

  private static final long BACK_OFF_MILLIS = 30_000;

  private final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Set<String> running = new HashSet<>();
  private final Set<String> again = new HashSet<>();

  public GooglePlayDriver(Context context) {
    this.context = context.getApplicationContext();
  }

  void schedule(Job job) {
    main.post(() -> {
      if (!running.add(job.getTag())) {
        again.add(job.getTag());
        return;
      }
      try {
        job.service.getDeclaredConstructor().newInstance().start(context, job, this);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  void finished(Job job, boolean needsReschedule) {
    main.post(() -> {
      running.remove(job.getTag());
      if (again.remove(job.getTag())) {
        schedule(job);
      } else if (needsReschedule) {
        main.postDelayed(() -> schedule(job), BACK_OFF_MILLIS);
      }
    });
  }
}
