/*
 * Supplies the Arabic demo chat list: twelve DisplayChatMessage entries, two for each of six
 * messenger apps, filled in one pass and returned as a read-only list. Each entry's stored time
 * comes from TimestampCalculator with a day count and a signed minute offset, and its label comes
 * from a second call with the same two arguments passed to TimeUtilsKt.formatTodayTime12OrDate.
 * The list follows app order, not time order, so a caller that needs the newest first has to sort
 * it.
 */
package messages

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.media5.TimeUtilsKt
import app.resources.DrawableRes
import chat.MessengerApp
import io.DisplayChatMessage

/**
 * Contains two test chats for each messenger app in ARABIC
 * (Total = 12 messages)
 */
object ArabicSampleChats {
    /**
     * Builds twelve Arabic sample chats, two per messenger, in the fixed order they are added.
     * Each call re-reads the clock, so timestamps and labels are relative to the moment of the
     * call.
     */
    fun getSampleChats(context: Context): List<DisplayChatMessage> {
        // Filled in display order; the returned list keeps this insertion order.
        val chats = ArrayList<DisplayChatMessage>()


        /* ----------------- WhatsApp ----------------- */

        // 1 Personal chat
        val wa1 = "wa1_ar"
        // Fifteen minutes before now: now − 15 × 60,000 = now − 900,000 ms.
        val waToday = TimestampCalculator.INSTANCE.timestampFor(0, -15)
        // The time label below reads the clock a second time, so it can differ from waToday by the
        // milliseconds between the two reads. Near midnight the two reads could fall on different
        // days.
        chats.add(DisplayChatMessage(
            "محمد",
            waToday,
            "مرحبًا، هل وصلت إلى المنزل بأمان؟",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -15), context),
            wa1,
            null,
            "م", // INITIAL
            Color(0xFFB2DFDB),
            Color.Black,
            DrawableRes.icWhatsApp,
            false,
            false,
            "محمد", // counterpartyName
            null,
            MessengerApp.WhatsApp.packageName
        ))

        // 2 Personal chat
        val wa2 = "wa2_ar"
        // One day back, then ten minutes forward: now − 86,400,000 + 600,000 = now − 85,800,000
        // ms. The name says group, but the entry is a one-to-one chat.
        val waGroup = TimestampCalculator.INSTANCE.timestampFor(1, 10)
        // The stored time and the label both call timestampFor(1, 10), so change them together or
        // the label stops matching the time. At 85,800,000 ms, which is 23 hours 50 minutes, the
        // time falls on today's local date when the call comes after 23:50, and on yesterday's
        // otherwise.
        chats.add(DisplayChatMessage(
            "جميلة",
            waGroup,
            "نتقابل غدًا على القهوة ☕",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, 10), context),
            wa2,
            null,
            "ج", // INITIAL
            Color(0xFFC5E1A5),
            Color.Black,
            DrawableRes.icWhatsApp,
            false,
            true,
            "جميلة",
            null,
            MessengerApp.WhatsApp.packageName
        ))

        /* ----------------- WhatsApp Business ----------------- */

        val wb1 = "wb1_ar"
        // Five minutes before now: now − 300,000 ms.
        val wbToday = TimestampCalculator.INSTANCE.timestampFor(0, -5)
        // The initial is the title's first letter, and the text colour is black, as in every entry
        // here; the sixth argument is null for all twelve.
        chats.add(DisplayChatMessage(
            "دعم فني",
            wbToday,
            "طلبك رقم #2391 تم شحنه بنجاح.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -5), context),
            wb1,
            null,
            "د",
            Color(0xFFFFF59D),
            Color.Black,
            DrawableRes.icWhatsAppBusiness,
            false,
            false,
            "دعم فني",
            null,
            MessengerApp.WhatsAppBusiness.packageName
        ))

        // Chat ids carry the "_ar" suffix so they never equal the ids of the English set.
        val wb2 = "wb2_ar"
        // No minute offset, so this is exactly two days back: now −
        // 172,800,000 ms. The name says yesterday, but the offset is two days.
        val wbYesterday = TimestampCalculator.INSTANCE.timestampFor(2, 0)
        // The message spells its time with Arabic-Indic digits in fixed text, so it never follows
        // the stored timestamp; only the label goes through the formatter.
        chats.add(DisplayChatMessage(
            "صالون الجمال",
            wbYesterday,
            "تذكير: موعدك غدًا الساعة ٥:٠٠ مساءً.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(2, 0), context),
            wb2,
            null,
            "ص",
            Color(0xFFF8BBD0),
            Color.Black,
            DrawableRes.icWhatsAppBusiness,
            false,
            false,
            "صالون الجمال",
            null,
            MessengerApp.WhatsAppBusiness.packageName
        ))

        /* ---------------------------- Viber --------------------------- */

        val v1 = "v1_ar"
        // Twenty-five minutes before now: now − 1,500,000 ms.
        val vToday = TimestampCalculator.INSTANCE.timestampFor(0, -25)
        // Twenty-five minutes is the largest offset among the day-zero entries, so this is the
        // oldest of them even though it is added fifth; its colour 0xFFD1C4E9 appears nowhere else
        // in the set.
        chats.add(DisplayChatMessage(
            "نورا",
            vToday,
            "أحببت الأغنية التي أرسلتها 🎵",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -25), context),
            v1,
            null,
            "ن",
            Color(0xFFD1C4E9),
            Color.Black,
            DrawableRes.icViber,
            false,
            false,
            "نورا",
            null,
            MessengerApp.Viber.packageName
        ))

        // Every id is an app prefix, an entry number and "_ar", and no two entries in this list
        // share one.
        val v2 = "v2_ar"
        // No minute offset, giving exactly three days back: now − 259,200,000 ms.
        val vMonday = TimestampCalculator.INSTANCE.timestampFor(3, 0)
        // The first flag is set and the second clear, the reverse of wa2_ar; at 259,200,000 ms
        // this is the oldest entry in the list.
        chats.add(DisplayChatMessage(
            "خالد",
            vMonday,
            "لا تنسَ إرسال التقرير.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(3, 0), context),
            v2,
            null,
            "خ",
            Color(0xFFFFE082),
            Color.Black,
            DrawableRes.icViber,
            true,
            false,
            "خالد",
            null,
            MessengerApp.Viber.packageName
        ))

        /* ---------------------------- Messenger --------------------------- */

        val m1 = "m1_ar"
        // Two minutes before now, the most recent entry in the set: now − 120,000 ms.
        val mToday = TimestampCalculator.INSTANCE.timestampFor(0, -2)
        // The leading FF of each Color literal is the alpha byte, so every fill here is fully
        // opaque; 0xFF80CBC4 is used by this entry alone.
        chats.add(DisplayChatMessage(
            "عمر",
            mToday,
            "هل يمكنك مراجعة العرض التقديمي؟",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -2), context),
            m1,
            null,
            "ع",
            Color(0xFF80CBC4),
            Color.Black,
            DrawableRes.icMessenger,
            false,
            false,
            "عمر",
            null,
            MessengerApp.Messenger.packageName
        ))

        // m2_ar is the only entry that sets both flags and has a group title; sg1_ar has both
        // flags but no title, and tg1_ar has a title but neither flag.
        val m2 = "m2_ar"
        // One day back and twenty minutes earlier: now − 86,400,000 − 1,200,000 = now − 87,600,000
        // ms.
        val mYesterday = TimestampCalculator.INSTANCE.timestampFor(1, -20)
        // This is a group entry: the sender name "فاطمة" differs from the chat title, and the
        // title is repeated as the second-to-last argument. The initial is taken from the title,
        // not the sender.
        chats.add(DisplayChatMessage(
            "فريق المشروع",
            mYesterday,
            "تم تأجيل الاجتماع إلى الساعة ٣ مساءً اليوم.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, -20), context),
            m2,
            null,
            "ف",
            Color(0xFFFFCCBC),
            Color.Black,
            DrawableRes.icMessenger,
            true,
            true,
            "فاطمة",
            "فريق المشروع",
            MessengerApp.Messenger.packageName
        ))

        /* ---------------------------- Telegram ---------------------------- */

        val tg1 = "tg1_ar"
        // Ten minutes before now: now − 600,000 ms.
        val tgToday = TimestampCalculator.INSTANCE.timestampFor(0, -10)
        // This is a group entry like the Messenger team chat. The initial "س" comes from neither
        // the title's first letter nor the sender's.
        chats.add(DisplayChatMessage(
            "عائلة سامي",
            tgToday,
            "العشاء الساعة ٨، لا تتأخروا!",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -10), context),
            tg1,
            null,
            "س",
            Color(0xFFF8BBD0),
            Color.Black,
            DrawableRes.icTelegram,
            false,
            false,
            "سارة",
            "عائلة سامي",
            MessengerApp.Telegram.packageName
        ))

        // This id and tg1_ar share the Telegram package and drawable, so only the id and the
        // content tell the two apart.
        val tg2 = "tg2_ar"
        // Two days back and thirty minutes forward: now − 172,800,000 + 1,800,000 = now −
        // 171,000,000 ms.
        val tgRecent = TimestampCalculator.INSTANCE.timestampFor(2, 30)
        // Thirty minutes forward from two days back puts this 1,800,000 ms after wb2_ar's
        // exactly-two-days stamp, so it is the newer of the two.
        chats.add(DisplayChatMessage(
            "مازن",
            tgRecent,
            "هل راجعت تذاكر السفر؟",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(2, 30), context),
            tg2,
            null,
            "م",
            Color(0xFFC5E1A5),
            Color.Black,
            DrawableRes.icTelegram,
            false,
            true,
            "مازن",
            null,
            MessengerApp.Telegram.packageName
        ))

        /* ---------------------------- Signal ---------------------------- */

        val sg1 = "sg1_ar"
        // Three minutes before now: now − 180,000 ms.
        val sgToday = TimestampCalculator.INSTANCE.timestampFor(0, -3)
        // This is the only one-to-one entry with both flags set; the initial ن repeats v1_ar's,
        // and the colour 0xFFFFF59D repeats wb1_ar's.
        chats.add(DisplayChatMessage(
            "نسرين",
            sgToday,
            "هل ستأتي إلى المكتب اليوم؟",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -3), context),
            sg1,
            null,
            "ن",
            Color(0xFFFFF59D),
            Color.Black,
            DrawableRes.icSignal,
            true,
            true,
            "نسرين",
            null,
            MessengerApp.Signal.packageName
        ))

        val sg2 = "sg2_ar"
        // No minute offset: exactly one day back, now − 86,400,000 ms.
        val sgYesterday = TimestampCalculator.INSTANCE.timestampFor(1, 0)
        // The initial آ is the title's first letter, and the fill repeats wa1_ar's 0xFFB2DFDB.
        // Four colours appear twice each in the list: wa1/sg2, wa2/tg2, wb1/sg1 and wb2/tg1.
        chats.add(DisplayChatMessage(
            "آدم",
            sgYesterday,
            "تم استلام الملف، شكرًا لك!",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, 0), context),
            sg2,
            null,
            "آ",
            Color(0xFFB2DFDB),
            Color.Black,
            DrawableRes.icSignal,
            false,
            false,
            "آدم",
            null,
            MessengerApp.Signal.packageName
        ))

        // toList hands out a new read-only copy instead of the local ArrayList. By stored time,
        // from newest to oldest: m1, sg1, wb1, tg1, wa1, v1, wa2, sg2, m2, tg2, wb2, v2.
        return chats.toList()
    }
}
