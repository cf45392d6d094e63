/*
 * onDrmSessionReleased has an empty body and never reads its argument.
 */
package app.media3;

import yads.sp_2;

public abstract class NoOpListeners {
    public static void onDrmSessionReleased(sp_2 loadEventInfo) {
    }
}
