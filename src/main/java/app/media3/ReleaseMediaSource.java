package app.media3;

import yads.mk0;
import yads.ok0;

/**
 * Hands over between two media sources.
 */
public abstract class ReleaseMediaSource {

    // Hands over from the old source to its replacement; does nothing when both are the same.
    public static void replace(mk0 old, mk0 replacement) {
        // When both are the same object, nothing is called.
        if (old != replacement) {
            if (replacement != null) {
                // The new source is attached before the old one is detached.
                replacement.b(null);
            }
            if (old != null) {
                old.a((ok0) null);
            }
        }
    }
}
