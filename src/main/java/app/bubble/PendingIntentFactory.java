/*
 * Builds pending intents through a TaskStackBuilder. The first is for ordinary screens: it
 * includes the parent back stack and is immutable on API 31+. The second is for bubbles and holds
 * just the given intent. The shared instance is the access point, and the extras read in the
 * bubble path feed only the disabled logger.
 */
package app.bubble;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class PendingIntentFactory {

    // Debug logging is disabled; the message supplier is never invoked.
    public final void logDebug(Function0<String> function0) {

    }

    /**
     * Shared instance; the class holds no state.
     */
    public static final PendingIntentFactory instance = new PendingIntentFactory();

    public final PendingIntent createPendingIntent(Context context, Intent intent) {
        TaskStackBuilder create = TaskStackBuilder.create(context);
        // Puts the target's declared parent activities ahead of it, so Back walks up the parent
        // chain.
        create.addNextIntentWithParentStack(intent);
        int sdkVersionCode = Build.VERSION.SDK_INT;

        PendingIntent request;
        // On API 31 and later a mutability flag is required.
        if (sdkVersionCode >= 31) {
            request = create.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            request = create.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return request;
    }

    public final PendingIntent createBubblePendingIntent(Context context, Intent intent) {
        TaskStackBuilder create = TaskStackBuilder.create(context);
        // No parent stack here, so the stack holds only the given intent.
        create.addNextIntent(intent);

        logDebug(() -> describeIntentCount(create));
        BaseBundle extras = intent.getExtras();
        // Missing extras yield null; extras without the key yield "NO ID".
        String messageKey = extras != null ? extras.getString("INTENT_EXTRA_CHAT_MESSAGE_KEY", "NO ID") : null;
        logDebug(() -> describeId(messageKey));

        Intent[] intents = create.getIntents();
        for (Intent intent2 : intents) {
            BaseBundle extras2 = intent2.getExtras();
            String key2 = extras2 != null ? extras2.getString("INTENT_EXTRA_CHAT_MESSAGE_KEY", "NO ID") : null;
            logDebug(() -> describeIdInArray(key2));
        }

        // Bubbles need a mutable pending intent on Android 12 and later
        PendingIntent request;
        int sdkVersionCode = Build.VERSION.SDK_INT;
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing pending intent is
        // reused and its extras are replaced with this intent's.
        if (sdkVersionCode >= 31) {
            request = create.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            request = create.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return request;
    }

    public static final String describeIntentCount(TaskStackBuilder taskStackBuilder) {
        return "intents count: " + taskStackBuilder.getIntentCount();
    }

    public static final String describeId(String str) {
        return "id ---> " + str;
    }

    public static final String describeIdInArray(String str) {
        return "id in array: " + str;
    }

}
