/*
 * Throws Kotlin's NoWhenBranchMatchedException.
 */
package app.media3;

import kotlin.NoWhenBranchMatchedException;

public final class ThrowNoWhenBranch {
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
