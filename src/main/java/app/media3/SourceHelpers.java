/*
 * findSource and readBytes always return null and attach does nothing, so callers must handle null
 * results.
 */
package app.media3;

import yads.im1;
import yads.mx0;
import yads.ss1;

public abstract class SourceHelpers {
    public static mx0 findSource(ss1 src) {
        return null;
    }

    public static void attach(ss1 src, im1 format) {
    }

    public static byte[] readBytes(ss1 src) {
        return null;
    }
}
