/*
 * createFrom answers the uri-and-map overload of any rq0 by calling that factory's no-argument
 * createExtractors, so the two overloads agree. emptyExtractors returns a new zero-length array on
 * each call.
 */
package app.media3;

import android.net.Uri;

import java.util.Map;

import yads.mq0;
import yads.rq0;

/** Helpers shared by the extractor factories. */
public abstract class ExtractorFactories {
    static {
        int constant = rq0.d;
    }

    public static mq0[] createFrom(rq0 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static mq0[] emptyExtractors() {
        mq0[] extractors = new mq0[0];
        return extractors;
    }
}
