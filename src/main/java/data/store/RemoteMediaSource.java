package data.store;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style access to the senders' pictures: by a message id, or by the chat's sender, package
 * and group.
 */
public interface RemoteMediaSource {
    @Nullable
    public Object loadCachedDrawable(@NonNull String id, @NonNull Continuation<? super Drawable> $completion);

    @Nullable
    public Object loadDrawableFromSource(@Nullable String senderName, @NonNull String packageName, @Nullable String groupName,
                                         @NonNull Continuation<? super Drawable> $completion);

}
