/*
 * Stateless singleton mapper that returns null for any argument; ThemesGridItems wraps it in
 * IndexedItemMapper.
 */
package themes.ui;

import kotlin.jvm.functions.Function1;

public final class NullItemMapper implements Function1 {
    public static final NullItemMapper INSTANCE = new NullItemMapper();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
