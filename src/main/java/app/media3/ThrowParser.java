package app.media3;

import yads.ob2;

public final class ThrowParser {
    /**
     * The message is the prefix followed by the value, with no separator between them.
     */
    public static void throwParser(String parsed, Object hexString) throws ob2 {
        StringBuilder sb = new StringBuilder(parsed);
        sb.append(hexString);
        throw new ob2(sb.toString(), null, true, 1);
    }
}
