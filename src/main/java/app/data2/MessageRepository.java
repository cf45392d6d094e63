package app.data2;

import java.util.List;

import message.MessageData;
import message.MessageKey;
import result.Outcome;

import kotlin.coroutines.Continuation;

/**
 * All members are suspend-style: each takes a Continuation and may return a suspension marker
 * instead of a result. A conversation is named by the id of one of its messages.
 */
public interface MessageRepository {
    Object loadText(String conversationId, Continuation<? super String> continuation);

    /**
     * Loads a single page of the conversation's rows.
     */
    Object loadTextPage(String conversationId, int pageNumber, Continuation<? super List<? extends MessageKey>> continuation);

    Object loadNote(String conversationId, Continuation<? super Integer> continuation);

    Object deleteText(String conversationId, Continuation<? super Outcome> continuation);

    Object saveItems(List<MessageData> loaded, Continuation<? super List<? extends MessageKey>> continuation);
}
