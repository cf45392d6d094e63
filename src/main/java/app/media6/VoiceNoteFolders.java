/*
 * Probes two fixed paths under primary shared storage. File.length() returns 0 for a path that
 * does not exist, so each check is false when its folder is absent.
 */
package app.media6;

import java.io.File;

public final class VoiceNoteFolders {
    public static final VoiceNoteFolders INSTANCE = new VoiceNoteFolders();

    public final boolean hasAndroidVoiceNoteFolder() {
        return new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes").length() != 0;
    }

    public final boolean hasLegacyVoiceNoteFolder() {
        return new File("/storage/emulated/0/WhatsApp/Media/WhatsApp Voice Notes").length() != 0;
    }
}
