/*
 * Presents a bitmap drawable and its URI as a mediation native-ad image. Both values are fixed at
 * construction, and the scale is always 1.0, so the drawable is used at its own size.
 */
package nativeads2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImage extends NativeAd.Image {

    public final Drawable drawable;
    public final Uri uri;

    public NativeImage(BitmapDrawable bitmapDrawable, Uri uri) {
        this.drawable = bitmapDrawable;
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return 1.0d;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
