/*
 * Holds old-style display settings that Gson reads from a question's JSON display parameters, with
 * the field initialisers as defaults, and derives date and clock patterns from them. ClockFormat
 * "24" selects 24-hour patterns and any other non-null value selects 12-hour ones.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.datetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeDateDisplayParams {

    @Expose
    @SerializedName("Behaviour")
    public int Behaviour = 3;

    @Expose
    @SerializedName("Format")
    public String DateFormat = "";

    @Expose
    @SerializedName("ClockFormat")
    public String ClockFormat = "";

    /**
     * Rewrites the hour pattern, e.g. "hh:mma" to "HH:mm" when ClockFormat is "24".
     */
    public String getDateFormat() {
        String format;
        if (ClockFormat != null && ClockFormat.equals("24")) {
            format = DateFormat.replace("hh", "HH");
            return format.replace("mma", "mm");
        } else {
            format = DateFormat.replace("HH", "hh");
            return format.replace("mm", "mma");
        }
    }

    /**
     * Returns "24" for a null ClockFormat, while getClockFormat gives a 12-hour pattern for null.
     */
    public String getTwentyFourHourFormat() {
        if (ClockFormat == null) {
            return "24";
        } else {
            return ClockFormat;
        }
    }

    public String getClockFormat() {
        if (ClockFormat == null) {
            return "hh:mma";
        } else if (ClockFormat.equals("24")) {
            return "HH:mm";
        } else {
            return "hh:mma";
        }
    }

    /**
     * E.g. Behaviour 3, DateFormat "dd/MM/yyyy" and ClockFormat "24" give "dd/MM/yyyy HH:mm";
     * Behaviour 2 gives only the unmodified DateFormat.
     */
    public String getDateTimeFormat() {
        String format = "";
        if ((Behaviour & 2) != 0) {
            format += DateFormat;
            if ((Behaviour & 1) != 0) {
                format += " ";
            }
        }
        if ((Behaviour & 1) != 0) {
            format += getClockFormat();
        }

        return format;
    }
}
