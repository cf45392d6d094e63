package app.statussaver;

import android.os.FileObserver;

import app.media5.CrashReporter;
import app.media5.FileShareHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Watches a folder for file-system changes and notifies via [onChange].
 *
 * Reacts to:
 * - File creation and modification
 * - Files moved into or out of the folder
 * - File deletions
 * - The watched folder itself being moved
 */
public final class FolderWatcher {
    public final String path;
    public final Function0 onChange;
    public final FileObserver observer;
    public final List eventMasks;

    /**
     * An empty path yields no observer; start and stop then do nothing and return null.
     */
    public FolderWatcher(String folderPath, Function0 onFolderChanged) {
        folderPath.getClass();
        onFolderChanged.getClass();
        this.path = folderPath;
        this.onChange = onFolderChanged;
        // CREATE, MODIFY, MOVED_TO, DELETE, MOVED_FROM, MOVE_SELF
        this.eventMasks = CollectionsKt.listOf(
                new Integer[]{
                        256,
                        2,
                        128,
                        512,
                        64,
                        2048}
        );

        FileObserver newObserver;
        try {
            // From API 29 on, the File-based constructor is used; below that, the String-path one
            // is used.
            newObserver = path.length() > 0
                    ? (FileShareHelper.isAtLeastQ() ? new FileObserver(new File(path), FileObserver.ALL_EVENTS) {
                public void onEvent(int event, String file){
                    // The observer is opened with ALL_EVENTS, but only the six listed masks
                    // trigger onChange. An event value with extra flag bits set is not in the list
                    // and is ignored.
                    if (eventMasks.contains(event)) {
                        // This runs on the FileObserver's own thread, not the caller's.
                        onChange.invoke();
                    }
                }
            } : new FileObserver(path, FileObserver.ALL_EVENTS) {
                public void onEvent(int event, String file){
                    if (eventMasks.contains(event)) {
                        onChange.invoke();
                    }
                }
            })
                    : null;
        } catch (Exception ex) {
            String str = "While creating observer of whats statuses";
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            CrashReporter.recordError(firebaseCrashlytics, ex, str);
            newObserver = null;
        }
        this.observer = newObserver;
    }

    /**
     * Returns null when there is no observer, so callers can tell that watching never started.
     */
    public final Unit startWatching() {
        FileObserver current = this.observer;
        if (current != null) {
            // A folder that isn't there can't be watched (FileObserver hosts other than a device
            // throw for it); it is reported as a failed creation is, and nothing is watched.
            try {
                current.startWatching();
            } catch (Exception ex) {
                CrashReporter.recordError(FirebaseCrashlytics.getInstance(), ex, "While watching " + path);
                return null;
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    public final Unit stopWatching() {
        FileObserver current = this.observer;
        if (current != null) {
            current.stopWatching();
            return Unit.INSTANCE;
        }
        return null;
    }
}
