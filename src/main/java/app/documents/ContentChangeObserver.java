/*
 * Relays content observer callbacks to a ContentChangeListener, and the handler passed to the
 * superclass decides which thread they arrive on.
 */
package app.documents;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final Handler handler;
    public final ContentChangeListener listener;

    public ContentChangeObserver(Handler handler, ContentChangeListener listener) {
        super(handler);
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        this.listener.onChange();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Super is not called here, so a change that carries a URI reaches only onUriChanged and
        // never the listener's onChange.
        this.listener.onUriChanged(uri);
    }
}
