/*
 * Maps each bindable name used by the app's layouts and view models to a distinct int id, from 0
 * to 43 with no value repeated, so a binding can address a variable or property by number instead
 * of by string. Code that sets a binding variable or reports a property change passes one of these
 * constants, and the binding finds its target by the same id.
 */
package com.jaldevio.sdk.baselineapp;

public class BR {
  /**
   * Id 0 is reserved: reporting a change with it tells data binding that any property of the
   * object may have changed, so all dependent expressions are evaluated again.
   */
  public static final int _all = 0;

  public static final int adapter = 25;

  public static final int answer = 38;

  public static final int answerSpanned = 5;

  public static final int attacks = 11;

  public static final int checkedBoxes = 30;

  public static final int colour = 34;

  public static final int context = 14;

  public static final int dateAnswer = 29;

  public static final int dateFormat = 1;

  public static final int description = 3;

  public static final int displayType = 36;

  public static final int editTextHint = 33;

  public static final int icon = 2;

  public static final int inputType = 17;

  public static final int isDropdown = 32;

  public static final int isSimple = 15;

  public static final int journeyAdapter = 20;

  public static final int layoutManager = 37;

  public static final int maxLabel = 9;

  public static final int maxLength = 43;

  public static final int messageAdapter = 4;

  public static final int messageLayoutManager = 21;

  public static final int minLabel = 24;

  public static final int model = 16;

  public static final int orientation = 23;

  public static final int question = 26;

  public static final int questionText = 8;

  public static final int questionnaireLayoutManager = 31;

  public static final int showValue = 35;

  public static final int syncItems = 22;

  public static final int textInputType = 13;

  public static final int time = 42;

  public static final int timeAnswer = 12;

  public static final int timeFormat = 41;

  public static final int title = 7;

  public static final int toReadCount = 19;

  public static final int twentyFourHourFormat = 39;

  public static final int type = 6;

  public static final int upComingVisitsAdapter = 10;

  public static final int upComingVisitsLayoutManager = 27;

  public static final int vm = 40;

  public static final int yearAnswer = 28;

  public static final int yearMonthAnswer = 18;
}
