/*
 * Starts a platform shortcut builder for the context, using the string as the shortcut id.
 */
package app.bubble;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoFactory {

    public static ShortcutInfo.Builder create(Context context, String s) {
        return new ShortcutInfo.Builder(context, s);
    }

}
