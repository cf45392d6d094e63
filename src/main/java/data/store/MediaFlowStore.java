/*
 * Exposes favorites as a Flow of string arrays and all items as an untyped Flow, plus deleteById
 * and rename, which take an item id and a Continuation.
 */
package data.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MediaFlowStore {
    @NonNull
    public Flow<String[]> observeFavorites();

    @NonNull
    public Flow observeAll();

    @Nullable
    public Object deleteById(@NonNull String id, @NonNull Continuation $completion);

    @Nullable
    public Object rename(@NonNull String id, @NonNull String newName, @NonNull Continuation $completion);

}
