/*
 * Tells whether a captured ThemeItem matches the stored PermissionTarget. It compares the result
 * of the item's b() with the target by reference, not equals(), and boxes the answer.
 */
package themes.ui;

import kotlin.jvm.functions.Function0;

import app.theme4.PermissionTarget;
import themes.ThemeItem;

public final class ItemSelectionCheck implements Function0 {
    public final ThemeItem item;
    public final PermissionTarget target;

    public ItemSelectionCheck(ThemeItem themeItem, PermissionTarget permissionTarget) {
        this.item = themeItem;
        this.target = permissionTarget;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(this.item.b() == this.target);
    }
}
