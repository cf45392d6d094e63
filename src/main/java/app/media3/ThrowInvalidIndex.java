package app.media3;

import ru.b0_2;

public final class ThrowInvalidIndex {
    /**
     * Helper that throws b0_2 built from the given value; it never returns.
     */
    public static void throwInvalidIndex(int value) {
        throw new b0_2(value);
    }
}
