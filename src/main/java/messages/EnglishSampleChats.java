/*
 * Produces the English sample chat entries and mirrors the Arabic set entry for entry. The clock
 * offsets, boolean flags, u1_2.d arguments, icons and package names are all the same; only the
 * titles, texts, initials and ids differ, and these ids have no _ar suffix. Every timestamp is
 * computed at call time through TimestampCalculator and formatted through TimeUtilsKt with the
 * caller's Context. Entries are appended in a fixed app order and returned as a list built from an
 * array of them.
 */
package messages;

import android.content.Context;

import androidx.annotation.NonNull;

import chat.MessengerApp;
import io.DisplayChatMessage;
import j2.s1_2;
import j2.u1_2;
import app.resources.DrawableRes;
import app.media5.TimeUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Contains two test chats for each messenger app in ENGLISH
 * (Total = 12 messages)
 */
public final class EnglishSampleChats {
    /**
     * This is the only field, so the object carries no data between calls and each call recomputes
     * every time.
     */
    public static final EnglishSampleChats INSTANCE = new EnglishSampleChats();

    /**
     * Context is needed only for formatting times. The output order is WhatsApp, WhatsApp
     * Business, Viber, Messenger, Telegram, Signal, with two entries each. All constructor calls
     * share one positional layout (title, millis, text, formatted time, id, null, initial, u1_2.d
     * value, s1_2.b.a() value, icon, two booleans, counterparty, optional second name, package,
     * null), so an edit must keep that order.
     */
    @NonNull
    public List<DisplayChatMessage> sampleChats(@NonNull Context context) {
        // A working list that is never returned directly. Only its contents reach the caller.
        @NonNull List<DisplayChatMessage> chats = new ArrayList<>();

        /* ----------------- WhatsApp ----------------- */

        // 1 Personal chat
        @NonNull String wa1 = "wa1";
        // timestampFor(0, -15) works out to now − 900,000 ms, which is fifteen minutes before the
        // call.
        long waToday = TimestampCalculator.INSTANCE.timestampFor(0, -15);
        // The display time is recomputed by a second timestampFor(0, -15) call instead of reusing
        // waToday, so a changed offset must be updated in both places.
        chats.add(new DisplayChatMessage(
                "Sarah",
                waToday,
                "Hey! Did you reach home safely?",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -15), context),
                wa1,
                null,
                "S", // INITIAL
                u1_2.d(0xFFB2DFDBL),
                s1_2.b.a(),
                DrawableRes.whatsappIcon,
                false,
                false,
                "Sarah", // counterpartyName
                null,
                MessengerApp.WhatsApp.getPackageName(),
                null
        ));

        // 2 Personal chat
        @NonNull String wa2 = "wa2";
        // timestampFor(1, 10) works out to now − 86,400,000 + 600,000, which is 23 hours 50
        // minutes back.
        long waGroup = TimestampCalculator.INSTANCE.timestampFor(1, 10);
        chats.add(new DisplayChatMessage(
                "David",
                waGroup,
                "Let’s meet tomorrow for coffee ☕",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(1, 10), context),
                wa2,
                null,
                "D",
                u1_2.d(0xFFC5E1A5L),
                s1_2.b.a(),
                DrawableRes.whatsappIcon,
                false,
                true,
                "David",
                null,
                MessengerApp.WhatsApp.getPackageName(),
                null
        ));

        /* ----------------- WhatsApp Business ----------------- */

        @NonNull String wb1 = "wb1";
        // Five minutes back: now − 300,000 ms.
        long wbToday = TimestampCalculator.INSTANCE.timestampFor(0, -5);
        chats.add(new DisplayChatMessage(
                "Tech Support",
                wbToday,
                "Your order #2391 has been shipped.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -5), context),
                wb1,
                null,
                "T",
                u1_2.d(0xFFFFF59DL),
                s1_2.b.a(),
                DrawableRes.whatsappBusinessIcon,
                false,
                false,
                "Tech Support",
                null,
                MessengerApp.WhatsAppBusiness.getPackageName(),
                null
        ));

        @NonNull String wb2 = "wb2";
        // timestampForDefault with mask 2 replaces the minute offset with 0 and ignores the null
        // marker, so this equals timestampFor(2, 0). That is now − 172,800,000 ms, exactly two
        // days back.
        long wbYesterday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 2, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "Happy Nails",
                wbYesterday,
                "Reminder: Your appointment is tomorrow at 5:00 PM.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 2, 0, 2, null), context),
                wb2,
                null,
                "H",
                u1_2.d(0xFFF8BBD0L),
                s1_2.b.a(),
                DrawableRes.whatsappBusinessIcon,
                false,
                false,
                "Happy Nails",
                null,
                MessengerApp.WhatsAppBusiness.getPackageName(),
                null
        ));

        /* ---------------------------- Viber --------------------------- */

        @NonNull String v1 = "v1";
        // Twenty-five minutes back (1,500,000 ms), the oldest of the same-day entries.
        long vToday = TimestampCalculator.INSTANCE.timestampFor(0, -25);
        chats.add(new DisplayChatMessage(
                "Emma",
                vToday,
                "I loved that song you shared 🎵",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -25), context),
                v1,
                null,
                "E",
                u1_2.d(0xFFD1C4E9L),
                s1_2.b.a(),
                DrawableRes.viberIcon,
                false,
                false,
                "Emma",
                null,
                MessengerApp.Viber.getPackageName(),
                null
        ));

        @NonNull String v2 = "v2";
        // The same default path with day offset 3 gives now − 259,200,000 ms, exactly 72 hours
        // back and the oldest entry overall.
        long vMonday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 3, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "John",
                vMonday,
                "Don’t forget to send me the report.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 3, 0, 2, null), context),
                v2,
                null,
                "J",
                u1_2.d(0xFFFFE082L),
                s1_2.b.a(),
                DrawableRes.viberIcon,
                true,
                false,
                "John",
                null,
                MessengerApp.Viber.getPackageName(),
                null
        ));

        /* ---------------------------- Messenger --------------------------- */

        @NonNull String m1 = "m1";
        // Two minutes back (120,000 ms), the newest entry in the list.
        long mToday = TimestampCalculator.INSTANCE.timestampFor(0, -2);
        chats.add(new DisplayChatMessage(
                "Chris",
                mToday,
                "Can you review my presentation?",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -2), context),
                m1,
                null,
                "C",
                u1_2.d(0xFF80CBC4L),
                s1_2.b.a(),
                DrawableRes.messengerIcon,
                false,
                false,
                "Chris",
                null,
                MessengerApp.Messenger.getPackageName(),
                null
        ));

        @NonNull String m2 = "m2";
        // timestampFor(1, -20) works out to now − 86,400,000 − 1,200,000, which is 24 hours 20
        // minutes back and just older than the one-day Signal entry.
        long mYesterday = TimestampCalculator.INSTANCE.timestampFor(1, -20);
        // This is a group-style entry. The initial "A" follows the counterparty Alice rather than
        // the title, and the argument after the counterparty repeats the title; single-person
        // entries pass null in that position.
        chats.add(new DisplayChatMessage(
                "Project Team",
                mYesterday,
                "Meeting rescheduled to 3 PM today.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(1, -20), context),
                m2,
                null,
                "A",
                u1_2.d(0xFFFFCCBCL),
                s1_2.b.a(),
                DrawableRes.messengerIcon,
                true,
                true,
                "Alice",
                "Project Team",
                MessengerApp.Messenger.getPackageName(),
                null
        ));

        /* ---------------------------- Telegram ---------------------------- */

        @NonNull String tg1 = "tg1";
        // Ten minutes back: now − 600,000 ms.
        long tgToday = TimestampCalculator.INSTANCE.timestampFor(0, -10);
        // The second group-style entry, with the same layout: the initial follows the counterparty
        // Mona, and the title appears both first and after the counterparty.
        chats.add(new DisplayChatMessage(
                "Family Chat",
                tgToday,
                "Dinner at 8, don’t be late!",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -10), context),
                tg1,
                null,
                "M",
                u1_2.d(0xFFF8BBD0L),
                s1_2.b.a(),
                DrawableRes.telegramIcon,
                false,
                false,
                "Mona",
                "Family Chat",
                MessengerApp.Telegram.getPackageName(),
                null
        ));

        // Ids here are plain and match the Arabic ids minus the _ar suffix. The initial "M" is
        // shared with the Family Chat entry, since initials are not unique.
        @NonNull String tg2 = "tg2";
        // timestampFor(2, 30) works out to now − 172,800,000 + 1,800,000, which is 47 hours 30
        // minutes back. That is half an hour newer than the two-day WhatsApp Business entry.
        long tgRecent = TimestampCalculator.INSTANCE.timestampFor(2, 30);
        chats.add(new DisplayChatMessage(
                "Mark",
                tgRecent,
                "Did you check the flight tickets?",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(2, 30), context),
                tg2,
                null,
                "M",
                u1_2.d(0xFFC5E1A5L),
                s1_2.b.a(),
                DrawableRes.telegramIcon,
                false,
                true,
                "Mark",
                null,
                MessengerApp.Telegram.getPackageName(),
                null
        ));

        /* ---------------------------- Signal ---------------------------- */

        @NonNull String sg1 = "sg1";
        // Three minutes back. The same-day offsets in this list are 2, 3, 5, 10, 15 and 25
        // minutes.
        long sgToday = TimestampCalculator.INSTANCE.timestampFor(0, -3);
        chats.add(new DisplayChatMessage(
                "Nora",
                sgToday,
                "Are you coming to the office today?",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -3), context),
                sg1,
                null,
                "N",
                u1_2.d(0xFFFFF59DL),
                s1_2.b.a(),
                DrawableRes.signalIcon,
                true,
                true,
                "Nora",
                null,
                MessengerApp.Signal.getPackageName(),
                null
        ));

        @NonNull String sg2 = "sg2";
        // Day offset 1 with the minutes zeroed by mask bit 2 gives exactly 86,400,000 ms (24
        // hours) back.
        long sgYesterday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 1, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "Jake",
                sgYesterday,
                "File received, thank you!",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 1, 0, 2, null), context),
                sg2,
                null,
                "J",
                u1_2.d(0xFFB2DFDBL),
                s1_2.b.a(),
                DrawableRes.signalIcon,
                false,
                false,
                "Jake",
                null,
                MessengerApp.Signal.getPackageName(),
                null
        ));

        // The contents are copied into a right-sized array and wrapped by Kotlin's listOf, so the
        // caller's list is a different object from the local ArrayList.
        return CollectionsKt.listOf(chats.toArray(new DisplayChatMessage[0]));
    }
}
