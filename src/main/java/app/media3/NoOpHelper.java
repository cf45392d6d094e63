/*
 * invalidateInScope has an empty body, so calling it changes nothing.
 */
package app.media3;

import yads.rk0;

public abstract class NoOpHelper {
    static {
        rk0 instance = rk0.a;
    }

    public static void invalidateInScope() {
    }
}
