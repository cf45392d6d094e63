package data.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The observe methods return streams that keep emitting; clear, sync and refresh are suspend-style
 * calls.
 */
public interface MediaDao {
    @NonNull
    public Flow observeAll();

    @NonNull
    public Flow observeStarred();

    @Nullable
    public Object clear(@NonNull Continuation $completion);

    @Nullable
    public Object sync(@NonNull Continuation $completion);

    @Nullable
    public Object refresh(@NonNull Continuation $completion);

    @NonNull
    public Flow<Boolean> observeRecent();

}
