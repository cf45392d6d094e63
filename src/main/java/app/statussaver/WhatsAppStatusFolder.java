/*
 * Holds storage-provider URIs for a fixed statuses folder on primary external storage and checks
 * whether a persisted permission for it is still held. hasPersistedStatusAccess lists every
 * persisted URI grant from the ContentResolver and looks for the tree URI, which is built lazily
 * on first use. createOpenIntent hands a URI to IntentFactory to get an intent for opening a
 * folder.
 */
package app.statussaver;

import app.media6.IntentFactory;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WhatsAppStatusFolder {
    public static final WhatsAppStatusFolder INSTANCE = new WhatsAppStatusFolder();
    /**
     * Both URIs are built once, on first access, from the same authority and document id: one in
     * document form, the other in tree form.
     */
    public static final Lazy documentUriLazy = LazyKt.lazy(WhatsAppStatusFolder::buildDocumentUri);
    public static final Lazy treeUriLazy = LazyKt.lazy(WhatsAppStatusFolder::buildTreeUri);

    public static final int $stable;

    private WhatsAppStatusFolder() {
    }

    /**
     * Returns true only when the exact tree URI is among the persisted grants; a grant for the
     * document URI or any other folder does not count. No grants means an empty list and false.
     */
    public final boolean hasPersistedStatusAccess(ContentResolver resolver) {
        resolver.getClass();
        Object uriPermissions = resolver.getPersistedUriPermissions();
        uriPermissions.getClass();
        Iterable iterable = (Iterable) uriPermissions;
        // Presized from the permission list so the URI list need not grow while filling.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            Uri uri = ((UriPermission) obj).getUri();
            collection.add(uri);
        }
        List uris = (List) collection;
        logLazy(() -> describeUris(uris));
        int idx = 0;
        for (Object obj : (Iterable) uris) {
            int idx2 = idx + 1;
            // Guards against the index counter wrapping negative on an impossibly long list.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Uri uri = (Uri) obj;
            int index = idx;
            INSTANCE.logLazy(() -> describeUri(index, uri));
            idx = idx2;
        }

        // Uri.equals compares the full string form, so a grant matches only if its URI string is
        // identical to the tree URI.
        return uris.contains(getTreeUri());
    }

    public final Uri getTreeUri() {
        return (Uri) treeUriLazy.getValue();
    }

    /**
     * Passes the given URI straight to IntentFactory.
     */
    public final Intent createOpenIntent(Uri intent) {
        return IntentFactory.INSTANCE.createOpenFolderIntent(intent);
    }

    public final void logLazy(Function0 function0){

    }

    public static Uri buildDocumentUri() {
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    public static Uri buildTreeUri() {
        // buildTreeDocumentUri gives the tree form that hasPersistedStatusAccess searches for
        // among the grants.
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    /**
     * Produces a line such as "uris: 2".
     */
    public static String describeUris(List uris) {
        return "uris: " + uris.size();
    }

    /**
     * Produces "at ", the index, " --> " and the URI's string form.
     */
    public static final String describeUri(int index, Uri uri) {
        return "at " + index + " --> " + uri;
    }

     static {
        $stable = 8;
    }
}
