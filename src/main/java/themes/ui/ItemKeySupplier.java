/*
 * No-argument function that returns, on every call, the ThemeItem it was built with.
 */
package themes.ui;

import kotlin.jvm.functions.Function0;

import themes.ThemeItem;

public final class ItemKeySupplier implements Function0 {
    public final ThemeItem item;

    public ItemKeySupplier(ThemeItem themeItem) {
        this.item = themeItem;
    }

    @Override
    public final ThemeItem invoke() {
        return this.item;
    }
}
