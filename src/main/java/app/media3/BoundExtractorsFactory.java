/*
 * rq0 factory whose no-argument createExtractors returns sx0.a(). The uri-and-map overload goes
 * through ExtractorFactories.createFrom and returns that same result.
 */
package app.media3;

import android.net.Uri;

import java.util.Map;

import yads.mq0;
import yads.rq0;
import yads.sx0;

public final class BoundExtractorsFactory implements rq0 {
    @Override // yads.rq0
    public final mq0[] createExtractors() {
        return sx0.a();
    }

    @Override // yads.rq0
    public mq0[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createFrom(this, uri, map);
    }
}
