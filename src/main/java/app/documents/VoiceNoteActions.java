/*
 * Carries out deletion and sharing for one recording model: a direct resolver delete by row id, a
 * system delete-confirmation request, or a share chooser for its content URI.
 */
package app.documents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import app.media5.FileShareHelper;
import app.model.MediaType;
import app.model.FentaLorModel;
import app.resources.StringRes;

public final class VoiceNoteActions {
    public final Context context;

    public VoiceNoteActions(Context context) {
        this.context = context;
    }

    public final int deleteRecording(FentaLorModel voiceNote) {
        // Deletes from the model's content URI where _id equals the model's id, and returns the
        // resolver's count of removed rows.
        return voiceNote.getType() == MediaType.IMAGE ? context.getContentResolver().delete(voiceNote.getContentUri(), "_id = ?", new String[]{String.valueOf(voiceNote.getId())}) : context.getContentResolver().delete(voiceNote.getContentUri(), "_id = ?", new String[]{String.valueOf(voiceNote.getId())});
    }

    public final PendingIntent createDeleteRequest(FentaLorModel voiceNote) {
        // Returns null when isAtLeastR is false, since MediaStore.createDeleteRequest exists only
        // from API 30; a caller gets a PendingIntent it must launch to show the confirmation.
        if (!FileShareHelper.isAtLeastR()) {
            return null;
        }
        return MediaStore.createDeleteRequest(context.getContentResolver(), (Collection) CollectionsKt.listOf(voiceNote.getContentUri()));
    }

    public final void shareRecording(FentaLorModel voiceNote) {
        // Any failure while building or starting the chooser is caught and dropped, so a failed
        // share shows nothing.
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.STREAM", voiceNote.getContentUri());
            sendIntent.setType(voiceNote.getMimeType());
            Intent chooser = Intent.createChooser(sendIntent, context.getString(StringRes.stringLowerU4));
            chooser.setFlags(268435456);
            context.startActivity(chooser);
        } catch (Exception ignored) {
        }
    }
}
