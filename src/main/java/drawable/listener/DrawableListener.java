/*
 * Callback interface with one method per Drawable event: invalidated, attached, detached.
 */
package drawable.listener;

import android.graphics.drawable.Drawable;

public interface DrawableListener {

    void onDrawableInvalidated(Drawable drawable);

    void onDrawableAttached(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
