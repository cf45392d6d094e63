/*
 * Resolves android.resource URIs into either a drawable or a raw byte source for decoding. The
 * nested Factory accepts only that scheme and builds a fetcher holding the URI and options. fetch
 * takes the package from the authority and the numeric resource id from the last path segment,
 * picks the matching Resources, and derives a MIME type from the resource's file path. XML
 * resources are loaded as drawables and may be rasterized, while any other type is opened as a raw
 * stream and passed to ResourceDecoder.
 */
package app.androidresource

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import app.decode.DataSource
import app.decode.ResourceDecoder
import app.decode.ResourceKey
import app.drawable.DrawableLoader
import app.drawable.DrawableTransformer
import app.drawable.ResourceUtils
import app.loader.ImageLoader
import app.options.Options
import okio.buffer
import okio.source

class AndroidResourceFetcher(
    private val uri: Uri,
    private val options: Options
) : Fetcher {

    class Factory : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Any scheme other than android.resource gets null instead of a fetcher.
            if (!isResourceUri(data)) return null

            return AndroidResourceFetcher(
                uri = data,
                options = options
            )
        }

        private fun isResourceUri(uri: Uri): Boolean {
            return uri.scheme == "android.resource"
        }
    }

    override suspend fun fetch(): FetchResult? {
        val authority = (uri.authority?.takeIf { it.isNotBlank() }
            ?: throwInvalidUri(uri))

        // The id must be numeric: a last segment of "2131230800" parses, while a name such as
        // "icon" gives null and throws.
        val resourceId = (uri.pathSegments.lastOrNull()?.toIntOrNull()
            ?: throwInvalidUri(uri))

        val context = options.context

        // The app's own package uses its own Resources; any other package needs that application's
        // Resources from the package manager, which throws if the package is not installed.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }

        val typedValue = TypedValue()
        // resolveRefs is true, so references are followed and string holds the final file path.
        resources.getValue(resourceId, typedValue, true)
        val path = typedValue.string
        // The slice starts at the last '/', so it keeps the slash: "res/drawable/icon.png" becomes
        // "/icon.png", and its extension drives the MIME lookup.
        val fileName = path.subSequence(
            path.lastIndexOf('/'),
            path.length
        ).toString()
        val mimeType = ResourceUtils.getMimeType(MimeTypeMap.getSingleton(), fileName)

        if (mimeType == "text/xml") {
            var drawable = if (authority == context.packageName) {
                DrawableLoader.getDrawable(context, resourceId)
            } else {
                DrawableLoader.getDrawable(context, resources, resourceId)
            }

            val needsConversion = ResourceUtils.needsConversion(drawable)

            if (needsConversion) {
                val bitmap = DrawableTransformer.transform(
                    drawable = drawable,
                    width = options.width,
                    height = options.height,
                    config = options.config,
                    allowHardware = options.allowHardware
                )

                // The bitmap is wrapped with this app's Resources, even when the drawable came
                // from another package.
                drawable = BitmapDrawable(context.resources, bitmap)
            }

            return DrawableResult(
                drawable = drawable,
                isSampled = needsConversion,
                dataSource = DataSource.DISK
            )

        } else {
            val rawValue = TypedValue()
            // rawValue is filled by openRawResource, giving the density that becomes part of the
            // decoder key.
            val source = resources.openRawResource(
                resourceId,
                rawValue
            ).source().buffer()

            val decoded = ResourceDecoder.decode(
                source = source,
                context = context,
                key = ResourceKey(
                    packageName = authority,
                    resourceId = resourceId,
                    density = rawValue.density
                )
            )

            return ResourceFetchResult(
                source = decoded,
                mimeType = mimeType,
                dataSource = DataSource.DISK
            )
        }
    }

    /**
     * Returns Nothing, so it can end the elvis expressions above and satisfy their non-null types.
     */
    fun throwInvalidUri(uri: Uri): Nothing
        = throw IllegalStateException("Invalid android.resource URI: $uri")
}
