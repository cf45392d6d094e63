package app.color

/**
 * Chromaticity coordinates expressed in the CIE xyY color space. Chromaticities can
 * be used to specify the color primaries of a color model, such as RGB.
 */
class Chromaticity(
    val x: Float,
    val y: Float,
    val luminance: Float
) {

    /**
     * The luminance defaults to 1, so callers can pass the x and y coordinates alone.
     */
    constructor(x: Number, y: Number, luminance: Number = 1.0) : this(x.toFloat(), y.toFloat(), luminance.toFloat())

    /**
     * This divides by y, so a y of zero gives an infinite or NaN result.
     */
    val tristimulusX get() = luminance * x / y

    val tristimulusZ get() = luminance * (1 - x - y) / y

    /**
     * The three coordinates always sum to 1, so z is derived from x and y.
     */
    val z get() = 1 - x - y

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Chromaticity -> false
        !x.equals(other.x) -> false
        !y.equals(other.y) -> false
        !luminance.equals(other.luminance) -> false
        else -> true
    }

    override fun hashCode() = (x.toBits() * 31 + y.toBits()) * 31 + luminance.toBits()

    override fun toString() = "xyY(x=$x, y=$y, Y=$luminance)"
}
