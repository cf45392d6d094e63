/*
 * Builds Drawables from encoded bitmaps that the BitmapDao fetches by sender, package and group.
 * loadCachedDrawable first finds a ChatMessage by name in the PackRepository and takes those three
 * keys from it. loadDrawableFromSource takes the keys straight from its caller. Both paths decode
 * with AppUtilsKt.decodeToBitmap and wrap the bitmap in a BitmapDrawable built on the context's
 * resources. Neither method calls into the Continuation, so each returns its Drawable or null
 * directly rather than suspending.
 */
package app.media2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.media5.AppUtilsKt;

import cleanup.BitmapDao;
import cleanup.PackRepository;

import data.store.RemoteMediaSource;

import kotlin.coroutines.Continuation;

import app.chat2.ChatMessage;

public final class DrawableLoader implements RemoteMediaSource {
    public final Context context;
    public final PackRepository cacheStore;
    public final BitmapDao remoteFetcher;

    public DrawableLoader(BitmapDao remoteFetcher, PackRepository cacheStore, Context context) {
        this.remoteFetcher = remoteFetcher;
        this.cacheStore = cacheStore;
        this.context = context;
    }

    @Override
    public Object loadCachedDrawable(String str, Continuation<? super Drawable> continuation) {
        ChatMessage findPackByName = this.cacheStore.findPackByName(str);
        // When no message matches the name, nothing is fetched and the method falls through to
        // null.
        if (findPackByName != null) {
            // The message's sender, package and group together select the encoded bitmap, in that
            // argument order.
            Bitmap decodeBase64Bitmap = AppUtilsKt.decodeToBitmap(this.remoteFetcher.fetchEncoded(findPackByName.getSenderName(), findPackByName.getAppPackageName(), findPackByName.getGroupName()));
            // Decoding can yield null, for instance on unreadable data, and that is reported the
            // same way as a lookup miss.
            if (decodeBase64Bitmap != null) {
                // Passing the context's Resources lets BitmapDrawable take the display density
                // from them.
                Resources resources = this.context.getResources();
                return new BitmapDrawable(resources, decodeBase64Bitmap);
            }
        }
        // Callers cannot tell a missing message apart from a failed decode; both arrive here as
        // null.
        return null;
    }

    @Override
    public Object loadDrawableFromSource(String str, String str2, String str3, Continuation<? super Drawable> continuation) {
        // Arguments go to the fetcher in the order given, so callers must pass sender, package,
        // group as loadCachedDrawable does.
        Bitmap decodeBase64Bitmap = AppUtilsKt.decodeToBitmap(this.remoteFetcher.fetchEncoded(str, str2, str3));
        // As in loadCachedDrawable, a null decode gives a null result instead of an empty
        // drawable.
        if (decodeBase64Bitmap != null) {
            Resources resources = this.context.getResources();
            return new BitmapDrawable(resources, decodeBase64Bitmap);
        }
        return null;
    }
}
