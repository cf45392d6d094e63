/*
 * Wraps the two-argument platform bubble metadata builder constructor, taking the pending intent
 * to launch and the bubble icon.
 */
package app.bubble;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class BubbleMetadataFactory {

    public static Notification.BubbleMetadata.Builder create(PendingIntent pendingIntent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(pendingIntent, icon);
    }

}
