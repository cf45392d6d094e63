/*
 * Pairs the available wallpaper sources with the selected one, which defaults to WallpaperDefault.
 */
package wallpaper

data class WallpaperList(
    val list: List<WallpaperSource> = emptyList(),
    val selectedWallpaper: WallpaperSource = WallpaperSource.WallpaperDefault
)
