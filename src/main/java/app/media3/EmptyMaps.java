/*
 * emptyMap returns the shared immutable Collections.EMPTY_MAP whatever p30 it is given, never a
 * new map.
 */
package app.media3;

import java.util.Collections;
import java.util.Map;

import yads.p30;

public abstract class EmptyMaps {
    public static Map emptyMap(p30 file) {
        return Collections.EMPTY_MAP;
    }
}
