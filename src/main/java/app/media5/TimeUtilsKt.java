/*
 * Turns epoch-millisecond timestamps into display strings and day labels. Most formatters build a
 * SimpleDateFormat in the default locale, while the "Local" variants and the month formatter use
 * java.time in the system default zone. The relative helpers test today first, then yesterday
 * (and, in one of them, the last week), and fall back to a date string. The Context-taking
 * variants fetch the relative labels from string resources, and toDayLabel maps the same split
 * onto NoteListItem headers.
 */
package app.media5;

import android.content.Context;
import android.text.format.DateUtils;

import app.media.NoteListItem;

import app.resources.StringRes;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TimeUtilsKt {
    /**
     * Evaluated once on first access, so a process that stays alive past New Year keeps reporting
     * the year it first read.
     */
    public static final Lazy<String> yearLazy = LazyKt.lazy(TimeUtilsKt::currentYear);

    public static String currentYear() {
        return formatYear(System.currentTimeMillis());
    }

    public static final String formatLocalDateWithPattern(final long millis, final String pattern) {
        // Converts in the system default zone, and DateTimeFormatter.ofPattern uses the default
        // locale for month names.
        String formatted = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern));
        return formatted == null ? "" : formatted;
    }

    public static final String formatDateWithPattern(final long millis, final String pattern) {
        // A new SimpleDateFormat is built on every call. The millis are boxed because
        // format(Object) accepts any Number as a timestamp.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Long.valueOf(millis));
    }

    public static final String formatLongDate(final long millis) {
        // Same pattern as formatLongDateLocal but through SimpleDateFormat, so both should print
        // the same text for a given instant and locale.
        return formatDateWithPattern(millis, "dd MMMM yyyy");
    }

    public static final String formatLongDateLocal(final long millis) {
        return formatLocalDateWithPattern(millis, "dd MMMM yyyy");
    }

    public static final String formatTime(final long millis) {
        return formatDateWithPattern(millis, "HH:mm");
    }

    public static final String formatTime12Hour(final long millis) {
        String pattern = "h:mm a";
        return formatDateWithPattern(millis, pattern);
    }

    public static final String formatShortDateTime(final long millis) {
        // Two-digit year and 24-hour clock, e.g. 23 April 2025 at 14:30 gives "23-04-25 14:30".
        String pattern = "dd-MM-yy HH:mm";
        return formatDateWithPattern(millis, pattern);
    }

    public static final String formatShortDateTime12Hour(final long millis) {
        String pattern = "dd-MM-yy h:mm a";
        return formatDateWithPattern(millis, pattern);
    }

    public static final String formatDateTimeWithSeconds(final long millis) {
        String pattern = "dd-MM-yy HH:mm:ss";
        return formatDateWithPattern(millis, pattern);
    }

    public static final String formatDateTimeWithSeconds12Hour(final long millis) {
        String pattern = "dd-MM-yy h:mm:ss a";
        return formatDateWithPattern(millis, pattern);
    }

    public static final String formatMonthOrMonthYear(final long millis) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        String string;
        // Compares against the current year in the same default zone. A timestamp from this year
        // yields just the month name; one from any other year yields month, comma and four-digit
        // year.
        if (date.getYear() == LocalDateTime.now().getYear()) {
            string = date.format(DateTimeFormatter.ofPattern("MMMM"));
        } else {
            string = date.format(DateTimeFormatter.ofPattern("MMMM, yyyy"));
        }
        return string;
    }

    public static final String formatYear(final long millis) {
        return formatDateWithPattern(millis, "yyyy");
    }

    /**
     * Formats the time if it is today, returns the yesterday label for yesterday, else returns local date.
     * Today Date: 14:30
     * Other Date: 23 April 2025
     */
    public static final String formatTodayTimeOrDate(final long millis, final Context context) {
        // The today test must come before the yesterday test; otherwise a timestamp from today
        // could never reach formatTime.
        if (DateUtils.isToday(millis)) {
            return formatTime(millis);
        } else {
            if (isYesterday(millis)) {
                // Reads the label through the application context, not the passed context.
                return context.getApplicationContext().getString(StringRes.yesterday);
            } else {
                return formatLongDateLocal(millis);
            }
        }
    }

    /**
     * Formats the time in 12-hour format with AM/PM if it's today, returns the yesterday label for yesterday,
     * else returns local date.
     * Today Date: 2:30 PM
     * Other Date: 23 April 2025
     */
    public static final String formatTodayTime12OrDate(final long millis, final Context context) {
        if (DateUtils.isToday(millis)) {
            return formatTime12Hour(millis);
        } else {
            if (isYesterday(millis)) {
                return context.getApplicationContext().getString(StringRes.yesterday);
            } else {
                return formatLongDateLocal(millis);
            }
        }
    }

    /**
     * Unlike the two variants above, this one uses the passed context directly and falls back to
     * the SimpleDateFormat long date.
     */
    public static final String formatRelativeDay(final long millis, final Context context) {
        if (DateUtils.isToday(millis)) {
            return context.getString(StringRes.today);
        } else if (isYesterday(millis)) {
            return context.getString(StringRes.yesterday);
        } else {
            return formatLongDate(millis);
        }
    }

    /**
     * Converts the [Long] to a [NoteListItem] day header: today, yesterday or the local date.
     */
    public static final NoteListItem toDayLabel(final long millis) {
        // Today and yesterday reuse shared header instances; every other day gets a new DateHeader
        // holding its formatted date.
        if (DateUtils.isToday(millis)) {
            return NoteListItem.TodayHeader.INSTANCE;
        } else if (isYesterday(millis)) {
            return NoteListItem.YesterdayHeader.INSTANCE;
        } else {
            return new NoteListItem.DateHeader(formatLongDateLocal(millis));
        }
    }

    /**
     * Counts calendar-day boundaries in the default time zone, ignoring the time of day. In the
     * same year the result is the difference of day-of-year, which is negative when end comes
     * first.
     */
    public static final long daysBetween(final long start, final long end) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(start);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(end);

        int startDayOfYear = startCal.get(Calendar.DAY_OF_YEAR);
        int startYear = startCal.get(Calendar.YEAR);
        int endDayOfYear = endCal.get(Calendar.DAY_OF_YEAR);
        int endYear = endCal.get(Calendar.YEAR);

        if (startYear == endYear) {
            return endDayOfYear - startDayOfYear;
        }

        // Whole years in between count as 365 days each
        int yearDays = startCal.getActualMaximum(Calendar.DAY_OF_YEAR) - startDayOfYear + endDayOfYear
                + (endYear - startYear - 1) * 365;
        return yearDays;
    }

    public static final String formatRelativeOrMonth(final long millis, final Context context) {
        // The checks run in order today, yesterday, last week, month, so each label only covers
        // what the earlier ones did not.
        if (DateUtils.isToday(millis)) {
            return context.getString(StringRes.today);
        } else if (isYesterday(millis)) {
            return context.getString(StringRes.yesterday);
        } else if (isWithinLastWeek(millis)) {
            return context.getString(StringRes.lastWeek);
        } else {
            return formatMonthOrMonthYear(millis);
        }
    }

    public static final boolean isWithinLastWeek(final long millis) {
        long currentTime = System.currentTimeMillis();
        // 1000*60*60*24*7 = 604,800,000 still fits in an int. Earlier moments of today also pass
        // this test, so callers must check isToday first, as formatRelativeOrMonth does.
        return millis < currentTime && !isYesterday(millis) && millis > currentTime - 1000 * 60 * 60 * 24 * 7;
    }

    /**
     * Checks if the [Long] is yesterday
     */
    public static final boolean isYesterday(final long millis) {
        // Shifts the timestamp forward by 24 hours and asks whether it then lands today. For
        // example, yesterday at 23:00 becomes today at 23:00, which returns true.
        return DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS);
    }
}
