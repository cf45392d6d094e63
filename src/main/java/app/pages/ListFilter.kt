/*
 * Builds display rows for a chat list from raw messages and narrows them by a search term. build
 * keeps either the locked or the unlocked conversations, and sortAndMerge orders them newest first
 * with pinned ones on top. build then maps each message to a DisplayChatMessage with initials,
 * colours, time text, cached bitmap and app icon. Locked and pinned status come from comparing
 * labeler triples by equality. filter works on rows that build has already produced.
 */
package app.pages

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import app.chat2.ChatMessage
import app.chat2.ContactInfo
import app.media5.TimeUtilsKt.formatTodayTime12OrDate
import app.media5.TimeUtilsKt.formatTodayTimeOrDate
import app.media5.decodeToBitmap
import app.messaging.MessengerAppHelper
import app.messaging.TripleMapper
import app.model2.ColorPicker
import app.resources.DrawableRes
import chat.MessengerApp
import io.ChatMessageWithBitmapString
import io.DisplayChatMessage

class ListFilter(val context: Context,
    val store: MessengerAppHelper,
    val labeler: TripleMapper,
    val resources: Resources,
    val  timeFormat: ColorPicker) {
    /**
     * Matches case-insensitively against the body or the group/sender name and keeps the input
     * order.
     */
    fun filter(search: String, buildList: List<DisplayChatMessage>): List<DisplayChatMessage> {
        val result = mutableListOf<DisplayChatMessage>()
        // An empty search returns the given list itself rather than a copy, so every row stays
        // visible.
        if (search.isEmpty()) return buildList
        for (it in buildList) {
            if (it.displayMessageBody.contains(search, true) ||
                it.displayGroupOrSenderName.contains(search, true)
            ) result.add(it)
        }
        return result
    }

    fun build(
        list: List<ChatMessage>,
        display24HourTime: Boolean,
        primary: Boolean,
        contacts: List<ContactInfo>,
        cache:List<ChatMessageWithBitmapString>
    ): List<DisplayChatMessage> {
        // Icons are resolved once per distinct package, so ten messages from one app cost a single
        // iconResFor call.
        val mapFilter =list.map { it.appPackageName }
            .distinct()
        //bulk lookup
        val iconMap = mapFilter
            .map {
                it to MessengerApp.Companion.iconResFor(it,)
            }
            .toMap()

        val lockedTriples =  labeler.toTriples( contacts.filter { it.isMessagesLocked })
        // When primary is true, only messages that match a locked contact are kept; otherwise only
        // the rest are kept, so the two views never share a message.
        val  inOrder = if (primary){
            list.filter { lockedTriples.contains(labeler.toTriple(it)) }

        }else   list.filter {!lockedTriples.contains(labeler.toTriple(it)) }

        val pinTriples =  labeler.toTriples( contacts.filter { it.isPinned })
        val  pinnedFirst  = sortAndMerge(inOrder,contacts.filter { it.isPinned })
        return pinnedFirst.map {item->
            val lockedTrip = isInPrimary(item, lockedTriples)
            val pinnedTrip = isInSecondary(item, pinTriples )
            val abv = store
                .formatInitials(item.getTitle())
            // The colour is derived from the initials, not the full title, so senders with the
            // same initials share a background.
            val bgColor = timeFormat.colorForName(
                abv
            )

            val fontColor = timeFormat.contrastingTextColor(bgColor)
            // senderBitmap is null when no cache entry holds this exact message or decoding fails,
            // and an unknown package falls back to DrawableRes.defaultIcon.
            DisplayChatMessage(
                item.getTitle() ?:"",
                item.timeStamp,
                item.getNotificationText() ?:"",
                displayTime =
                    if (display24HourTime) {
                        formatTodayTimeOrDate(
                            item.timeStamp, context
                        )

                    }else  {
                        formatTodayTime12OrDate(
                            item.timeStamp, context
                        )
                    },
                item.id,
                senderBitmap = findIconUrl(cache,item).decodeToBitmap()
                    ?.let {BitmapDrawable(resources,it) },
                senderInitial = abv  ,
                senderInitialBackground = bgColor,
                senderInitialTextColor = fontColor,
                appPackageIconDrawableRes =iconMap[item.appPackageName]
                    ?:DrawableRes.defaultIcon,

                isMessageLockApplied = lockedTrip,
                isMessagePinned = pinnedTrip,
                senderName = item.senderName,
                groupName = item.groupName  ,
                packName = item.appPackageName
            )
        }

    }
    /**
     * Linear scan returning the bitmap string of the first cache entry whose message equals item,
     * or null.
     */
    fun findIconUrl(source: List<ChatMessageWithBitmapString>, item:ChatMessage):String?= source.firstOrNull { it
        .chatMessage == item }?.bitmapString

    /**
     * Returns true when the message's triple matches any locked contact; isInSecondary does the
     * same against pinned triples.
     */
    fun isInPrimary(it: ChatMessage, lockedTriples: List<Triple<String, String, String>>):Boolean {
        val trip = labeler.toTriple(it)
       return lockedTriples.contains(trip)
    }
    fun isInSecondary(it: ChatMessage, pinnedTriples: List<Triple<String, String, String>>):Boolean {
        val trip = labeler.toTriple(it)
        return pinnedTriples.contains(trip)
    }
    /**
     * Swapping the arguments to compareValues makes the sort descending, so timestamp 9 comes
     * before 5.
     */
    internal class DescendingRatingComparator : Comparator<ChatMessage> {
        override fun compare(a: ChatMessage, b: ChatMessage):Int {
            return compareValues(b.timeStamp, a.timeStamp)
        }
    }
    /**
     * Sorts newest first, splits into pinned and unpinned while keeping that order, then puts the
     * pinned group first. For example, timestamps 9, 7 (pinned) and 5 (pinned) come out as 7, 5,
     * 9.
     */
    fun sortAndMerge(
        list: List<ChatMessage>,
        pinned1: List<ContactInfo>
    ): List<ChatMessage> {

        // Sort original list
        val sortedList = list.sortedWith(DescendingRatingComparator())
        val pinned = mutableListOf<ChatMessage>()
        val notPinned = mutableListOf<ChatMessage>()
        val paired = labeler.toTriples(pinned1)
        sortedList.forEach {
            val trip = labeler.toTriple(it)
            if (paired.contains(trip)) {
                pinned.add(it)
            } else {
                notPinned.add(it)
            }
        }
        return (pinned + notPinned).toList()
    }
}
