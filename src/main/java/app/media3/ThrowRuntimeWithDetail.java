/*
 * Throws a RuntimeException whose message is name followed directly by extras, keeping the cause.
 */
package app.media3;

public final class ThrowRuntimeWithDetail {
    public static void throwRuntime(String name, Object extras, Throwable cause) {
        StringBuilder sb = new StringBuilder(name);
        sb.append(extras);
        throw new RuntimeException(sb.toString(), cause);
    }
}
