package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase JobDispatcher's JobService: onStartJob runs on the main thread; a job that
 * returns true there keeps running until it calls jobFinished.
 */
public abstract class JobService extends Service {

  private GooglePlayDriver driver;

  public abstract boolean onStartJob(JobParameters job);

  public abstract boolean onStopJob(JobParameters job);

  public final void jobFinished(JobParameters job, boolean needsReschedule) {
    driver.finished((Job) job, needsReschedule);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  void start(Context context, Job job, GooglePlayDriver driver) {
    attachBaseContext(context);
    this.driver = driver;
    if (!onStartJob(job)) {
      jobFinished(job, false);
    }
  }
}
