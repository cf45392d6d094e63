package app.notify2

/**
 * When the app posts its own notification for a received message; the code is what the settings
 * store keeps.
 */
enum class ModeSource(private val code: Int) {
    AlwaysShow(0),
    NeverShow(1),
    CustomShow(2);

    fun code(): Int = code

    companion object {
        fun all(): List<ModeSource> = entries
    }
}
