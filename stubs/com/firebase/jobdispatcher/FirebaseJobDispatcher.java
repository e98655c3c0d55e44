package com.firebase.jobdispatcher;

/**
 * Stand-in for Firebase JobDispatcher's FirebaseJobDispatcher (com.firebase:firebase-jobdispatcher,
 * not served here): builds jobs and hands them to its driver, which runs them in this process.
 */
public class FirebaseJobDispatcher {

  private final GooglePlayDriver driver;

  public FirebaseJobDispatcher(GooglePlayDriver driver) {
    this.driver = driver;
  }

  public Job.Builder newJobBuilder() {
    return new Job.Builder();
  }

  public void mustSchedule(Job job) {
    driver.schedule(job);
  }
}
