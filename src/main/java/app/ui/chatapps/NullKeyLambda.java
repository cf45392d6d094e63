/*
 * Shared function returning null for any item, so every grid item gets the same null content type.
 */
package app.ui.chatapps;

import kotlin.jvm.functions.Function1;

public final class NullKeyLambda implements Function1 {
    public static final NullKeyLambda nullKeyInstance = new NullKeyLambda();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
