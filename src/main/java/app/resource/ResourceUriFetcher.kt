/*
 * Converts name-based resource URIs into id-based ones. It checks the URI shape, loads the target
 * package's resources through the package manager and looks up the numeric identifier. It returns
 * null when the shape does not match or the name does not resolve.
 */
package app.resource

import android.net.Uri
import av.Log
import sb.FetchContext

/**
 * Maps `android.resource://<package>/<type>/<name>` URIs to `android.resource://<package>/<id>`.
 */
class ResourceUriFetcher : ResourceFetcher {
    private fun isAndroidResourceUri(uri: Uri): Boolean {
        // Exactly two path segments are accepted: the resource type and then its name, as in
        // drawable/icon.
        return uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
    }

    override fun fetch(myData: Any, fetchContext: FetchContext): Uri? {
        return fetchResource(myData as Uri, fetchContext)
    }

    fun fetchResource(uri: Uri, fetchContext: FetchContext): Uri? {
        if (!isAndroidResourceUri(uri)) return null

        val packageName = uri.authority ?: ""
        val resources = fetchContext.context.packageManager.getResourcesForApplication(packageName)

        val pathSegments = uri.pathSegments
        val resourceType = pathSegments[0]
        val resourceName = pathSegments[1]

        // getIdentifier returns 0 when nothing matches, so 0 is sent to the warning-and-null
        // branch instead of building a URI.
        val resId = resources.getIdentifier(resourceName, resourceType, packageName)
            .takeIf { it != 0 }
            ?: run {
                Log.warn("Invalid android.resource URI: ", uri)
                return null
            }

        return Uri.parse("android.resource://$packageName/$resId")
    }
}
