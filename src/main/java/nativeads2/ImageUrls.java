package nativeads2;

import android.net.Uri;

public final class ImageUrls {

    // Builds a placeholder URI keyed by the object's hash code.
    public static Uri toImageUri(Object obj) {
        // Objects with equal hash codes map to the same URI.
        return Uri.parse("admob.image.url." + obj.hashCode());
    }
}
