package app.color

import app.colorutil.normalizeDegrees
import app.colorutil.polarComponents
import kotlin.math.min

/**
 * A three-component color represented in the Hue-Saturation-Value
 * (HSV) color space.
 */
class HsvColor(
    /**
     * The hue component, measured in degrees.
     */
    val hue: Float,

    /**
     * The saturation component.
     */
    val saturation: Float,

    /**
     * The value component.
     */
    val value: Float,

    val alpha: Float

) {

    fun toRgb(): RgbColor {
        // Below this saturation the hue has no effect, so the color is returned as gray without
        // reading the hue.
        if (saturation < 1e-7) {
            // All-gray.
            return RgbColor.createColor(value, value, value, alpha)
        }

        // Hue is wrapped into one turn and scaled to sextants, so 300 degrees becomes 5.0.
        val scaledHue = normalizeDegrees(hue).toDouble() / 60

        // The offsets 5, 3 and 1 place red, green and blue two sextants apart on the hue wheel.
        return StandardRgb.createColor(
            red = hsvChannel(scaledHue, value.toDouble(), saturation.toDouble(), 5),

            green = hsvChannel(scaledHue, value.toDouble(), saturation.toDouble(), 3),

            blue = hsvChannel(scaledHue, value.toDouble(), saturation.toDouble(), 1),

            alpha = alpha
        )
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is HsvColor -> false
        // Float equals compares bits, so NaN equals NaN while 0.0 and -0.0 differ, which keeps
        // equality consistent with hashCode.
        !hue.equals(other.hue) -> false
        !saturation.equals(other.saturation) -> false
        !value.equals(other.value) -> false
        !alpha.equals(other.alpha) -> false
        else -> true
    }

    override fun hashCode() =
        ((hue.toBits() * 31 + saturation.toBits()) * 31 + value.toBits()) * 31 + alpha.toBits()

    override fun toString() = "HSV(h=$hue, s=$saturation, v=$value, alpha=$alpha)"

    companion object {
        internal val componentNames = polarComponents("HSV")

        /**
         * Computes one RGB channel from the scaled hue, value and saturation; [n] selects the channel.
         */
        private fun hsvChannel(
            h: Double,
            v: Double,
            s: Double,
            n: Int
        ): Float = (v - v * s * min((n + h) % 6, min(4 - (n + h) % 6, 1.0)).coerceAtLeast(0.0)).toFloat()
    }
}
