/*
 * Builds the bubble parts of a chat notification for one chat message. These are a bubble icon
 * decoded from the message's image, a pending intent that opens BubbleActivity with the message
 * id, a conversation Person, and a dynamic shortcut whose id is the fixed channel name.
 * modifyBuilder is the entry point: it calls createBubble, then attaches the metadata, a messaging
 * style, the shortcut id and the sender to the caller's builder. Every step runs only when
 * ImageIntentProvider reports the default strategy; otherwise the builder comes back untouched.
 */
package app.bubble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.taldelia.nobluetick.R;
import com.taldelia.nobluetick.activities.BubbleActivity;

import java.util.List;

import app.chat2.ChatMessage;
import app.intents.ImageIntentProvider;
import app.media5.AppUtilsKt;
import app.media5.CrashReporter;
import app.messaging.MessengerAppHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import androidx.core.app.NotificationCompat;

public final class BubbleNotifier {

    /**
     * Turns the sender name into the shortcut's long label.
     */
    public final MessengerAppHelper nameProvider;

    public final ChatMessage chat;

    public final Context context;

    public BubbleNotifier(Context context, MessengerAppHelper messengerAppHelper, ChatMessage chatMessage) {
        this.context = context;
        this.nameProvider = messengerAppHelper;
        this.chat = chatMessage;

        // Runs at construction; because logDebug is empty, this only queries the notification
        // channels under the default strategy and logs nothing.
        logChannels(context, getChannelName());
    }

    /**
     * Returns null when the default strategy is off, without publishing any shortcut; otherwise
     * publishes the shortcut as a side effect before returning the metadata.
     */
    public final NotificationCompat.BubbleMetadata createBubble() {
        final ShortcutManager manager;
        Notification.BubbleMetadata.Builder builder = null;
        if (ImageIntentProvider.INSTANCE.isDefaultStrategy()) {
            Icon bubbleIcon = createBubbleIcon(this.chat);
            PendingIntent bubbleIntent = createBubbleIntent();
            int sdkVersionCode = Build.VERSION.SDK_INT;
            // API 30 and later pass the intent and icon to the constructor; older levels start
            // from an empty builder, and the setIcon and setIntent calls below fill both in on
            // either path.
            if (sdkVersionCode >= 30) {
                builder = BubbleMetadataFactory.create(bubbleIntent, bubbleIcon);
            } else {
                builder = DefaultBubbleMetadataFactory.create();
            }

            // builder1 is the same builder returned by the chained setters; the desired height is
            // in dp.
            Notification.BubbleMetadata.Builder builder1 = builder.
                    setDesiredHeight(600).
                    setIcon(bubbleIcon).
                    setIntent(bubbleIntent);
            NoOpFactory.run();

            Person user = createPerson(chat.getDisplayName(this.context), bubbleIcon);
            // The shortcut id is "Messages", the same id modifyBuilder sets on the notification,
            // so all chats share one shortcut that each call replaces.
            ShortcutInfo.Builder shortcutBuilder = ShortcutInfoFactory.create(this.context, getChannelName());
            // setLongLived only exists on API 30 and later.
            if (sdkVersionCode >= 30) {
                shortcutBuilder.setLongLived(true);
            }
            ShortcutInfo shortcut = shortcutBuilder.
                    setCategories(SetsKt.setOf("com.example.android.bubbles.category.TEXT_SHARE_TARGET")).
                    setIntent(new Intent("android.intent.action.MAIN", Uri.EMPTY).setClassName(this.context, "com.taldelia.nobluetick.activities.ComposeMainActivity").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)).
                    setLongLabel(this.nameProvider.resolveName(chat.getSenderName())).
                    setShortLabel(this.context.getString(R.string.shortcut_short_label)).
                    setIcon(createBubbleIcon(chat)).
                    setPerson(user).build();
            manager = this.context.getApplicationContext().getSystemService(ShortcutManager.class);

            // pushDynamicShortcut exists from API 30; older levels publish the same single
            // shortcut through addDynamicShortcuts with a one-element list.
            if (sdkVersionCode >= 30) {
                manager.pushDynamicShortcut(shortcut);
            } else {
                List<ShortcutInfo> listBuilder = CollectionsKt.createListBuilder();
                listBuilder.add(shortcut);
                manager.addDynamicShortcuts(CollectionsKt.build(listBuilder));
            }
            return NotificationCompat.BubbleMetadata.fromPlatform(builder1.build());
        } else {
            return null;
        }
    }


    public final androidx.core.app.Person createSender(String contactName, Icon icon) {
        androidx.core.app.Person create = androidx.core.app.Person.fromAndroidPerson(createPerson(contactName, icon));
        return create;
    }

    /**
     * Called twice in createBubble and again in modifyBuilder, so the image is decoded each time;
     * a null decode result falls back to the bundled default icon.
     */
    public final Icon createBubbleIcon(ChatMessage chatMessage) {
        Bitmap decodeBase64Bitmap = AppUtilsKt.decodeToBitmap(chatMessage.getBitmapString());
        if (decodeBase64Bitmap != null) {
            Icon createWithAdaptiveBitmap = Icon.createWithAdaptiveBitmap(decodeBase64Bitmap);
            return createWithAdaptiveBitmap;
        }
        Icon createWithResource = Icon.createWithResource(this.context, R.drawable.default_bubble_icon);
        return createWithResource;
    }

    /**
     * Marks the person important; used for the shortcut person and, through createSender, for the
     * messaging-style sender.
     */
    public final Person createPerson(String contactName, Icon icon) {
        Person.Builder newPersonBuilder = PersonBuilderFactory.create();
        Person build = newPersonBuilder.setName(contactName).
                setIcon(icon).
                setImportant(true).build();
        return build;
    }

    public final PendingIntent createBubbleIntent() {
        logDebug(() -> "return result pending intent with message id: " + this.chat.getId());
        Intent intent = new Intent(this.context, BubbleActivity.class);
        // PendingIntentFactory reads this same key back for its log messages; NEW_TASK with
        // CLEAR_TASK starts BubbleActivity in a fresh task.
        intent.putExtra("INTENT_EXTRA_CHAT_MESSAGE_KEY", this.chat.getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return PendingIntentFactory.instance.createBubblePendingIntent(this.context, intent);
    }

    public final String getChannelName() {
        return "Messages";
    }

    // Debug logging is disabled; the message supplier is never invoked.
    public final void logDebug(Function0<String> function0) {

    }

    public final void logChannels(Context context, String channelName) {
        if (ImageIntentProvider.INSTANCE.isDefaultStrategy()) {
            List<NotificationChannel> channels = context.getSystemService(NotificationManager.class).getNotificationChannels();
            for (NotificationChannel channel : channels) {
                logDebug(() -> BubbleNotifier.describeChannel(channel));
            }
        }
    }

    public static final String describeChannel(NotificationChannel notificationChannel) {
        return notificationChannel.getId() + ", is can bubble? " + notificationChannel.canBubble();
    }

    public static String describePendingIntent(BubbleNotifier bubbleNotifier) {
        return "return result pending intent with message id: " + bubbleNotifier.chat.getId();
    }

    /**
     * Returns the same builder object in every case; if a step throws, the error goes to
     * Crashlytics with the chat id, and setters already applied stay on the builder.
     */
    public final NotificationCompat.Builder modifyBuilder(NotificationCompat.Builder builder) {
        try {
            if (ImageIntentProvider.INSTANCE.isDefaultStrategy()) {
                NotificationCompat.BubbleMetadata bubbleLargeIntent = createBubble();
                Icon bubbleIcon = createBubbleIcon(chat);
                androidx.core.app.Person sender = createSender(chat.getDisplayName(this.context), bubbleIcon);
                builder.setBubbleMetadata(bubbleLargeIntent);
                // The single message is stamped with the current time and shown as sent by the
                // sender built from the chat's display name.
                builder.setStyle(new NotificationCompat.MessagingStyle(sender).addMessage(new NotificationCompat.MessagingStyle.Message(this.chat.getNotificationText(), System.currentTimeMillis(), sender)));
                builder.setShortcutId(getChannelName());
                builder.addPerson(sender);
            }
        } catch (Exception e) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "Can not modify builder for " + chat.getId());
        }
        return builder;
    }

}
