package messages

import android.content.Context
import app.resources.DrawableRes
import chat.MessengerApp
import io.DisplayChatMessage
import j2.Color2
import j2.ColorKt

class MessageStore {

    /**
     * comparator للترتيب الأساسي (مثل: الأحدث أولاً)
     */
    class PrimarySortComparator : Comparator<DisplayChatMessage> {
        /**
         * Newest first: o2 is compared against o1, so a larger timeStampMillis returns a negative
         * value and sorts earlier.
         */
        override fun compare(o1: DisplayChatMessage, o2: DisplayChatMessage): Int {
            return o2.timeStampMillis.compareTo(o1.timeStampMillis)
        }
    }

    /**
     * comparator للترتيب الثانوي (الأحدث أولاً)
     */
    class SecondarySortComparator : Comparator<DisplayChatMessage> {
        /**
         * The body is the same as PrimarySortComparator; changing one does not change the order of
         * the other group.
         */
        override fun compare(o1: DisplayChatMessage, o2: DisplayChatMessage): Int {
            return o2.timeStampMillis.compareTo(o1.timeStampMillis)
        }
    }

    /**
     * Sample list, ten seconds apart in timeStampMillis; the displayed timeStamp strings are fixed
     * text and are not derived from timeStampMillis. This list is not read by filterMessages or
     * get.
     */
    val chatItems: List<DisplayChatMessage> = buildList {
        add(
            DisplayChatMessage(
                chatName = "محمد",
                timeStampMillis = 1712100000000,
                chatMessage = "مرحبًا، كيف حالك؟",
                timeStamp = "١٠:٣٥ ص",
                uid = "msg1",
                chatProfile = "م",
                colorHex = ColorKt.d(0xFFB2DFDB),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarGreeting,
                isMessagePinned = false,
                isGroupMessage = false,
                contactName = "محمد",
                channelName = null,
                swipingAppName = MessengerApp.WhatsApp.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "عائلة الأحمد",
                timeStampMillis = 1712100010000,
                chatMessage = "العشاء الساعة ٨، لا تتأخروا!",
                timeStamp = "١٠:٣٦ ص",
                uid = "msg2",
                chatProfile = "أ",
                colorHex = ColorKt.d(0xFFF8BBD0),
                packName = Color2.b.f(),
                drawableRes = DrawableRes.chatAvatarFamily,
                isMessagePinned = true,
                isGroupMessage = true,
                contactName = "أحمد",
                channelName = "عائلة الأحمد",
                swipingAppName = MessengerApp.Telegram.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "نور",
                timeStampMillis = 1712100020000,
                chatMessage = "أرسل لي الصور من الحفل.",
                timeStamp = "١٠:٣٧ ص",
                uid = "msg3",
                chatProfile = "ن",
                colorHex = ColorKt.d(0xFFFFF59D),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarParty,
                isMessagePinned = false,
                isGroupMessage = false,
                contactName = "نور",
                channelName = null,
                swipingAppName = MessengerApp.Messenger.appName
            )
        )



        // The uids jump from msg3 to msg5, so uid values here are not a contiguous sequence.
        add(
            DisplayChatMessage(
                chatName = "خالد",
                timeStampMillis = 1712100040000,
                chatMessage = "هل وصلت إلى المكتب؟",
                timeStamp = "١٠:٣٩ ص",
                uid = "msg5",
                chatProfile = "خ",
                colorHex = ColorKt.d(0xFFC5E1A5),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarOffice,
                isMessagePinned = false,
                isGroupMessage = false,
                contactName = "خالد",
                channelName = null,
                swipingAppName = MessengerApp.Signal.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "جميلة",
                timeStampMillis = 1712100050000,
                chatMessage = "أحببت الكتاب كثيرًا، شكرًا للتوصية!",
                timeStamp = "١٠:٤٠ ص",
                uid = "msg6",
                chatProfile = "ج",
                colorHex = ColorKt.d(0xFFFFCCBC),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarGreeting,
                isMessagePinned = true,
                isGroupMessage = false,
                contactName = "جميلة",
                channelName = null,
                swipingAppName = MessengerApp.WhatsApp.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "مجموعة السفر",
                timeStampMillis = 1712100060000,
                chatMessage = "الرحلة تبدأ السبت القادم.",
                timeStamp = "١٠:٤١ ص",
                uid = "msg7",
                chatProfile = "ل",
                colorHex = ColorKt.d(0xFFD1C4E9),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarFamily,
                isMessagePinned = false,
                isGroupMessage = false,
                contactName = "ليلى",
                channelName = "مجموعة السفر",
                swipingAppName = MessengerApp.Telegram.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "يوسف",
                timeStampMillis = 1712100070000,
                chatMessage = "جاهز للاجتماع؟",
                timeStamp = "١٠:٤٢ ص",
                uid = "msg8",
                chatProfile = "ي",
                colorHex = ColorKt.d(0xFFFFE082),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarMeeting,
                isMessagePinned = false,
                isGroupMessage = false,
                contactName = "يوسف",
                channelName = null,
                swipingAppName = MessengerApp.Messenger.appName
            )
        )

        add(
            DisplayChatMessage(
                chatName = "نورا",
                timeStampMillis = 1712100080000,
                chatMessage = "هل يمكنك مراجعة هذا المستند؟",
                timeStamp = "١٠:٤٣ ص",
                uid = "msg9",
                chatProfile = "ن",
                colorHex = ColorKt.d(0xFF80CBC4),
                packName = Color2.b.a(),
                drawableRes = DrawableRes.chatAvatarDocument,
                isMessagePinned = true,
                isGroupMessage = true,
                contactName = "نورا",
                channelName = null,
                swipingAppName = MessengerApp.Signal.appName
            )
        )
    }

    /**
     * Keeps only messages whose packName equals packNameSelected; a null selection keeps every
     * message, and an empty input list gives an empty result.
     */
    fun filterMessages(
        packNameSelected: String?,
        messages: List<DisplayChatMessage>
    ): List<DisplayChatMessage> {

        // A non-null selection that matches no message yields an empty list, not the unfiltered
        // one, because the elvis operator only fires on a null selection.
        val filtered = packNameSelected?.let { pack ->
            messages.filter { it.packName == pack }
        } ?: messages

        // Pinned and unpinned messages are split so that every pinned message comes before every
        // unpinned one, whatever their timestamps.
        val pinnedItems = filtered.filter { it.isMessagePinned }
        val normalItems = filtered.filter { !it.isMessagePinned }

        // sortedWith is stable, so messages with equal timeStampMillis keep their order from the
        // input list.
        val resultList = buildList {
            // Both comparators order by timeStampMillis descending, so within each group the
            // largest value comes first; for example 1712100080000 sorts before 1712100050000.
            addAll(pinnedItems.sortedWith(PrimarySortComparator()))
            addAll(normalItems.sortedWith(SecondarySortComparator()))
        }
        return resultList
    }

    /**
     * Only the exact codes "ar" and "en" produce chats; any other code, including a regional
     * variant, returns an empty list without consulting the filter.
     */
    operator fun get(currentLanguage: String, packNameSelected: String?, context: Context): List<DisplayChatMessage>{
        return when (currentLanguage) {
            "ar" -> filterMessages(packNameSelected, ArabicSampleChats.getSampleChats(context))
            "en" -> filterMessages(packNameSelected, EnglishSampleChats.getSampleChats(context))
            else -> emptyList()
        }
    }


}
