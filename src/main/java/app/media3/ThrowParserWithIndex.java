package app.media3;

import yads.ob2;

public final class ThrowParserWithIndex {
    /**
     * The prefix and index are joined with no separator, for example "x" and 5 give "x5".
     */
    public static void throwParser(String parseMeta, int jdex) throws ob2 {
        StringBuilder sb = new StringBuilder(parseMeta);
        sb.append(jdex);
        throw new ob2(sb.toString(), null, true, 1);
    }
}
