/*
 * Publishes the wallpaper bitmap as a StateFlow that starts null and is replaced on each new
 * selection. Collection runs on the scope given to the constructor, so loading lasts as long as
 * that scope. distinctUntilChanged skips decoding when the same selection is stored again.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.picker.WallpaperRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import wallpaper.WallpaperType

/**
 * The chat wallpaper as a bitmap (the messages list's background): follows the selection that the
 * wallpaper picker stores, a preset's name or a picked gallery URI, decoded on [scope]. Null for
 * the blank preset or an image that can't be read.
 */
class BitmapLoader(
    private val context: Context,
    private val wallpapers: WallpaperRepository,
    scope: CoroutineScope,
) {
    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmap: StateFlow<Bitmap?> = bitmapState.asStateFlow()

    init {
        scope.launch {
            wallpapers.selectedWallpaperFlow.distinctUntilChanged().collect { bitmapState.value = decode(it) }
        }
    }

    private fun decode(selected: String): Bitmap? {
        // A stored string is first matched against the preset enum names; only a string that
        // matches none is treated as a content URI.
        val preset = WallpaperType.entries.find { it.name == selected }
        return when {
            preset == WallpaperType.Blank -> null
            preset != null -> ContextCompat.getDrawable(context, preset.resId)?.toBitmap()
            // A picked image whose read grant is gone shows no wallpaper.
            else -> runCatching {
                // runCatching turns any thrown failure into null, and a null stream or undecodable
                // data also gives null.
                context.contentResolver.openInputStream(Uri.parse(selected))?.use(BitmapFactory::decodeStream)
            }.getOrNull()
        }
    }
}
