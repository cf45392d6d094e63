/*
 * Fixed table of Android package names and fully qualified activity class names, grouped by the
 * prefix each constant's name carries. Every one of the 21 constants is exposed both as a static
 * field and through exactly one instance getter on INSTANCE. Nothing here checks that any package
 * or activity exists on the device; the strings are only values for callers to combine. Most
 * activity names begin with one of the package names, but not all, so callers must take each
 * pairing as given rather than derive one string from another.
 */
package autostart.ui;

public final class PackageNames {
    /**
     * Singleton so the getters can be called as instance methods; the class keeps no state.
     */
    public static final PackageNames INSTANCE = new PackageNames();

    /**
     * MIUI_AUTOSTART_ACTIVITY does not begin with this package's name, unlike most activity
     * constants here, so code that builds one string from the other would get a different value.
     */
    public static final String MIUI_SECURITY_PACKAGE = "com.miui.securitycenter";
    public static final String MIUI_AUTOSTART_ACTIVITY =
            "com.miui.permcenter.autostart.AutoStartManagementActivity";

    public static final String EVENWELL_PACKAGE = "com.evenwell.powersaving.g3";
    public static final String EVENWELL_EXCEPTION_ACTIVITY =
            "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity";

    public static final String LETV_PACKAGE = "com.letv.android.letvsafe";
    public static final String LETV_AUTOBOOT_ACTIVITY =
            "com.letv.android.letvsafe.AutobootManageActivity";

    public static final String ASUS_PACKAGE = "com.asus.mobilemanager";
    public static final String ASUS_POWER_SAVER_ACTIVITY =
            "com.asus.mobilemanager.powersaver.PowerSaverSettings";

    public static final String HUAWEI_PACKAGE = "com.huawei.systemmanager";
    public static final String HUAWEI_PROTECT_ACTIVITY =
            "com.huawei.systemmanager.optimize.process.ProtectActivity";

    /**
     * Two package names share this group with four activity names; three of those activities begin
     * with one of the two packages, while COLOROS_PERMISSION_TOP_ACTIVITY begins with neither.
     */
    public static final String COLOROS_SAFECENTER_PACKAGE = "com.coloros.safecenter";

    public static final String OPPO_SAFE_PACKAGE = "com.oppo.safe";

    public static final String COLOROS_STARTUP_ACTIVITY =
            "com.coloros.safecenter.permission.startup.StartupAppListActivity";

    public static final String OPPO_STARTUP_ACTIVITY =
            "com.oppo.safe.permission.startup.StartupAppListActivity";

    public static final String COLOROS_STARTUP_APP_ACTIVITY =
            "com.coloros.safecenter.startupapp.StartupAppListActivity";

    public static final String COLOROS_PERMISSION_TOP_ACTIVITY =
            "com.coloros.privacypermissionsentry.PermissionTopActivity";

    /**
     * Two package names with three class names: IQOO_WHITELIST_ACTIVITY and
     * IQOO_BG_STARTUP_MANAGER begin with IQOO_PACKAGE, and VIVO_BG_STARTUP_ACTIVITY begins with
     * VIVO_PERMISSION_PACKAGE.
     */
    public static final String IQOO_PACKAGE = "com.iqoo.secure";
    public static final String VIVO_PERMISSION_PACKAGE = "com.vivo.permissionmanager";

    public static final String IQOO_WHITELIST_ACTIVITY =
            "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity";

    public static final String VIVO_BG_STARTUP_ACTIVITY =
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";

    public static final String IQOO_BG_STARTUP_MANAGER =
            "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager";

    /**
     * Each getter returns its static constant unchanged; the getters are not in declaration order,
     * so match them by name rather than by position.
     */
    public final String getMiuiAutostartActivity() { return MIUI_AUTOSTART_ACTIVITY; }
    public final String getMiuiPackage() { return MIUI_SECURITY_PACKAGE; }
    public final String getIqooPackage() { return IQOO_PACKAGE; }
    public final String getVivoPackage() { return VIVO_PERMISSION_PACKAGE; }
    public final String getIqooBgStartupManager() { return IQOO_BG_STARTUP_MANAGER; }
    public final String getVivoBgStartupActivity() { return VIVO_BG_STARTUP_ACTIVITY; }
    public final String getIqooWhitelistActivity() { return IQOO_WHITELIST_ACTIVITY; }
    public final String getColorosPackage() { return COLOROS_SAFECENTER_PACKAGE; }
    public final String getOppoPackage() { return OPPO_SAFE_PACKAGE; }
    public final String getColorosPermissionTopActivity() { return COLOROS_PERMISSION_TOP_ACTIVITY; }
    public final String getColorosStartupAppActivity() { return COLOROS_STARTUP_APP_ACTIVITY; }
    public final String getOppoStartupActivity() { return OPPO_STARTUP_ACTIVITY; }
    public final String getColorosStartupActivity() { return COLOROS_STARTUP_ACTIVITY; }
    public final String getEvenwellPackage() { return EVENWELL_PACKAGE; }
    public final String getEvenwellExceptionActivity() { return EVENWELL_EXCEPTION_ACTIVITY; }
    public final String getLetvPackage() { return LETV_PACKAGE; }
    public final String getLetvAutobootActivity() { return LETV_AUTOBOOT_ACTIVITY; }
    public final String getHuaweiPackage() { return HUAWEI_PACKAGE; }
    public final String getHuaweiProtectActivity() { return HUAWEI_PROTECT_ACTIVITY; }
    public final String getAsusPackage() { return ASUS_PACKAGE; }
    public final String getAsusPowerSaverActivity() { return ASUS_POWER_SAVER_ACTIVITY; }
}
