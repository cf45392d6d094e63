package app.documents;

import android.net.Uri;

public interface ContentChangeListener {
    /**
     * Called when observed content changes and no URI is given.
     */
    void onChange();

    /**
     * Called when a specific content URI is changed.
     */
    void onUriChanged(Uri uri);
}
