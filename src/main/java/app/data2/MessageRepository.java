package app.data2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * All members are suspend-style: each takes a Continuation and may return a suspension marker
 * instead of a result.
 */
public interface MessageRepository {
    Object loadText(String filePath, Continuation continuation);

    /**
     * Loads a single page of the text at filePath.
     */
    Object loadTextPage(String filePath, int pageNumber, Continuation continuation);

    Object loadNote(String filePath, Continuation continuation);

    Object deleteText(String filePath, Continuation continuation);

    Object saveItems(List filePaths, Continuation continuation);
}
