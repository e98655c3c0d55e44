package com.jaldevio.sdk.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date parsing and formatting in the device's locale and time zone.
 */
public class TimeUtil {
    // .NET ISO 8601 text: up to 7 fraction digits, then "Z", an offset, or no zone (local time)
    private static final Pattern ISO_DATE_TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:?\\d{2})?");
    // Older .NET JSON: "/Date(1551436800000)/" or "/Date(1551436800000+0100)/", ms since the epoch
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");

    /**
     * Parses a date sent by the server in either of the forms .NET writes a DateTime in.
     */
    public static Date cSharpDateTimeToDate(String value) throws ParseException {
        Matcher json = JSON_DATE.matcher(value);
        if (json.matches()) {
            return new Date(Long.parseLong(json.group(1)));
        }
        Matcher iso = ISO_DATE_TIME.matcher(value);
        if (!iso.matches()) {
            throw new ParseException("Unparseable date: \"" + value + "\"", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        if (iso.group(3) != null) {
            format.setTimeZone(TimeZone.getTimeZone(iso.group(3).equals("Z") ? "GMT" : "GMT" + iso.group(3)));
        }
        long time = format.parse(iso.group(1)).getTime();
        if (iso.group(2) != null) {
            // SimpleDateFormat would read all fraction digits as milliseconds
            time += Integer.parseInt((iso.group(2) + "00").substring(0, 3));
        }
        return new Date(time);
    }

    /**
     * Epoch milliseconds of the local midnight that starts the date's day.
     */
    public static long startOfDayTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String convertDateToStringFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses the value with the pattern; null when it does not match.
     */
    public static Date dateTimeToDate(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
