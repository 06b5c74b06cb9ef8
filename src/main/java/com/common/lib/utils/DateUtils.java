package com.common.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with explicit patterns, in the device's time zone.
 */
public class DateUtils {

    public static String formatNowWithPattern(String pattern) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatTemporal(TemporalAccessor temporal, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(temporal);
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "20200101" from "yyyyMMdd" to "yyyy-MM-dd"
     * gives "2020-01-01". Text that does not match the source pattern is returned as it is.
     */
    public static String convertDatePattern(String date, String fromPattern, String toPattern) {
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.getDefault());
        // Parsing is strict. "20201301" (month 13) fails and returns the input instead of rolling
        // over into the next year.
        from.setLenient(false);
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
