package data.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style access to a remote copy, keyed by id.
 */
public interface RemoteMediaSource {
    @Nullable
    public Object update(@NonNull String id, @NonNull String fileName, @NonNull String filePath,
                         @NonNull Continuation $completion);

    @Nullable
    public Object fetchById(@NonNull String id, @NonNull Continuation $completion);

}
