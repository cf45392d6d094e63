/*
 * Declares Continuation-taking operations that save a list of message ids, insert a raw list,
 * update an item's file path and optional name by id, and find one item by id; each returns
 * Object.
 */
package data.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;


public interface MediaRepository {
    @Nullable
    public Object save(@NonNull List<String> messageIds, @NonNull Continuation $completion);

    @Nullable
    public Object insertAll(@NonNull List chatTargets, @NonNull Continuation $completion);

    @Nullable
    public Object update(@NonNull String id, @NonNull String filePath, @Nullable String name,
                         @NonNull Continuation $completion);

    @Nullable
    public Object findById(@NonNull String id, @NonNull Continuation $completion);

}
