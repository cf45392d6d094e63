package app.color

/**
 * An RGB color space creates colors that belong to it.
 */
interface RgbColorSpace {

    /**
     * Transfer functions are used to encode the brightness of a color component.
     */
    sealed interface TransferFunctions

    /**
     * Transfer functions that need no parameters.
     */
    object SingletonTransferFunctions : TransferFunctions

    /**
     * Transfer functions that can be represented by a single gamma.
     */
    class GammaTransferFunctions(
        internal val gamma: Double
    ) : TransferFunctions {

        override fun hashCode() = gamma.hashCode()

        /**
         * Gamma is compared as a boxed Double, so NaN equals NaN and the result agrees with
         * hashCode.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is GammaTransferFunctions -> false
            !gamma.equals(other.gamma) -> false
            else -> true
        }

        override fun toString() = "GammaTransferFunctions(gamma=$gamma)"
    }

    fun createColor(red: Float, green: Float, blue: Float, alpha: Float): RgbColor
}
