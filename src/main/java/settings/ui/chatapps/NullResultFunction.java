/*
 * A stateless Function1 that returns null for any argument, shared as INSTANCE for gridContent's
 * item types.
 */
package settings.ui.chatapps;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {

    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
