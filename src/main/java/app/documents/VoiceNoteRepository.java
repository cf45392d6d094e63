/*
 * Reads audio documents from a document tree folder and turns them into display rows.
 * listVoiceNotesInFolder queries the folder's children and keeps those with an audio MIME type.
 * prepareRecordings then attaches each file's duration, drops repeated URIs, sorts newest first,
 * groups rows under day headers and removes repeated header labels. Failures go to Crashlytics
 * through CrashReporter and yield an empty or partial list, or a null duration, instead of an
 * exception.
 */
package app.documents;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.media.AdData;
import app.media.NoteListItem;
import app.media.VoiceNoteData;

import app.media5.CrashReporter;
import app.media5.TimeUtilsKt;

import app.model.MediaType;
import app.model.VoiceNoteFolder;
import app.model.FentaLorModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class VoiceNoteRepository {
    public final Context context;

    public VoiceNoteRepository(Context context) {
        this.context = context;
    }

    public final List<FentaLorModel> listVoiceNotesInFolder(VoiceNoteFolder folder) {
        List<FentaLorModel> arrayList = new ArrayList<>();
        Uri uri = null;
        try {
            // Building the children URI can throw on a malformed tree or id; uri then stays null
            // and the method returns an empty list.
            uri = DocumentsContract.buildChildDocumentsUriUsingTree(folder.getTreeUri(), folder.getId());
        } catch (Exception ignored) {
        }
        if (uri != null) {
            try {
                // The projection order fixes the column indexes 0 to 4 that are read below.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id", "_display_name", "last_modified", "mime_type", "_size"}, null, null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String documentId = cursor.getString(0);
                            String displayName = cursor.getString(1);
                            long lastModified = cursor.getLong(2);
                            String mimeType = cursor.getString(3);
                            Long size = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                            // Case-insensitive substring match: "audio/mp4" and "AUDIO/ogg" are
                            // kept, while "image/png" is skipped.
                            if (StringsKt.contains(mimeType, "audio", true)) {
                                // A null display name throws here; the cursor is closed, the error
                                // is recorded below, and the rows collected so far are still
                                // returned.
                                arrayList.add(new FentaLorModel(MediaType.VOICE_NOTE, null, Objects.requireNonNull(displayName), Objects.requireNonNull(documentUri), lastModified, size, mimeType, "", 0L, TimeUtilsKt.formatRelativeOrMonth(lastModified, context)));
                            }
                        }
                    } catch (Throwable failure) {
                        // closeFinally closes the cursor on both paths, and on failure the error
                        // is rethrown so the outer catch records it.
                        CloseableKt.closeFinally(cursor, failure);
                        throw failure;
                    }
                    CloseableKt.closeFinally(cursor, null);
                }
            } catch (Exception crash) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                CrashReporter.recordError(crashlytics, crash, "While getting voice notes from folder");
            }
        }
        List<FentaLorModel> list = CollectionsKt.toList(arrayList);
        return list;
    }

    public final List<AdData> prepareRecordings(List<FentaLorModel> recordings) {
        // Durations are read first, then the rows are deduplicated, sorted and grouped by date;
        // the result mixes day headers with recording rows.
        List<VoiceNoteData> fileDataLIst = attachDurations(recordings);
        List grouped = deduplicateAndSort(fileDataLIst);
        return removeDuplicateHeaders(grouped);
    }

    public final List<VoiceNoteData> attachDurations(List<FentaLorModel> fileLIst) {
        Iterable<FentaLorModel> source = fileLIst;
        List<VoiceNoteData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (FentaLorModel model : source) {
            // Opens a metadata retriever for every file, so this does I/O per item; an unreadable
            // file gets a null duration.
            Long durationMs = getDurationMs(this.context, model.getContentUri());
            destination.add(new VoiceNoteData(model.getName(), model.getSize(), model.getDateModified(), model.getContentUri(), durationMs));
        }
        return destination;
    }

    public final List<AdData> deduplicateAndSort(List<VoiceNoteData> list) {
        Iterable<VoiceNoteData> source = list;
        Collection<VoiceNoteData> distinct = new ArrayList<>();
        HashSet<Object> seenUris = new HashSet<>();
        for (VoiceNoteData data : source) {
            // HashSet.add returns false for a URI already seen, so only the first occurrence in
            // input order is kept.
            if (seenUris.add(data.getUri())) {
                distinct.add(data);
            }
        }
        List<VoiceNoteData> deduplicated = (List<VoiceNoteData>) distinct;
        // sortedWith is stable, so rows with equal dates keep their input order.
        List<VoiceNoteData> sortedWithDescendingDate = CollectionsKt.sortedWith(deduplicated, new DescendingDateComparator());
        List items = groupByDate(sortedWithDescendingDate);
        return removeDuplicateHeaders(items);
    }

    public final List<AdData> removeDuplicateHeaders(List dataList) {
        Set<Object> seenHeaders = new LinkedHashSet<>();
        List<AdData> items = new ArrayList<>();
        for (AdData item : (List<AdData>) dataList) {
            // A header passes only the first time its label is seen, and every non-header row
            // passes, so a second "Today" header is dropped while its rows stay.
            if (item instanceof NoteListItem.DateHeader) {
                if (seenHeaders.add(((NoteListItem.DateHeader) item).getLabel())) {
                    items.add(item);
                }
            } else {
                items.add(item);
            }
        }
        return items;
    }

    private static final class DescendingDateComparator implements Comparator<VoiceNoteData> {
        @Override
        public int compare(VoiceNoteData a, VoiceNoteData b) {
            // The arguments are swapped to sort descending. compareValues ranks null below any
            // value, so undated rows sort last: 100, null, 300 becomes 300, 100, null.
            return ComparisonsKt.compareValues(b.getDateModified(), a.getDateModified());
        }
    }

    public final Long getDurationMs(Context context, Uri uri) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        Long l = null;
        try {
            r.setDataSource(context, uri);
            // toLongOrNull yields null for non-numeric text such as "12.5".
            String duration = r.extractMetadata(9);
            if (duration != null) {
                l = StringsKt.toLongOrNull(duration);
            }
        } catch (Exception crash) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            CrashReporter.recordError(crashlytics, crash, "Failed to get duration for URI: " + uri);
        } finally {
            try {
                // Release runs on every path, and its own errors are ignored so they cannot
                // replace the result.
                r.release();
            } catch (Exception ignored) {
            }
        }
        return l;
    }

    public final List groupByDate(List<VoiceNoteData> items) {
        // Group the recordings under their day header, keeping the sorted order
        Map<NoteListItem, List<VoiceNoteData>> groups = new LinkedHashMap<>();
        for (VoiceNoteData data : items) {
            Long date = data.getDateModified();
            // Undated rows map to a null key, which LinkedHashMap accepts, so they are grouped
            // together at the spot where the first one appears.
            NoteListItem header = date != null ? TimeUtilsKt.toDayLabel(date) : null;
            List<VoiceNoteData> group = groups.get(header);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(header, group);
            }
            group.add(data);
        }
        List<Object> builder = CollectionsKt.createListBuilder();
        for (Map.Entry<NoteListItem, List<VoiceNoteData>> entry : groups.entrySet()) {
            NoteListItem noteListItem = entry.getKey();
            List<VoiceNoteData> dataList = entry.getValue();
            // Each group is emitted as its header followed by its rows, in the order the keys were
            // first seen.
            builder.add(noteListItem);
            builder.addAll(dataList);
        }
        // filterNotNull removes the null header of the undated rows but keeps the rows themselves,
        // so they sit unlabelled at the end.
        List result = CollectionsKt.filterNotNull(CollectionsKt.build(builder));
        return result;
    }
}
