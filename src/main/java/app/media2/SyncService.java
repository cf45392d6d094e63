/*
 * Adapts ChatAppSelectionRepository to the MediaFlowStore interface. The two observe methods pass
 * the repository's flows through unchanged. deleteById forwards to toggleSelection and rename
 * forwards to reorderSelection, and both turn the repository result into Unit.
 */
package app.media2;

import app.datastore.ChatAppSelectionRepository;

import data.store.MediaFlowStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

public final class SyncService implements MediaFlowStore {
    public final ChatAppSelectionRepository dataSource;

    public SyncService(ChatAppSelectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow observeAll() {
        return this.dataSource.getCombinedSelection();
    }

    @Override
    public Object deleteById(String str, Continuation continuation) {
        Object toggleSelection = this.dataSource.toggleSelection(str, continuation);
        // The suspension marker must be handed back unchanged so the caller's coroutine resumes
        // later; any completed result is dropped and Unit returned in its place.
        return toggleSelection == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? toggleSelection : Unit.INSTANCE;
    }

    @Override
    public Flow<String[]> observeFavorites() {
        return this.dataSource.getDistinctSelection();
    }

    @Override
    public Object rename(String str, String str2, Continuation continuation) {
        Object reorderSelection = this.dataSource.reorderSelection(str, str2, continuation);
        // Same suspension handling as deleteById, with the two strings passed to reorderSelection
        // in the order received.
        return reorderSelection == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? reorderSelection : Unit.INSTANCE;
    }
}
