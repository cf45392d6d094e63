/*
 * Supplies chat messages for display: it filters a list by messaging app package name and orders
 * it with pinned messages first, each group newest first. loadMessages picks an Arabic or English
 * sample set by language code and passes it through filterMessages. chatItems is a separate
 * in-memory sample list built once per MessageStore instance. The two nested comparators define
 * the ordering used inside each pinned or unpinned group.
 */
package messages

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.resources.DrawableRes
import chat.MessengerApp
import io.DisplayChatMessage

class MessageStore {

    /**
     * comparator للترتيب الأساسي (مثل: الأحدث أولاً)
     */
    class PrimarySortComparator : Comparator<DisplayChatMessage> {
        override fun compare(o1: DisplayChatMessage, o2: DisplayChatMessage): Int {
            // Comparing o2 to o1 reverses the natural order, giving descending timestamps. For
            // example, msg2 (1712100010000) sorts before msg1 (1712100000000). Equal timestamps
            // return 0, and because sortedWith is a stable sort, such items keep their input
            // order.
            return o2.timeStampMillis.compareTo(o1.timeStampMillis)
        }
    }

    /**
     * comparator للترتيب الثانوي (الأحدث أولاً)
     */
    class SecondarySortComparator : Comparator<DisplayChatMessage> {
        override fun compare(o1: DisplayChatMessage, o2: DisplayChatMessage): Int {
            // This is the same descending comparison as PrimarySortComparator, applied only to
            // unpinned items. Changing one of them does not affect the other group.
            return o2.timeStampMillis.compareTo(o1.timeStampMillis)
        }
    }

    /**
     * Sample list, ten seconds apart in timeStampMillis; the displayTime strings are fixed
     * text and are not derived from timeStampMillis. This list is not read by filterMessages or
     * loadMessages.
     */
    val chatItems: List<DisplayChatMessage> = buildList {
        // Each entry is a full DisplayChatMessage. packName comes from MessengerApp.appName, which
        // is the value filterMessages matches when a package name is selected.
        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "محمد",
                timeStampMillis = 1712100000000,
                displayMessageBody = "مرحبًا، كيف حالك؟",
                displayTime = "١٠:٣٥ ص",
                messageId = "msg1",
                senderInitial = "م",
                senderInitialBackground = Color(0xFFB2DFDB),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarGreeting,
                isMessagePinned = false,
                isMessageLockApplied = false,
                senderName = "محمد",
                groupName = null,
                packName = MessengerApp.WhatsApp.appName
            )
        )

        // For this group message, displayGroupOrSenderName and groupName hold the group title,
        // while senderName and senderInitial refer to the member. It is both pinned and locked.
        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "عائلة الأحمد",
                timeStampMillis = 1712100010000,
                displayMessageBody = "العشاء الساعة ٨، لا تتأخروا!",
                displayTime = "١٠:٣٦ ص",
                messageId = "msg2",
                senderInitial = "أ",
                senderInitialBackground = Color(0xFFF8BBD0),
                senderInitialTextColor = Color.White,
                appPackageIconDrawableRes = DrawableRes.chatAvatarFamily,
                isMessagePinned = true,
                isMessageLockApplied = true,
                senderName = "أحمد",
                groupName = "عائلة الأحمد",
                packName = MessengerApp.Telegram.appName
            )
        )

        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "نور",
                timeStampMillis = 1712100020000,
                displayMessageBody = "أرسل لي الصور من الحفل.",
                displayTime = "١٠:٣٧ ص",
                messageId = "msg3",
                senderInitial = "ن",
                senderInitialBackground = Color(0xFFFFF59D),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarParty,
                isMessagePinned = false,
                isMessageLockApplied = false,
                senderName = "نور",
                groupName = null,
                packName = MessengerApp.Messenger.appName
            )
        )



        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "خالد",
                timeStampMillis = 1712100040000,
                displayMessageBody = "هل وصلت إلى المكتب؟",
                displayTime = "١٠:٣٩ ص",
                messageId = "msg5",
                senderInitial = "خ",
                senderInitialBackground = Color(0xFFC5E1A5),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarOffice,
                isMessagePinned = false,
                isMessageLockApplied = false,
                senderName = "خالد",
                groupName = null,
                packName = MessengerApp.Signal.appName
            )
        )

        // Pinned and lock flags are independent: this entry is pinned but not locked. In
        // filterMessages it still lands in the pinned group.
        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "جميلة",
                timeStampMillis = 1712100050000,
                displayMessageBody = "أحببت الكتاب كثيرًا، شكرًا للتوصية!",
                displayTime = "١٠:٤٠ ص",
                messageId = "msg6",
                senderInitial = "ج",
                senderInitialBackground = Color(0xFFFFCCBC),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarGreeting,
                isMessagePinned = true,
                isMessageLockApplied = false,
                senderName = "جميلة",
                groupName = null,
                packName = MessengerApp.WhatsApp.appName
            )
        )

        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "مجموعة السفر",
                timeStampMillis = 1712100060000,
                displayMessageBody = "الرحلة تبدأ السبت القادم.",
                displayTime = "١٠:٤١ ص",
                messageId = "msg7",
                senderInitial = "ل",
                senderInitialBackground = Color(0xFFD1C4E9),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarFamily,
                isMessagePinned = false,
                isMessageLockApplied = false,
                senderName = "ليلى",
                groupName = "مجموعة السفر",
                packName = MessengerApp.Telegram.appName
            )
        )

        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "يوسف",
                timeStampMillis = 1712100070000,
                displayMessageBody = "جاهز للاجتماع؟",
                displayTime = "١٠:٤٢ ص",
                messageId = "msg8",
                senderInitial = "ي",
                senderInitialBackground = Color(0xFFFFE082),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarMeeting,
                isMessagePinned = false,
                isMessageLockApplied = false,
                senderName = "يوسف",
                groupName = null,
                packName = MessengerApp.Messenger.appName
            )
        )

        add(
            DisplayChatMessage(
                displayGroupOrSenderName = "نورا",
                timeStampMillis = 1712100080000,
                displayMessageBody = "هل يمكنك مراجعة هذا المستند؟",
                displayTime = "١٠:٤٣ ص",
                messageId = "msg9",
                senderInitial = "ن",
                senderInitialBackground = Color(0xFF80CBC4),
                senderInitialTextColor = Color.Black,
                appPackageIconDrawableRes = DrawableRes.chatAvatarDocument,
                isMessagePinned = true,
                isMessageLockApplied = true,
                senderName = "نورا",
                groupName = null,
                packName = MessengerApp.Signal.appName
            )
        )
    }

    /**
     * A null packNameSelected keeps every message. Otherwise only exact, case-sensitive matches on
     * packName remain, and no match yields an empty list. Traced on chatItems with no filter, the
     * result is msg9, msg6, msg2 (pinned, newest first) followed by msg8, msg7, msg5, msg3, msg1.
     * With the WhatsApp name, it is msg6 then msg1.
     */
    fun filterMessages(
        packNameSelected: String?,
        messages: List<DisplayChatMessage>
    ): List<DisplayChatMessage> {

        // The Elvis operator returns the input list itself when no package is selected, so the
        // filtering pass is skipped.
        val filtered = packNameSelected?.let { pack ->
            messages.filter { it.packName == pack }
        } ?: messages

        // The two predicates are complements. Each message goes into exactly one group, and pinned
        // status alone decides which.
        val pinnedItems = filtered.filter { it.isMessagePinned }
        val normalItems = filtered.filter { !it.isMessagePinned }

        // Pinned items are added before unpinned ones, so a newer unpinned message never appears
        // above an older pinned one.
        val resultList = buildList {
            addAll(pinnedItems.sortedWith(PrimarySortComparator()))
            addAll(normalItems.sortedWith(SecondarySortComparator()))
        }
        return resultList
    }

    /**
     * The language code must match "ar" or "en" exactly. Any other value, including regional forms
     * or different case, returns an empty list without loading samples or filtering.
     */
    fun loadMessages(currentLanguage: String, packNameSelected: String?, context: Context): List<DisplayChatMessage>{
        return when (currentLanguage) {
            "ar" -> filterMessages(packNameSelected, ArabicSampleChats.getSampleChats(context))
            "en" -> filterMessages(packNameSelected, EnglishSampleChats.getSampleChats(context))
            else -> emptyList()
        }
    }


}
