/*
 * Turns milliseconds into text made of hours, minutes and seconds with caller-supplied unit words,
 * dropping zero parts after the leading unit.
 */
package app.media5;

import kotlin.text.StringsKt;

/**
 * Utility for formatting duration in milliseconds to a human-readable string
 */
public abstract class DurationFormatter {

    public static final String formatDuration(long totalMillis, String hoursStr,
                                              String minutesStr, String secondsStr) {

        hoursStr.getClass();
        minutesStr.getClass();
        secondsStr.getClass();
        // Integer division truncates. For example, 3,725,000 ms gives 1 hour, 2 minutes and 5
        // seconds, and anything below 1000 ms yields "0" plus secondsStr.
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String str = hours > 0 ?
                hours + " " + hoursStr + " " + (minutes > 0 ? " " + minutes + " " + minutesStr : "")
                        + " " + (seconds > 0 ? " " + seconds + " " + secondsStr : "") : minutes > 0 ?
                minutes + " " + minutesStr + " " + (seconds > 0 ? " " + seconds + " " + secondsStr : "")
                : seconds + " " + secondsStr;
        // trim only strips the ends; with the units h, min and s, the example reads "1 h  2 min  5
        // s" with doubled inner spaces.
        return StringsKt.trim(str).toString();
    }
}
