package com.jaldevio.sdk.baselineapp.config;

/**
 * How site users log in: with a Gather user name and password, through GSSO, or either.
 */
public enum SiteAuthLoginType {
  GATHER,
  GSSO,
  BOTH
}
