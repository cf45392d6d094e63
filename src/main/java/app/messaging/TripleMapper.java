package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import app.chat2.ChatMessage;
import app.chat2.ContactInfo;

public final class TripleMapper {

    public TripleMapper() {
    }

    /**
     * Order is sender, package, group; consumers destructure by position.
     */
    public final Triple<String, String, String> toTriple(ContactInfo contactInfo) {
        contactInfo.getClass();
        return new Triple<>(contactInfo.getSenderName(), contactInfo.getPackageName(), contactInfo.getGroupName());
    }

    public final List<Triple<String, String, String>> toTriples(List<ContactInfo> contactInfoList) {
        contactInfoList.getClass();
        // Presizes the output to the input size, or 10 when the input size is unknown.
        Collection<Triple<String, String, String>> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactInfoList, 10));
        Iterator it = contactInfoList.iterator();
        while (it.hasNext()) {
            collection.add(toTriple((ContactInfo) it.next()));
        }
        return (List<Triple<String, String, String>>) collection;
    }

    /**
     * Order is sender, package, group, as for a contact, so a message's chat can be looked up among
     * the contacts' triples.
     */
    public final Triple<String, String, String> toTriple(ChatMessage message) {
        message.getClass();
        return new Triple<>(message.getSenderName(), message.getAppPackageName(), message.getGroupName());
    }
}
