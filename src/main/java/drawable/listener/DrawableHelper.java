package drawable.listener;

import android.graphics.drawable.Drawable;

/**
 * Default no-op implementations of the {@link DrawableListener} methods.
 */
public abstract class DrawableHelper {

    /**
     * Each method ignores both arguments and does nothing, so a null listener or drawable is
     * accepted.
     */
    public static void onDrawableInvalidated(DrawableListener listener, Drawable drawable) {
        //don't do anything
    }

    /**
     * No-op like the other two; callers get no attach handling from this class.
     */
    public static void onDrawableAttached(DrawableListener listener, Drawable drawable) {
        //don't do anything
    }

    public static void onDrawableDetached(DrawableListener listener, Drawable drawable) {
        //don't do anything
    }
}
