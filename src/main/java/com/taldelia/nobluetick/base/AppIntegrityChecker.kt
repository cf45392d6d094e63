/*
 * Decides whether the running app counts as an illegitimate install by checking its package name,
 * the package that installed it and, optionally, its signing certificate hash against expected
 * values. isIllegitimateInstall reads a settings flag that turns the signature check on or off,
 * then combines the three results. InstallerResolver reads the installer through the API that
 * suits the SDK level. normalizeHash makes colon-separated uppercase and plain lowercase hex forms
 * compare equal, and legacy mode both changes the expected hash and makes the installer check
 * pass.
 */
package com.taldelia.nobluetick.base

import android.content.Context
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.os.Build
import app.datastore.SettingsRepository
import app.media5.firstFromFlow
import app.media5.isLegacyMode
import app.support.SignatureHasher

class AppIntegrityChecker(
    val appContext: Context,
) {

    companion object {
        /**
         * Strips colons and lowercases, for example "AB:cd:01" becomes "abcd01", so both forms
         * compare equal.
         */
        fun normalizeHash(hash: String): String {
            return hash
                .replace(":", "")
                .lowercase()
        }
    }

    object InstallerResolver {
        /**
         * On API R and above this reads getInstallSourceInfo, and below R it uses the deprecated
         * getInstallerPackageName.
         */
        fun getInstaller(context: Context): String? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getModernInstaller(context)
            } else {
                getLegacyInstaller(context)
            }
        }

        /**
         * Unlike getLegacyInstaller, this does not catch NameNotFoundException, so that exception
         * reaches the caller.
         */
        fun getModernInstaller(context: Context): String? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sourceInfo: InstallSourceInfo =
                    context.packageManager.getInstallSourceInfo(context.packageName)
                sourceInfo.installingPackageName
            } else {
                null
            }
        }

        @Suppress("DEPRECATION")
        fun getLegacyInstaller(context: Context): String? {
            return try {
                val packageName = context.packageName
                val packageManager = context.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val sourceInfo = packageManager.getInstallSourceInfo(packageName)
                    sourceInfo.installingPackageName
                } else {
                    packageManager.getInstallerPackageName(packageName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    /**
     * Returns one of two fixed colon-separated hashes depending on legacy mode; they are compared
     * only after normalizeHash.
     */
    fun getExpectedSignature(): String {
        return if (isLegacyMode()) {
            "7D:01:B3:01:85:EC:CE:ED:78:73:E5:89:B0:04:C3:4D:02:99:64:2D:A1:D8:3C:1B:7B:F6:17:C1:41:F3:14:9E"
        } else {
            "F6:D3:0A:45:FD:93:73:49:E4:0A:2B:DF:E7:AE:24:96:6E:F0:ED:FD:CD:D6:C2:B3:58:A8:D6:7A:04:F2:6D:D3"
        }
    }

    suspend fun isIllegitimateInstall(): Boolean {
        // A new SettingsRepository is built on each call, and only the first value emitted by
        // shaFlow is used.
        val settingsRepo = SettingsRepository(appContext)
        val shouldCheck = settingsRepo.shaFlow.firstFromFlow()

        val validId = MyAppClass.getAppPackageId() == appContext.packageName
        val validSource = isInstalledByTrustedStore()
        // When the flag is false, the signature is not read at all and counts as valid.
        val validSignature = if (shouldCheck) hasMatchingSignature() else true

        // True as soon as any of the package, installer or signature checks fails
        return !(validId && validSource && validSignature)
    }

    fun isInstalledByTrustedStore(): Boolean {
        val trustedInstalledMarketPlaces = arrayOf(
            "com.android.vending",
            "com.google.android.feedback",
        )

        val installer = InstallerResolver.getInstaller(appContext)
        val trustedInstallers = ArrayList(trustedInstalledMarketPlaces.toList())
        // Passes when no installer is reported, when the installer is one of the two listed
        // packages, or in legacy mode regardless of installer.
        return installer == null || trustedInstallers.contains(installer) || isLegacyMode()
    }

    fun hasMatchingSignature(): Boolean {
        // If no certificate hash can be read, the check fails, which makes isIllegitimateInstall
        // return true whenever signature checking is on.
        val actualHash = SignatureHasher().getSigningCertificateHash(appContext) ?: return false
        return normalizeHash(getExpectedSignature()) == normalizeHash(actualHash)
    }
}
