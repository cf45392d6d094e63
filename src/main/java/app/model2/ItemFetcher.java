package app.model2;

import cleanup.PackRepository;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import lk.ChatMessage;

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
     * An unknown pack name, or an entry without a primary key, yields an empty list, never null.
     * The continuation is accepted but not used here.
     */
    public final Object loadItems(String packName, Continuation continuation) {
        List items = CollectionsKt.createListBuilder();
        ChatMessage entry = dataSource.findPack(packName);
        if (entry != null) {
            String primaryKey = entry.getPrimaryKey();
            boolean alternate = entry.isAlternate();
            String secondaryKey = entry.getSecondaryKey();
            // Without a primary key there is nothing to load
            items.addAll((Collection) (alternate && primaryKey != null ? dataSource.getAlternateDetails(primaryKey, secondaryKey)
                    : primaryKey != null ? dataSource.getDetails(primaryKey, secondaryKey) : CollectionsKt.emptyList()));
        }
        return CollectionsKt.build(items);
    }

    /**
     * Results for every name are concatenated in input order. Names that match no pack add
     * nothing, and an empty list of names gives an empty result.
     */
    public final Object loadAllItems(List packNames, Continuation continuation) {
        List items = CollectionsKt.createListBuilder();
        for (String packName : (List<String>) packNames) {
            ChatMessage entry = dataSource.findPack(packName);
            if (entry != null) {
                String primaryKey = entry.getPrimaryKey();
                boolean alternate = entry.isAlternate();
                String secondaryKey = entry.getSecondaryKey();
                // The alternate flag only counts when a primary key exists; a null primary key
                // skips both lookups even for alternate entries.
                items.addAll((Collection) (alternate && primaryKey != null ? dataSource.getAlternateEntries(primaryKey, secondaryKey)
                        : primaryKey != null ? dataSource.getEntries(primaryKey, secondaryKey) : CollectionsKt.emptyList()));
            }
        }
        return CollectionsKt.build(items);
    }
}
