package ads.view;

/**
 * Builds a message from an argument and a number and throws it as an {@link IllegalArgumentException}.
 */
public final class ArgumentChecker {

    /**
     * Always throws an {@link IllegalArgumentException}.
     * @param builderSize initial capacity of the message builder.
     * @param argument the value placed first in the message.
     * @param resId the number appended after the argument.
     */
    public static void throwIllegalArgument(final int builderSize,
                                            final Object argument,
                                            final int resId) {
        // builderSize is only the initial capacity; a longer message still fits, but a negative
        // value throws NegativeArraySizeException.
        final StringBuilder builder = new StringBuilder(builderSize);
        // The number follows the argument with no separator: "id=" and 42 give "id=42".
        builder.append(argument).append(resId);
        throw new IllegalArgumentException(builder.toString());
    }
}
