package app.model2;

import cleanup.PackRepository;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.chat2.ChatMessage;

/**
 * Turns stored pack entries into flat item lists through the repository, picking the alternate or
 * the normal lookup per entry.
 */
public final class ItemFetcher {
    public final PackRepository dataSource;

    public ItemFetcher(PackRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * An unknown message id yields an empty list, never null: otherwise every message of the chat
     * that the id belongs to (its group, or its sender outside groups), newest first.
     */
    public final List<ChatMessage> loadItems(String packName) {
        List<ChatMessage> items = CollectionsKt.createListBuilder();
        ChatMessage entry = dataSource.findPackByName(packName);
        if (entry != null) {
            items.addAll(dataSource.loadChat(entry.getAppPackageName(), entry.getSenderName(), entry.getGroupName(),
                    Integer.MAX_VALUE, 0));
        }
        return CollectionsKt.build(items);
    }

    /**
     * Results for every id are concatenated in input order. Ids that match no message add
     * nothing, and an empty list of ids gives an empty result.
     */
    public final List<ChatMessage> loadAllItems(List<String> packNames) {
        List<ChatMessage> items = CollectionsKt.createListBuilder();
        for (String packName : packNames) {
            items.addAll(loadItems(packName));
        }
        return CollectionsKt.build(items);
    }
}
