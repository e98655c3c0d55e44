package com.jaldevio.sdk.baselineapp.base;

/**
 * A screen of the subject's data that sets its own layout: BaselineApplication puts the subject
 * lock over it.
 */
public abstract class BaseSubjectActivity extends BaseActivity {
}
