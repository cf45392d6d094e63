/*
 * rq0 factory whose no-argument createExtractors returns zi1.a(). The uri-and-map overload goes
 * through ExtractorFactories.createFrom and returns that same result.
 */
package app.media3;

import android.net.Uri;

import java.util.Map;

import yads.mq0;
import yads.rq0;
import yads.zi1;

public final class DelegatingExtractorsFactory implements rq0 {
    @Override // yads.rq0
    public final mq0[] createExtractors() {
        return zi1.a();
    }

    @Override // yads.rq0
    public mq0[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createFrom(this, uri, map);
    }
}
