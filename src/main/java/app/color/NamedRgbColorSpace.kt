/*
 * Describes one named RGB color space by its white point, transfer functions and three primary
 * chromaticities, and derives both conversion matrices from them once, at construction. Colors it
 * creates hold a reference back to this space, so RgbColor equality relies on this equality, which
 * compares every constructor value but not the derived matrices; toString gives just the name.
 */
package app.color

import app.colorutil.Matrix
import app.colorutil.inverse
import app.colorutil.rectangularComponents
import app.whitepoint.WhitePoint

/**
 * Defines the red, green and blue primaries, as well as the white point
 * and transfer functions for a specific RGB color space.
 */
class NamedRgbColorSpace internal constructor(
    val name: String,
    val whitePoint: WhitePoint,
    val transferFunctions: RgbColorSpace.TransferFunctions,
    val redPrimary: Chromaticity,
    val greenPrimary: Chromaticity,
    val bluePrimary: Chromaticity
) : RgbColorSpace {

    val componentNames = rectangularComponents("RGB")

    val toXyzMatrix: FloatArray = computeXyzMatrix(whitePoint, redPrimary, greenPrimary, bluePrimary)

    /**
     * Declared after toXyzMatrix because Kotlin initializes properties in declaration order, so
     * moving this line above it would not work.
     */
    val fromXyzMatrix = Matrix(toXyzMatrix).inverse()

    override fun createColor(red: Float, green: Float, blue: Float, alpha: Float) = RgbColor(red, green, blue, alpha, this)

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is NamedRgbColorSpace -> false
        name != other.name -> false
        whitePoint != other.whitePoint -> false
        transferFunctions != other.transferFunctions -> false
        redPrimary != other.redPrimary -> false
        greenPrimary != other.greenPrimary -> false
        bluePrimary != other.bluePrimary -> false
        else -> true
    }

    override fun hashCode() =
        ((((name.hashCode() * 31 +
            whitePoint.hashCode()) * 31 +
            transferFunctions.hashCode()) * 31 +
            redPrimary.hashCode()) * 31 +
            greenPrimary.hashCode()) * 31 +
            bluePrimary.hashCode()

    override fun toString() = name
}
