/*
 * Builds document and tree URIs for two fixed voice-note folders on primary external storage, and
 * builds an intent for the system document-tree picker. Each URI is built once, on first access,
 * through a lazy delegate, and the getters only read those delegates. The folder is chosen from
 * VoiceNoteFolders: the top-level legacy folder wins when it reports content, then the
 * Android/media folder, and otherwise the result is null. hasPersistedFolderPermission checks
 * whether the default tree URI is among the content resolver's persisted URI grants.
 */
package app.media6;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IntentFactory {
    public static final Lazy androidDocumentUri$delegate = LazyKt.lazy(IntentFactory::buildAndroidDocumentUri);
    public static final Lazy androidTreeUri$delegate = LazyKt.lazy(IntentFactory::buildAndroidTreeUri);
    /**
     * The folder probe runs on the first getDefaultFolderUri call. Its result, including null, is
     * then kept for the life of the process, even if a folder appears later.
     */
    public static final Lazy defaultFolderUri$delegate = LazyKt.lazy(IntentFactory::resolveDefaultFolderUri);
    public static final int FLAGS = 8;
    public static final IntentFactory INSTANCE = new IntentFactory();
    public static final Lazy whatsAppDocumentUri$delegate = LazyKt.lazy(IntentFactory::buildWhatsAppDocumentUri);
    public static final Lazy whatsAppTreeUri$delegate = LazyKt.lazy(IntentFactory::buildWhatsAppTreeUri);

    // Only the presence of the message supplier is checked; the message is never used.
    public final void requireFunction(Function0 function0) {
        function0.getClass();
    }

    public static final Uri buildAndroidDocumentUri() {
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes");
    }

    public static final Uri buildAndroidTreeUri() {
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes");
    }

    public static final String folderPermissionMessage() {
        return "folder permission called";
    }

    /**
     * Returns the tree form of the chosen folder, used as the picker default and for the
     * permission check. resolveFolderUri applies the same probe order but returns document URIs.
     */
    public static final Uri resolveDefaultFolderUri() {
        VoiceNoteFolders voiceNoteFolders = VoiceNoteFolders.INSTANCE;
        if (voiceNoteFolders.hasLegacyVoiceNoteFolder()) {
            return INSTANCE.getWhatsAppTreeUri();
        }
        if (voiceNoteFolders.hasAndroidVoiceNoteFolder()) {
            return INSTANCE.getAndroidTreeUri();
        }
        return null;
    }

    public static final Uri buildWhatsAppDocumentUri() {
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:WhatsApp/Media/WhatsApp Voice Notes");
    }

    public static final Uri buildWhatsAppTreeUri() {
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:WhatsApp/Media/WhatsApp Voice Notes");
    }

    /**
     * The uri may be null. The initial location is attached only on API 26 and later, and only
     * when a uri is given; otherwise the picker opens at its own default.
     */
    public final Intent createOpenFolderIntent(Uri uri) {
        requireFunction(IntentFactory::folderPermissionMessage);
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.addFlags(195);
        if (Build.VERSION.SDK_INT >= 26 && uri != null) {
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
        }
        return intent;
    }

    /**
     * The folder is probed again on every call here, unlike the cached default tree URI.
     */
    public final Uri resolveFolderUri() {
        VoiceNoteFolders voiceNoteFolders = VoiceNoteFolders.INSTANCE;
        if (voiceNoteFolders.hasLegacyVoiceNoteFolder()) {
            return getWhatsAppDocumentUri();
        }
        if (voiceNoteFolders.hasAndroidVoiceNoteFolder()) {
            return getAndroidDocumentUri();
        }
        return null;
    }

    public final Uri getDefaultFolderUri() {
        return (Uri) defaultFolderUri$delegate.getValue();
    }

    public final Uri getAndroidDocumentUri() {
        return (Uri) androidDocumentUri$delegate.getValue();
    }

    public final Uri getAndroidTreeUri() {
        return (Uri) androidTreeUri$delegate.getValue();
    }

    public final Uri getWhatsAppDocumentUri() {
        return (Uri) whatsAppDocumentUri$delegate.getValue();
    }

    public final Uri getWhatsAppTreeUri() {
        return (Uri) whatsAppTreeUri$delegate.getValue();
    }

    /**
     * A null resolver gives false. Otherwise each persisted grant is reduced to its URI and
     * compared by equals with the default tree URI. A grant on the document form or on another
     * folder therefore does not count.
     */
    public final boolean hasPersistedFolderPermission(ContentResolver contentResolver) {
        if (contentResolver == null) {
            return false;
        }
        List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
        Iterable<UriPermission> iterable = persistedUriPermissions;
        // The list is pre-sized to the number of grants, or to 10 when the source is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UriPermission uriPermission : iterable) {
            arrayList.add(uriPermission.getUri());
        }
        return arrayList.contains(INSTANCE.getDefaultFolderUri());
    }
}
