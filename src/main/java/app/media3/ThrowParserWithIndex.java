/*
 * Throws a malformed-container ParserException with no cause, whose message is parseMeta followed
 * directly by jdex, e.g. "at " and 7 give "at 7".
 */
package app.media3;

import androidx.media3.common.ParserException;

public final class ThrowParserWithIndex {
    public static void throwParser(String parseMeta, int jdex) throws ParserException {
        StringBuilder sb = new StringBuilder(parseMeta);
        sb.append(jdex);
        throw ParserException.createForMalformedContainer(sb.toString(), null);
    }
}
