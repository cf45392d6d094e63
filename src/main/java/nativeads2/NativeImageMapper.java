/*
 * Turns an ad SDK image into a NativeImage. It wraps the image's bitmap in a BitmapDrawable tied
 * to the context's resources and pairs it with a URI built from the image object's hash code. A
 * null image gives null.
 */
package nativeads2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.yandex.mobile.ads.nativeads.NativeAdImage;

public final class NativeImageMapper {

    public final ImageUrls imageUrls = new ImageUrls();

    public final NativeImage toNativeImage(Context context, NativeAdImage nativeAdImage) {
        if (nativeAdImage != null) {
            Resources resources = context.getResources();
            Bitmap bitmap = nativeAdImage.getBitmap();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            // The URI depends only on hashCode, so two image objects with equal hash codes get the
            // same URI.
            Uri imageUri = ImageUrls.toImageUri(nativeAdImage);
            if (imageUri != null) {
                return new NativeImage(bitmapDrawable, imageUri);
            }
        }
        return null;
    }
}
