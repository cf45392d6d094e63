package app.errors;

/**
 * Stand-in for the outlined throw helper that app/serialization/SerialDescriptorBuilder calls (the
 * library copy's "require" failure): joins the parts with no separator and throws
 * IllegalArgumentException with that message.
 */
public final class ErrorReporter {
    public static void fail(String first, String second, String third, String fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
