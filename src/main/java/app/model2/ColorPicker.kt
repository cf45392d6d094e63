/*
 * Maps a seed or a name to a fixed opaque colour and picks black or white text for it.
 */
package app.model2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import kotlin.random.Random

/**
 * Derives display colors deterministically, so one name always maps to one color across runs.
 */
class ColorPicker {

    // The same seed always yields the same opaque color
    fun randomColor(seed: Int): Color {
        // Kotlin's seeded Random repeats its sequence and arguments run left to right, so the
        // first draw is always red, then green, then blue.
        val random = Random(seed)
        // nextInt's upper bound is exclusive, so each channel ranges from 0 to 254 and pure 255 is
        // never produced.
        return Color(android.graphics.Color.argb(255, random.nextInt(0, 255), random.nextInt(0, 255), random.nextInt(0, 255)))
    }

    // A null name uses seed 0, so every unnamed item shares one color. Names with equal hash codes
    // also share a color.
    fun colorForName(name: String?): Color = randomColor(name?.hashCode() ?: 0)

    // Picks a text color that stays readable on a background of the given luminance. Luminance
    // above 0.5 counts as a light background and takes black text; exactly 0.5 falls to white.
    fun contrastingTextColor(color: Color): Color = if (color.luminance() > 0.5f) Color.Black else Color.White
}
