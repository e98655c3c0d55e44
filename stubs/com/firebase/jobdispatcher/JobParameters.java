package com.firebase.jobdispatcher;

/**
 * Stand-in for Firebase JobDispatcher's JobParameters: what a running JobService is told about its job.
 */
public interface JobParameters {

  String getTag();
}
