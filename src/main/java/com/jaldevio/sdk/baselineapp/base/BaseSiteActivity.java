package com.jaldevio.sdk.baselineapp.base;

/**
 * A screen of site mode that sets its own layout: BaselineApplication puts the site lock over it.
 */
public abstract class BaseSiteActivity extends BaseActivity {
}
