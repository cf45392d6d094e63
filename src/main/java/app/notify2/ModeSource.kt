/*
 * Maps each display mode to a stored integer code and a label resource. all() returns the entries
 * in declaration order, so codes 0, 1 and 2 match their list positions.
 */
package app.notify2

import com.taldelia.nobluetick.R

/**
 * When the app posts its own notification for a received message; the code is what the settings
 * store keeps.
 */
enum class ModeSource(private val code: Int) {
    AlwaysShow(0),
    NeverShow(1),
    CustomShow(2);

    fun code(): Int = code

    /** The label the settings rows show for this mode. */
    val labelRes: Int
        get() = when (this) {
            AlwaysShow -> R.string.always_show
            NeverShow -> R.string.never_show
            CustomShow -> R.string.custom_show
        }

    companion object {
        fun all(): List<ModeSource> = entries
    }
}
