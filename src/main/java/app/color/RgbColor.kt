/*
 * Holds one RGB color as float channels plus alpha, together with the color space that made it;
 * equality and hashing include that space. The companion delegates RgbColorSpace to
 * ColorSpaces.DefaultRgb, so RgbColor.createColor builds colors in that default space.
 */
package app.color

import app.colorutil.normalizeAlpha
import kotlin.math.roundToInt

class RgbColor internal constructor(
    internal val red: Float,
    internal val green: Float,
    internal val blue: Float,
    internal val alpha: Float,
    internal val space: RgbColorSpace
) {

    /**
     * Scales by 255 and rounds: red 0.5 gives 127.5, which becomes 128; no clamping happens here,
     * so out-of-range channels give out-of-range bytes.
     */
    val redByte: Int get() = (red * 255).roundToInt()

    val greenByte: Int get() = (green * 255).roundToInt()

    val blueByte: Int get() = (blue * 255).roundToInt()

    val alphaByte: Int get() = (normalizeAlpha(alpha) * 255).roundToInt()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RgbColor -> false
        !red.equals(other.red) -> false
        !green.equals(other.green) -> false
        !blue.equals(other.blue) -> false
        !alpha.equals(other.alpha) -> false
        space != other.space -> false
        else -> true
    }

    override fun hashCode() =
        (((red.toBits() * 31 + green.toBits()) * 31 + blue.toBits()) * 31 + alpha.toBits()) * 31 + space.hashCode()

    override fun toString() = "RGB(r=$red, g=$green, b=$blue, alpha=$alpha, space=$space)"

    companion object Default : RgbColorSpace by ColorSpaces.DefaultRgb
}
