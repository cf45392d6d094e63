/*
 * Three wallpaper origins: the default, a gallery image kept as a Uri string, or a resource id.
 */
package wallpaper

sealed interface WallpaperSource {
    object WallpaperDefault : WallpaperSource
    data class WallpaperFromGallery(val uriString: String) : WallpaperSource
    data class WallpaperFromRes(val resId: Int) : WallpaperSource
}
