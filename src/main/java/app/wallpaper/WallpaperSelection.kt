package app.wallpaper

import wallpaper.WallpaperSource

/**
 * The gallery URIs the user picked, and the wallpaper currently selected.
 */
data class WallpaperSelection(
    val entries: List<String>,
    val selected: WallpaperSource,
)
