/*
 * Throws an IllegalArgumentException whose message is key followed directly by holderKey, e.g.
 * "id=" and 4 give "id=4".
 */
package app.media3;

public final class ThrowIllegalArgumentWithDetail {
    public static void throwIllegalArgument(String key, Object holderKey) {
        StringBuilder sb = new StringBuilder(key);
        sb.append(holderKey);
        throw new IllegalArgumentException(sb.toString());
    }
}
