/*
 * Throws a malformed-container ParserException with no cause, whose message is parsed followed
 * directly by hexString's string form.
 */
package app.media3;

import androidx.media3.common.ParserException;

public final class ThrowParser {
    public static void throwParser(String parsed, Object hexString) throws ParserException {
        StringBuilder sb = new StringBuilder(parsed);
        sb.append(hexString);
        throw ParserException.createForMalformedContainer(sb.toString(), null);
    }
}
