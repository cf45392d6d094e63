/*
 * Throws an IllegalStateException whose message is key followed directly by holderKey, e.g. "k:"
 * and 9 give "k:9".
 */
package app.media3;

public final class ThrowIllegalStateWithDetail {
    public static void throwIllegalState(String key, Object holderKey) {
        StringBuilder sb = new StringBuilder(key);
        sb.append(holderKey);
        throw new IllegalStateException(sb.toString());
    }
}
