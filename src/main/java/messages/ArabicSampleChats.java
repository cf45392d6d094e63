/*
 * Produces the Arabic sample chat entries as DisplayChatMessage objects, computing every timestamp
 * at call time from the device clock through TimestampCalculator. Each entry passes its offsets to
 * TimestampCalculator twice: once for the stored millisecond value and once more for the string
 * produced by TimeUtilsKt.formatTodayTime12OrDate with the caller's Context. Entries are appended
 * to a local list in a fixed app order and returned as a list built from an array of that content.
 * No state survives between calls.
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
 * Contains two test chats for each messenger app in ARABIC
 * (Total = 12 messages)
 */
public final class ArabicSampleChats {
    /**
     * The class declares no other fields, so each call to sampleChats builds all entries afresh
     * from the current clock.
     */
    public static final ArabicSampleChats INSTANCE = new ArabicSampleChats();

    /**
     * Context is used only for the time formatting calls. The result order is fixed: WhatsApp,
     * WhatsApp Business, Viber, Messenger, Telegram and Signal, two entries each. Every
     * constructor call uses the same positional pattern, so an edit must keep the argument order
     * intact: title, time in millis, message text, formatted time, chat id, null, initial, u1_2.d
     * value, s1_2.b.a() value, icon, two booleans, counterparty name, an optional second name,
     * package name, null.
     */
    @NonNull
    public List<DisplayChatMessage> sampleChats(@NonNull Context context) {
        // A mutable list that is filled in app order and used only as the source of the returned
        // list.
        @NonNull List<DisplayChatMessage> chats = new ArrayList<>();

        /* ----------------- WhatsApp ----------------- */

        // 1 Personal chat
        @NonNull String wa1 = "wa1_ar";
        // timestampFor(0, -15) works out to now − 0 + (−15 × 60,000) ms, so this entry is dated
        // 900,000 ms (fifteen minutes) before the call.
        long waToday = TimestampCalculator.INSTANCE.timestampFor(0, -15);
        // The formatted time comes from a separate timestampFor call with the same offsets rather
        // than from waToday. Because of this, both arguments have to be changed together if the
        // offset changes.
        chats.add(new DisplayChatMessage(
                "محمد",
                waToday,
                "مرحبًا، هل وصلت إلى المنزل بأمان؟",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -15), context),
                wa1,
                null,
                "م", // INITIAL
                u1_2.d(0xFFB2DFDBL),
                s1_2.b.a(),
                DrawableRes.whatsappIcon,
                false,
                false,
                "محمد", // counterpartyName
                null,
                MessengerApp.WhatsApp.getPackageName(),
                null
        ));

        // 2 Personal chat
        @NonNull String wa2 = "wa2_ar";
        // timestampFor(1, 10) works out to now − 86,400,000 + 600,000, which is 85,800,000 ms
        // back, or 23 hours 50 minutes.
        long waGroup = TimestampCalculator.INSTANCE.timestampFor(1, 10);
        chats.add(new DisplayChatMessage(
                "جميلة",
                waGroup,
                "نتقابل غدًا على القهوة ☕",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(1, 10), context),
                wa2,
                null,
                "ج", // INITIAL
                u1_2.d(0xFFC5E1A5L),
                s1_2.b.a(),
                DrawableRes.whatsappIcon,
                false,
                true,
                "جميلة",
                null,
                MessengerApp.WhatsApp.getPackageName(),
                null
        ));

        /* ----------------- WhatsApp Business ----------------- */

        @NonNull String wb1 = "wb1_ar";
        // Five minutes back: now − 300,000 ms.
        long wbToday = TimestampCalculator.INSTANCE.timestampFor(0, -5);
        chats.add(new DisplayChatMessage(
                "دعم فني",
                wbToday,
                "طلبك رقم #2391 تم شحنه بنجاح.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -5), context),
                wb1,
                null,
                "د",
                u1_2.d(0xFFFFF59DL),
                s1_2.b.a(),
                DrawableRes.whatsappBusinessIcon,
                false,
                false,
                "دعم فني",
                null,
                MessengerApp.WhatsAppBusiness.getPackageName(),
                null
        ));

        // Each id in this list ends in _ar. That suffix is the only difference from the matching
        // ids in the English set.
        @NonNull String wb2 = "wb2_ar";
        // In timestampForDefault the mask 2 has bit 2 set, so the minute offset is forced to 0 and
        // the marker is ignored. The result is timestampFor(2, 0), which is now − 172,800,000 ms,
        // exactly 48 hours back.
        long wbYesterday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 2, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "صالون الجمال",
                wbYesterday,
                "تذكير: موعدك غدًا الساعة ٥:٠٠ مساءً.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 2, 0, 2, null), context),
                wb2,
                null,
                "ص",
                u1_2.d(0xFFF8BBD0L),
                s1_2.b.a(),
                DrawableRes.whatsappBusinessIcon,
                false,
                false,
                "صالون الجمال",
                null,
                MessengerApp.WhatsAppBusiness.getPackageName(),
                null
        ));

        /* ---------------------------- Viber --------------------------- */

        @NonNull String v1 = "v1_ar";
        // Twenty-five minutes back (now − 1,500,000 ms), which makes this the oldest of the
        // same-day entries.
        long vToday = TimestampCalculator.INSTANCE.timestampFor(0, -25);
        chats.add(new DisplayChatMessage(
                "نورا",
                vToday,
                "أحببت الأغنية التي أرسلتها 🎵",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -25), context),
                v1,
                null,
                "ن",
                u1_2.d(0xFFD1C4E9L),
                s1_2.b.a(),
                DrawableRes.viberIcon,
                false,
                false,
                "نورا",
                null,
                MessengerApp.Viber.getPackageName(),
                null
        ));

        @NonNull String v2 = "v2_ar";
        // This is the same default-argument path with a day offset of 3, giving now − 259,200,000
        // ms, exactly 72 hours back and the oldest entry in the list.
        long vMonday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 3, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "خالد",
                vMonday,
                "لا تنسَ إرسال التقرير.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 3, 0, 2, null), context),
                v2,
                null,
                "خ",
                u1_2.d(0xFFFFE082L),
                s1_2.b.a(),
                DrawableRes.viberIcon,
                true,
                false,
                "خالد",
                null,
                MessengerApp.Viber.getPackageName(),
                null
        ));

        /* ---------------------------- Messenger --------------------------- */

        @NonNull String m1 = "m1_ar";
        // Two minutes back (now − 120,000 ms), which makes this the newest entry.
        long mToday = TimestampCalculator.INSTANCE.timestampFor(0, -2);
        chats.add(new DisplayChatMessage(
                "عمر",
                mToday,
                "هل يمكنك مراجعة العرض التقديمي؟",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -2), context),
                m1,
                null,
                "ع",
                u1_2.d(0xFF80CBC4L),
                s1_2.b.a(),
                DrawableRes.messengerIcon,
                false,
                false,
                "عمر",
                null,
                MessengerApp.Messenger.getPackageName(),
                null
        ));

        @NonNull String m2 = "m2_ar";
        // timestampFor(1, -20) works out to now − 86,400,000 − 1,200,000, which is 24 hours 20
        // minutes back. That places it just before the plain one-day Signal entry.
        long mYesterday = TimestampCalculator.INSTANCE.timestampFor(1, -20);
        // This is one of two group-style entries, along with tg1 below. The counterparty name
        // differs from the title, and the argument after it repeats the title, while single-person
        // entries pass null there.
        chats.add(new DisplayChatMessage(
                "فريق المشروع",
                mYesterday,
                "تم تأجيل الاجتماع إلى الساعة ٣ مساءً اليوم.",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(1, -20), context),
                m2,
                null,
                "ف",
                u1_2.d(0xFFFFCCBCL),
                s1_2.b.a(),
                DrawableRes.messengerIcon,
                true,
                true,
                "فاطمة",
                "فريق المشروع",
                MessengerApp.Messenger.getPackageName(),
                null
        ));

        /* ---------------------------- Telegram ---------------------------- */

        @NonNull String tg1 = "tg1_ar";
        // Ten minutes back: now − 600,000 ms.
        long tgToday = TimestampCalculator.INSTANCE.timestampFor(0, -10);
        // Here the initial matches the first letter of the counterparty name (سارة) rather than
        // the group title that is shown first.
        chats.add(new DisplayChatMessage(
                "عائلة سامي",
                tgToday,
                "العشاء الساعة ٨، لا تتأخروا!",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -10), context),
                tg1,
                null,
                "س",
                u1_2.d(0xFFF8BBD0L),
                s1_2.b.a(),
                DrawableRes.telegramIcon,
                false,
                false,
                "سارة",
                "عائلة سامي",
                MessengerApp.Telegram.getPackageName(),
                null
        ));

        @NonNull String tg2 = "tg2_ar";
        // timestampFor(2, 30) works out to now − 172,800,000 + 1,800,000, which is 171,000,000 ms
        // back (47 hours 30 minutes). That is slightly newer than the plain two-day entry above.
        long tgRecent = TimestampCalculator.INSTANCE.timestampFor(2, 30);
        chats.add(new DisplayChatMessage(
                "مازن",
                tgRecent,
                "هل راجعت تذاكر السفر؟",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(2, 30), context),
                tg2,
                null,
                "م",
                u1_2.d(0xFFC5E1A5L),
                s1_2.b.a(),
                DrawableRes.telegramIcon,
                false,
                true,
                "مازن",
                null,
                MessengerApp.Telegram.getPackageName(),
                null
        ));

        /* ---------------------------- Signal ---------------------------- */

        @NonNull String sg1 = "sg1_ar";
        // Three minutes back. The same-day offsets in this list are 2, 3, 5, 10, 15 and 25
        // minutes, so Messenger m1 is newest and Viber v1 is oldest among them.
        long sgToday = TimestampCalculator.INSTANCE.timestampFor(0, -3);
        chats.add(new DisplayChatMessage(
                "نسرين",
                sgToday,
                "هل ستأتي إلى المكتب اليوم؟",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.INSTANCE.timestampFor(0, -3), context),
                sg1,
                null,
                "ن",
                u1_2.d(0xFFFFF59DL),
                s1_2.b.a(),
                DrawableRes.signalIcon,
                true,
                true,
                "نسرين",
                null,
                MessengerApp.Signal.getPackageName(),
                null
        ));

        @NonNull String sg2 = "sg2_ar";
        // With a day offset of 1, bit 2 of the mask again zeroes the minutes, so the entry is
        // exactly 86,400,000 ms (24 hours) back.
        long sgYesterday = TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 1, 0, 2, null);
        chats.add(new DisplayChatMessage(
                "آدم",
                sgYesterday,
                "تم استلام الملف، شكرًا لك!",
                TimeUtilsKt.formatTodayTime12OrDate(
                        TimestampCalculator.timestampForDefault(TimestampCalculator.INSTANCE, 1, 0, 2, null), context),
                sg2,
                null,
                "آ",
                u1_2.d(0xFFB2DFDBL),
                s1_2.b.a(),
                DrawableRes.signalIcon,
                false,
                false,
                "آدم",
                null,
                MessengerApp.Signal.getPackageName(),
                null
        ));

        // toArray with a zero-length array allocates an array of the right size, and Kotlin's
        // listOf wraps that array. The returned list therefore does not share the local ArrayList
        // object.
        return CollectionsKt.listOf(chats.toArray(new DisplayChatMessage[0]));
    }
}
