/*
 * Decides from the build's maker string which entry of a fixed maker table this device matches,
 * and tries to open that entry's auto-start settings screens. The companion reads
 * Build.MANUFACTURER again on every call, so brandKind, current and isAutoStartSupported all rest
 * on the same lookup, and launchAutoStart repeats it before each attempt. No state is kept between
 * calls.
 */
package about

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * The device maker's own "auto-start" settings, where a user lets an app start by itself: which
 * maker this device comes from, whether its makers hide such a screen, and opening it.
 */
class BuildInfo(private val context: Context) {

    /** The makers that keep apps from starting by themselves, with their settings screens. */
    enum class Brand(val makers: List<String>, val screens: List<ComponentName>) {
        Xiaomi(
            listOf("xiaomi", "redmi", "poco"),
            listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
        ),
        Huawei(
            listOf("huawei", "honor"),
            listOf(
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            ),
        ),
        Oppo(
            listOf("oppo", "realme"),
            listOf(
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            ),
        ),
        Vivo(
            listOf("vivo", "iqoo"),
            listOf(
                ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            ),
        ),
        Letv(
            listOf("letv", "leeco"),
            listOf(ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
        ),
        Asus(
            listOf("asus"),
            listOf(ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")),
        ),
        /**
         * The catch-all entry has no maker words and no screens, so it never matches in brandKind,
         * and launchAutoStart goes straight to onError for it.
         */
        Other(emptyList(), emptyList()),
    }

    /** The maker of this device and whether it has an auto-start screen. */
    class Current(val brand: Brand) {
        fun isAutoStartAvailable(): Boolean = brand != Brand.Other
    }

    /**
     * Opens the maker's auto-start screen, trying each known screen in turn; when none opens,
     * [onError] gets the last failure and the screens tried.
     */
    fun launchAutoStart(onError: (Exception, String) -> Unit) {
        val brand = brandKind()
        // This initial exception survives only when the screen list is empty, so onError always
        // receives some cause.
        var failure: Exception = IllegalStateException("No auto-start screen for ${brand.name}")
        // Screens are tried in list order and the first one that starts ends the method; later
        // entries serve only as fallbacks.
        for (screen in brand.screens) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity Context such as
                // the application context.
                context.startActivity(Intent().setComponent(screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            } catch (e: Exception) {
                // Each failure overwrites the previous one, so only the last cause reaches
                // onError.
                failure = e
            }
        }
        // For the catch-all entry this reports the "No auto-start screen" exception and nothing
        // after "screens tried: ".
        onError(failure, "screens tried: ${brand.screens.joinToString { it.flattenToShortString() }}")
    }

    companion object {
        /**
         * A new Current is built on every access, so it never holds a stale maker.
         */
        val current: Current get() = Current(brandKind())

        fun brandKind(): Brand {
            val maker = Build.MANUFACTURER.orEmpty().lowercase()
            // This is a substring match on the lowercased maker, and the first entry in
            // declaration order wins, so a maker string containing one of an entry's words, in any
            // case, picks that entry. No match gives Other.
            return Brand.entries.firstOrNull { brand -> brand.makers.any { maker.contains(it) } } ?: Brand.Other
        }

        fun isAutoStartSupported(): Boolean = current.isAutoStartAvailable()
    }
}
