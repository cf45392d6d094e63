// Stand-ins for the measurement SDK core's start-up, injection and heartbeat plumbing
// (com.zalrobex.weplansdk; no registry serves the SDK core). The SDK's measuring, its server and
// its module loading are not rebuilt: start-up steps do nothing, the heartbeat is only recorded
// on this device, and the SDK never starts (canInitSdk is false). What the providers and the
// heartbeat receiver read or keep (preferences, SDK info, Firebase options) works for real.
package com.zalrobex.weplansdk

import android.content.Context
import android.os.Build
import com.google.firebase.FirebaseOptions
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationKind
import com.zalrobex.utils.date.GarmedexDateUtils
import java.text.SimpleDateFormat
import java.util.Locale

object SdkStartup {
    fun init(context: Context) {}
}

object SdkModuleLoader {
    fun load(context: Context) {}
}

object SdkServiceLoader {
    fun load(context: Context) {}
}

class NougatFeatures private constructor() {
    fun enable() {}

    companion object {
        fun get(context: Context): NougatFeatures = NougatFeatures()
    }
}

object SdkInitializer {
    fun init(context: Context) {}

    /** Records the heartbeat on this device (no server here), then calls back. */
    fun sendHeartbeat(context: Context, callback: () -> Unit) {
        k9_2.a(context)
        callback()
    }
}

/** The SDK's heartbeat: the time of the last one is kept in the SDK's preferences. */
object k9_2 {
    const val LAST_HEARTBEAT_KEY = "sdk_heartbeat_sent_timestamp"

    fun a(context: Context) {
        RepositoryInjector.get(context).getPreferencesManager().saveLongPreference(LAST_HEARTBEAT_KEY, GarmedexDateUtils.nowMillis())
    }
}

/** User-consent events that the host reports to the SDK. */
enum class z_2 { UserConsentShow, UserConsentAllow }

/** The SDK's injector as the heartbeat receiver reaches it; n() gives the consent-event store. */
class I1 private constructor(private val context: Context) {
    fun n(): ConsentEvents = ConsentEvents(RepositoryInjector.get(context).getPreferencesManager())

    class ConsentEvents(private val preferences: PreferencesManager) {
        fun a(event: z_2, value: Boolean) = preferences.saveBooleanPreference(event.name, value)
    }

    companion object {
        fun a(context: Context): I1 = I1(context.applicationContext)
    }
}

object GarmedexSdkInit {
    /** The SDK's measuring core is not here, so it never starts. */
    fun canInitSdk(context: Context, fromHost: Boolean): Boolean = false

    /** True when the device reports a security patch level as a date. */
    fun isValidSecurityPatch(context: Context): Boolean = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(Build.VERSION.SECURITY_PATCH) != null
    } catch (e: Exception) {
        false
    }
}

enum class FirebaseProjectType {
    Core, Extended;

    /** The host app's Firebase settings, else a local-only app named after the package. */
    fun getOptions(context: Context): FirebaseOptions =
        FirebaseOptions.fromResource(context) ?: FirebaseOptions.Builder().setApplicationId(context.packageName).build()

    companion object {
        fun getCurrent(): FirebaseProjectType = Core
    }
}

class SettingsInjector private constructor() {
    /** No remote settings here: null means the default (collection on). */
    fun isFirebasePerformanceDisabled(): Boolean? = null

    companion object {
        fun get(context: Context): SettingsInjector = SettingsInjector()
    }
}

class NotificationInjector private constructor(private val context: Context) {
    fun getSdkNotificationKind(): SdkNotificationKind = SdkNotificationKind.None

    companion object {
        fun get(context: Context): NotificationInjector = NotificationInjector(context)
    }
}

class PreferencesManager(context: Context) {
    private val preferences = context.getSharedPreferences("garmedex_sdk_preferences", Context.MODE_PRIVATE)

    fun getLongPreference(key: String, default: Long): Long = preferences.getLong(key, default)

    fun saveLongPreference(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun saveBooleanPreference(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

class SdkConfig(val isDebug: Boolean)

class SdkInfo {
    var config: SdkConfig? = null; private set
    var versionName: String = ""; private set
    var versionCode: Int = 0; private set
    var appName: String = ""; private set
    var packageName: String = ""; private set

    fun setConfig(config: SdkConfig) { this.config = config }
    fun setVersionName(name: String) { versionName = name }
    fun setVersionCode(code: Int) { versionCode = code }
    fun setAppName(name: String) { appName = name }
    fun setPackageName(name: String) { packageName = name }
}

class RepositoryInjector private constructor(private val context: Context) {

    class CoverageRepository {
        fun init() {}
    }

    class SdkConfigRepository(private val context: Context) {
        fun getCurrentConfig(): SdkConfig = SdkRepositoryProvider.get(context).sdkConfig
    }

    class SdkInfoRepository {
        val info = SdkInfo()

        fun update(block: (SdkInfo) -> Unit) = synchronized(info) { block(info) }
    }

    fun getCoverageRepository() = CoverageRepository()
    fun getSdkConfigRepository() = SdkConfigRepository(context)
    fun getSdkInfoRepository() = sdkInfoRepository
    fun getPreferencesManager() = PreferencesManager(context)

    companion object {
        private val sdkInfoRepository = SdkInfoRepository()

        fun get(context: Context): RepositoryInjector = RepositoryInjector(context.applicationContext)
    }
}
