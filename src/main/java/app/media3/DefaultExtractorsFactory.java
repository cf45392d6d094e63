/*
 * rq0 factory whose two createExtractors overloads both return a new zero-length array from
 * ExtractorFactories.emptyExtractors.
 */
package app.media3;

import android.net.Uri;

import java.util.Map;

import yads.mq0;
import yads.rq0;

public final class DefaultExtractorsFactory implements rq0 {
    @Override // yads.rq0
    public final mq0[] createExtractors() {
        return ExtractorFactories.emptyExtractors();
    }

    @Override // yads.rq0
    public mq0[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createFrom(this, uri, map);
    }
}
