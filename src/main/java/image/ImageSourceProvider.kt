package image

import android.content.Context
import app.picker.WallpaperRepository

/** Holds the context and the wallpaper store for the images that the app shows as wallpaper (AppModule2 builds it; nothing reads it yet). */
class ImageSourceProvider(val context: Context, val wallpapers: WallpaperRepository)
