/*
 * Turns the stored wallpaper selection into the grid the picker shows.
 */
package app.state

import app.wallpaper.WallpaperSelection
import wallpaper.WallpaperList
import wallpaper.WallpaperSource
import wallpaper.WallpaperType

/**
 * Builds the picker grid: the default first, then the presets, then the pictures picked from the
 * gallery.
 */
object WallpaperListMapper {
    fun map(selection: WallpaperSelection): WallpaperList {
        // Every WallpaperType except Blank becomes a preset, kept in declaration order.
        val presets = WallpaperType.entries
            .filter { it != WallpaperType.Blank }
            .map { WallpaperSource.WallpaperFromRes(it.resId) }
        val picked = selection.entries.map { WallpaperSource.WallpaperFromGallery(it) }
        // The default always sits at index 0, and the selected wallpaper is passed through
        // unchanged.
        return WallpaperList(
            list = listOf(WallpaperSource.WallpaperDefault) + presets + picked,
            selectedWallpaper = selection.selected,
        )
    }
}
