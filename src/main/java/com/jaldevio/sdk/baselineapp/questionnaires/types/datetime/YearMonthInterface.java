package com.jaldevio.sdk.baselineapp.questionnaires.types.datetime;

/**
 * Takes a year, or a year and month (0 for January), picked for a question.
 */
public interface YearMonthInterface {

    void setYear(int year);

    void setYearMonth(int year, int month);
}
