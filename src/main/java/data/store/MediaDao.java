/*
 * Declares a data access contract: three observation streams as Flows, plus clear, sync and
 * refresh, which take a Continuation parameter in the form Kotlin suspending functions use.
 */
package data.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MediaDao {
    @NonNull
    public Flow<Boolean> observeAll();

    @NonNull
    public Flow observeStarred();

    public Object clear(@NonNull Continuation<? super Boolean> $completion);

    @Nullable
    public Object sync(@NonNull Continuation $completion);

    public Object refresh(@NonNull Continuation<? super Boolean> $completion);

    @NonNull
    public Flow<Boolean> observeRecent();

}
