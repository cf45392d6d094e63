/*
 * Preset chat wallpapers, each tied to the drawable resource that draws it, the blank one
 * included.
 */
package wallpaper

import com.taldelia.nobluetick.R

/**
 * Preset chat wallpapers. The name is what the selection store keeps; Blank stands for no
 * wallpaper.
 */
enum class WallpaperType(val resId: Int) {
    Blank(R.drawable.wallpaper_blank),
    WhatsAppUmbrella(R.drawable.wallpaper_umbrella),
}
