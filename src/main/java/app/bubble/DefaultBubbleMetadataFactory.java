/*
 * Returns a platform bubble metadata builder made with no icon or intent.
 */
package app.bubble;

import android.app.Notification;

public abstract class DefaultBubbleMetadataFactory {

    public static Notification.BubbleMetadata.Builder create() {
        return new Notification.BubbleMetadata.Builder();
    }

}
