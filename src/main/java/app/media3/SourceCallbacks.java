/*
 * open returns rk0.a whatever it is passed, and the two notify methods have empty bodies.
 */
package app.media3;

import yads.mx0;
import yads.ok0;
import yads.rk0;
import yads.sk0;

public abstract class SourceCallbacks {
    public static rk0 open(sk0 src, ok0 spec, mx0 opened) {
        return rk0.a;
    }

    public static void notifyClosed(sk0 src) {
    }

    public static void notifyReleased(sk0 src) {
    }
}
