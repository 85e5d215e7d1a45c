/*
 * Wraps a java.util.Date and converts it to and from text in fixed day.month.year hour:minute
 * patterns. The static factories parse strings or epoch milliseconds and return null after
 * printing the stack trace when parsing fails, so callers must null-check. Each construction
 * resets the shared DATE_FORMAT and DATE_UI_FORMAT to the JVM's current default time zone, which
 * the static factories and toString then use.
 */
package com.fenlero.lms.domain.mapper.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Builder
public class LocaleDate {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public static final SimpleDateFormat DATE_UI_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm z");

    private final Date dateTime;

    public LocaleDate(Date dateTime) {
        this.dateTime = dateTime;
        DATE_FORMAT.setTimeZone(TimeZone.getDefault());
        DATE_UI_FORMAT.setTimeZone(TimeZone.getDefault());
    }

    public static LocaleDate now() {
        try {
            // Formatting and then re-parsing truncates to the minute, e.g. 14:37:52.123 becomes
            // 14:37:00.000 in the default zone.
            return new LocaleDate(DATE_FORMAT.parse(DATE_FORMAT.format(new Date())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LocaleDate create(String date) {
        try {
            return new LocaleDate(DATE_FORMAT.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LocaleDate createFromWeb(String date) {
        return LocaleDate.create(date,"yyyy-MM-dd HH:mm:ss");
    }  public static LocaleDate createForTracking(String date) {
        // The pattern treats Z as literal text, so the UTC zone is set explicitly; a value ending
        // in 10:00:00Z is read as 10:00 UTC, not local time.
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new LocaleDate(utcFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LocaleDate createDateTime(String date,String format) {
        try {
            return new LocaleDate(new SimpleDateFormat(format).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LocaleDate create(String date,String format) {
        try {

            // A new formatter per call uses the default zone and is lenient, so out-of-range
            // fields such as month 13 roll over instead of failing.
            return  new LocaleDate(new SimpleDateFormat(format).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static LocaleDate create(long date) {
        try {
            return new LocaleDate(DATE_FORMAT.parse(DATE_FORMAT.format(new Date(date))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        return dateFormat.format(dateTime);

    } public String getDateDashFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(dateTime);
    }

    public String getTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(dateTime);
    }

    @Override
    public String toString() {

        String result = "";

        try {
            // A null dateTime yields an empty string; otherwise the zone abbreviation is appended
            // after the time, e.g. 14:37 UTC.
            result = dateTime != null ? DATE_UI_FORMAT.format(dateTime) : "";
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";


    }
}
