/*
 * describe returns the h string of a u30 when it is non-null, and otherwise the toString of its a
 * field.
 */
package app.media3;

import yads.u30;
import yads.yr_2;

public abstract class UriStrings {
    static {
        yr_2 instance = yr_2.a;
    }

    public static String describe(u30 abstractLoadableData) {
        String tag = abstractLoadableData.h;
        if (tag != null) {
            return tag;
        }
        return abstractLoadableData.a.toString();
    }
}
