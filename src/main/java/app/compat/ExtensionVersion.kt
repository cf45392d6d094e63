package app.compat

import app.sdk.ExtensionSdk
import kotlin.ranges.IntRange

abstract class ExtensionVersion {

    companion object {
        private var implementation: VersionProvider = DefaultVersionProvider

        // Wraps a plain instance with the current provider.
        fun create(): ExtensionVersion = implementation.wrap(object : ExtensionVersion() {})
    }

    /**
     * Read once per instance when it is constructed, so a later change in the SDK is not seen by
     * this object.
     */
    private val version = ExtensionSdk.currentVersion()

    open fun getVersion(): Int = version

    /**
     * Checks through getVersion(), so a subclass override decides the outcome, not the cached
     * field.
     */
    fun requireVersion(minVersion: Int) {
        if (getVersion() < minVersion) {
            throw UnsupportedOperationException("This API requires extension version $minVersion, but the device is on ${getVersion()}")
        }
    }

    /**
     * Requires an extension version within the specified range (inclusive).
     *
     * @param range The extension version range (inclusive)
     *
     * @throws UnsupportedOperationException When trying to run the unsupported API
     */
    fun requireVersionRange(range: IntRange) {
        val start = range.first
        val endInclusive = range.last
        // Both ends are inclusive; an empty range such as 5..3 rejects every version.
        if (getVersion() !in start..endInclusive) {
            throw UnsupportedOperationException("This API requires extension version $range, but the device is on ${getVersion()}")
        }
    }
}
