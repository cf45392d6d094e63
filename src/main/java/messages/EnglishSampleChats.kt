/*
 * Supplies the English demo chat list: twelve DisplayChatMessage entries, two per messenger app,
 * added in app order and returned as a read-only list. Each entry takes its stored time from
 * TimestampCalculator with a day count and a signed minute offset, and its label from a second
 * call with the same arguments, formatted by TimeUtilsKt. Colours, flags and offsets match the
 * Arabic list position for position, so the two sets differ only in ids, names, texts and
 * initials.
 */
package messages

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.media5.TimeUtilsKt
import app.resources.DrawableRes
import chat.MessengerApp
import io.DisplayChatMessage

/**
 * Contains two test chats for each messenger app in ENGLISH
 * (Total = 12 messages)
 */
object EnglishSampleChats {
    /**
     * Builds twelve English sample chats, two per messenger, in the fixed order they are added.
     * The timestamps are relative to when the call is made.
     */
    fun getSampleChats(context: Context): List<DisplayChatMessage> {
        // Filled in display order; the returned list keeps this insertion order.
        val chats = ArrayList<DisplayChatMessage>()


        /* ----------------- WhatsApp ----------------- */

        // 1 Personal chat
        val wa1 = "wa1"
        // Fifteen minutes before now: now − 900,000 ms.
        val waToday = TimestampCalculator.INSTANCE.timestampFor(0, -15)
        // The time label reads the clock again rather than reusing waToday, so the two values can
        // differ by a few milliseconds. The label can show a different day if the two reads
        // straddle midnight.
        chats.add(DisplayChatMessage(
            "Sarah",
            waToday,
            "Hey! Did you reach home safely?",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -15), context),
            wa1,
            null,
            "S", // INITIAL
            Color(0xFFB2DFDB),
            Color.Black,
            DrawableRes.icWhatsApp,
            false,
            false,
            "Sarah", // counterpartyName
            null,
            MessengerApp.WhatsApp.packageName
        ))

        // 2 Personal chat
        val wa2 = "wa2"
        // One day back plus ten minutes: now − 85,800,000 ms. The entry is a one-to-one chat
        // despite the variable name.
        val waGroup = TimestampCalculator.INSTANCE.timestampFor(1, 10)
        // Both timestampFor calls take (1, 10), so edit them together or the label stops matching
        // the stored time. At 23 hours 50 minutes back, the time falls on today's local date when
        // the call comes after 23:50, and on yesterday's otherwise.
        chats.add(DisplayChatMessage(
            "David",
            waGroup,
            "Let’s meet tomorrow for coffee ☕",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, 10), context),
            wa2,
            null,
            "D",
            Color(0xFFC5E1A5),
            Color.Black,
            DrawableRes.icWhatsApp,
            false,
            true,
            "David",
            null,
            MessengerApp.WhatsApp.packageName
        ))

        /* ----------------- WhatsApp Business ----------------- */

        val wb1 = "wb1"
        // Five minutes before now: now − 300,000 ms.
        val wbToday = TimestampCalculator.INSTANCE.timestampFor(0, -5)
        // The initial is the first letter of the title; every entry here uses black text and
        // passes null as the sixth argument.
        chats.add(DisplayChatMessage(
            "Tech Support",
            wbToday,
            "Your order #2391 has been shipped.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -5), context),
            wb1,
            null,
            "T",
            Color(0xFFFFF59D),
            Color.Black,
            DrawableRes.icWhatsAppBusiness,
            false,
            false,
            "Tech Support",
            null,
            MessengerApp.WhatsAppBusiness.packageName
        ))

        // The plain ids here ("wb2" and so on) differ from the Arabic set's "_ar" ids, so the two
        // sets never share an id.
        val wb2 = "wb2"
        // No minute offset, so this is exactly two days back: now − 172,800,000 ms,
        // not one day as the name suggests.
        val wbYesterday = TimestampCalculator.INSTANCE.timestampFor(2, 0)
        // The reminder's "5:00 PM" is fixed text and never follows the stored timestamp; only the
        // label goes through the formatter, so the two can disagree.
        chats.add(DisplayChatMessage(
            "Happy Nails",
            wbYesterday,
            "Reminder: Your appointment is tomorrow at 5:00 PM.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(2, 0), context),
            wb2,
            null,
            "H",
            Color(0xFFF8BBD0),
            Color.Black,
            DrawableRes.icWhatsAppBusiness,
            false,
            false,
            "Happy Nails",
            null,
            MessengerApp.WhatsAppBusiness.packageName
        ))

        /* ---------------------------- Viber --------------------------- */

        val v1 = "v1"
        // Twenty-five minutes before now: now − 1,500,000 ms.
        val vToday = TimestampCalculator.INSTANCE.timestampFor(0, -25)
        // Twenty-five minutes is the largest offset among the day-zero entries, which makes this
        // the oldest of them even though it is added fifth; no other entry uses 0xFFD1C4E9.
        chats.add(DisplayChatMessage(
            "Emma",
            vToday,
            "I loved that song you shared 🎵",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -25), context),
            v1,
            null,
            "E",
            Color(0xFFD1C4E9),
            Color.Black,
            DrawableRes.icViber,
            false,
            false,
            "Emma",
            null,
            MessengerApp.Viber.packageName
        ))

        // Every id is an app prefix plus an entry number, and all twelve are distinct within the
        // list.
        val v2 = "v2"
        // No minute offset: exactly three days back, now − 259,200,000 ms.
        val vMonday = TimestampCalculator.INSTANCE.timestampFor(3, 0)
        // The first flag is set and the second clear, the reverse of wa2; at three days back,
        // 259,200,000 ms, this is the oldest entry in the list.
        chats.add(DisplayChatMessage(
            "John",
            vMonday,
            "Don’t forget to send me the report.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(3, 0), context),
            v2,
            null,
            "J",
            Color(0xFFFFE082),
            Color.Black,
            DrawableRes.icViber,
            true,
            false,
            "John",
            null,
            MessengerApp.Viber.packageName
        ))

        /* ---------------------------- Messenger --------------------------- */

        val m1 = "m1"
        // Two minutes before now, the newest entry: now − 120,000 ms.
        val mToday = TimestampCalculator.INSTANCE.timestampFor(0, -2)
        // Each Color literal starts with FF, the alpha byte, so every fill is fully opaque;
        // 0xFF80CBC4 belongs to this entry alone.
        chats.add(DisplayChatMessage(
            "Chris",
            mToday,
            "Can you review my presentation?",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -2), context),
            m1,
            null,
            "C",
            Color(0xFF80CBC4),
            Color.Black,
            DrawableRes.icMessenger,
            false,
            false,
            "Chris",
            null,
            MessengerApp.Messenger.packageName
        ))

        // m2 is the only entry that sets both flags and has a group title: sg1 has both flags but
        // no title, and tg1 has a title but neither flag.
        val m2 = "m2"
        // One day back and twenty minutes earlier: now − 87,600,000 ms.
        val mYesterday = TimestampCalculator.INSTANCE.timestampFor(1, -20)
        // Group entry: the sender "Alice" differs from the title, the title is repeated as the
        // second-to-last argument, and the initial "A" comes from the sender.
        chats.add(DisplayChatMessage(
            "Project Team",
            mYesterday,
            "Meeting rescheduled to 3 PM today.",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, -20), context),
            m2,
            null,
            "A",
            Color(0xFFFFCCBC),
            Color.Black,
            DrawableRes.icMessenger,
            true,
            true,
            "Alice",
            "Project Team",
            MessengerApp.Messenger.packageName
        ))

        /* ---------------------------- Telegram ---------------------------- */

        val tg1 = "tg1"
        // Ten minutes before now: now − 600,000 ms.
        val tgToday = TimestampCalculator.INSTANCE.timestampFor(0, -10)
        // Group entry: the sender is "Mona" with the title repeated, and the initial "M" follows
        // the sender.
        chats.add(DisplayChatMessage(
            "Family Chat",
            tgToday,
            "Dinner at 8, don’t be late!",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -10), context),
            tg1,
            null,
            "M",
            Color(0xFFF8BBD0),
            Color.Black,
            DrawableRes.icTelegram,
            false,
            false,
            "Mona",
            "Family Chat",
            MessengerApp.Telegram.packageName
        ))

        // tg2 and tg1 share the Telegram package and drawable, so only the id and the content tell
        // them apart.
        val tg2 = "tg2"
        // Two days back plus thirty minutes: now − 171,000,000 ms.
        val tgRecent = TimestampCalculator.INSTANCE.timestampFor(2, 30)
        // Thirty minutes forward from two days back leaves this 1,800,000 ms newer than wb2's
        // exactly-two-days stamp; its initial "M" is the same as tg1's.
        chats.add(DisplayChatMessage(
            "Mark",
            tgRecent,
            "Did you check the flight tickets?",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(2, 30), context),
            tg2,
            null,
            "M",
            Color(0xFFC5E1A5),
            Color.Black,
            DrawableRes.icTelegram,
            false,
            true,
            "Mark",
            null,
            MessengerApp.Telegram.packageName
        ))

        /* ---------------------------- Signal ---------------------------- */

        val sg1 = "sg1"
        // Three minutes before now: now − 180,000 ms.
        val sgToday = TimestampCalculator.INSTANCE.timestampFor(0, -3)
        // This is the only one-to-one entry with both flags set; its colour repeats wb1's
        // 0xFFFFF59D.
        chats.add(DisplayChatMessage(
            "Nora",
            sgToday,
            "Are you coming to the office today?",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(0, -3), context),
            sg1,
            null,
            "N",
            Color(0xFFFFF59D),
            Color.Black,
            DrawableRes.icSignal,
            true,
            true,
            "Nora",
            null,
            MessengerApp.Signal.packageName
        ))

        val sg2 = "sg2"
        // No minute offset: exactly one day back, now − 86,400,000 ms.
        val sgYesterday = TimestampCalculator.INSTANCE.timestampFor(1, 0)
        // "J" is also v2's initial, and the fill repeats wa1's 0xFFB2DFDB; wa2 and tg2, wb1 and
        // sg1, and wb2 and tg1 are the other pairs that share a colour.
        chats.add(DisplayChatMessage(
            "Jake",
            sgYesterday,
            "File received, thank you!",
            TimeUtilsKt.formatTodayTime12OrDate(
                    TimestampCalculator.INSTANCE.timestampFor(1, 0), context),
            sg2,
            null,
            "J",
            Color(0xFFB2DFDB),
            Color.Black,
            DrawableRes.icSignal,
            false,
            false,
            "Jake",
            null,
            MessengerApp.Signal.packageName
        ))

        // toList hands out a new read-only copy, not the local ArrayList. By stored time, from
        // newest to oldest: m1, sg1, wb1, tg1, wa1, v1, wa2, sg2, m2, tg2, wb2, v2.
        return chats.toList()
    }
}
