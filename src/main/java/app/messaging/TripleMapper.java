package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import messages.ChatMessage;
import messages.ContactInfo;

public final class TripleMapper {

    public TripleMapper() {
    }

    /**
     * Order is photo, name, subtitle; consumers destructure by position.
     */
    public final Triple toTriple(ContactInfo contactInfo) {
        contactInfo.getClass();
        return new Triple<>(contactInfo.getPhoto(), contactInfo.getName(), contactInfo.getSubtitle());
    }

    public final List toTriples(List<ContactInfo> contactInfoList) {
        contactInfoList.getClass();
        // Presizes the output to the input size, or 10 when the input size is unknown.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactInfoList, 10));
        Iterator it = contactInfoList.iterator();
        while (it.hasNext()) {
            collection.add(toTriple((ContactInfo) it.next()));
        }
        return (List) collection;
    }

    /**
     * Order is photo, text, blue-tick result; keep it in step with whatever reads the triple.
     */
    public final Triple toMessageTriple(ChatMessage blueTickResult) {
        blueTickResult.getClass();
        return new Triple<>(blueTickResult.getPhoto(), blueTickResult.getText(), blueTickResult.getBlueTickResult());
    }
}
