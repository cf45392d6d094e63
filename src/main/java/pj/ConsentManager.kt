/*
 * Wraps User Messaging Platform consent state in one process-wide instance. requestConsent first
 * refreshes consent information, adding debug geography settings in legacy mode. It then loads and
 * shows the consent form only if the platform requires one. Every outcome, including a failed
 * refresh, reaches the ConsentFormCallback. The query methods read either the platform's status
 * values or the IAB TCF purpose string that the form saves in the app's default shared
 * preferences.
 */
package pj

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import app.media5.isLegacyMode

class ConsentManager private constructor(
    context: Context,
    private val debugSettings: DebugSettings?
) {
    /**
     * Taken from the context given to whichever call creates the instance; contexts passed to
     * later calls are ignored.
     */
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** The default preferences, where the consent form stores the user's IAB TCF choices. */
    private val tcfPreferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    companion object {
        // Volatile makes a published instance visible to all threads. The second null check inside
        // synchronized stops two threads that raced past the first check from each building an
        // instance.
        @Volatile
        private var instance: ConsentManager? = null

        fun getInstance(): ConsentManager? = instance

        private fun setInstance(instance: ConsentManager) {
            ConsentManager.instance = instance
        }

        fun getOrCreate(context: Context, debugSettings: DebugSettings?): ConsentManager {
            return getInstance() ?: synchronized(this) {
                getInstance() ?: ConsentManager(context, debugSettings).also {
                    setInstance(it)
                }
            }
        }
    }

    fun requestConsent(activity: Activity, callback: ConsentFormCallback) {
        isFormRequired()

        // The geography is set only when debugSettings is non-null, and the built settings are
        // attached below only in legacy mode.
        val debugSetting = ConsentDebugSettings.Builder(activity).apply {
            debugSettings?.let {
                this.setDebugGeography(it.debugSettings)
            }
        }.build()

        val params = ConsentRequestParameters.Builder()

        if (isLegacyMode()) {
            params.setConsentDebugSettings(debugSetting)
        }

        // On success the form is loaded and shown if needed, and that listener calls back; on
        // failure the update error goes straight to the callback.
        consentInformation.requestConsentInfoUpdate(activity, params.build(), {
            showConsentFormFor(this, activity,callback)
        }, {
            callback.onFormDismissed(it)
        })
    }

    /** Whether the user consented to storing and reading information on the device (TCF purpose 1). */
    fun hasGdprConsent(): Boolean = hasPurposeConsents(1)

    /** Whether the user also consented to a personalised ads profile and its use (TCF purposes 3 and 4). */
    fun hasPersonalizedConsent(): Boolean = hasPurposeConsents(1, 3, 4)

    /**
     * Each character of the stored string is '1' or '0', and index n-1 stands for purpose n. With
     * "1101", purposes 1 and 4 pass but purpose 3 reads '0', so hasPersonalizedConsent is false. A
     * missing or too-short string yields false.
     */
    private fun hasPurposeConsents(vararg purposes: Int): Boolean {
        val consents = tcfPreferences.getString("IABTCF_PurposeConsents", "") ?: ""
        return purposes.all { consents.getOrNull(it - 1) == '1' }
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun getConsentStatus(): Int = consentInformation.consentStatus

    fun isNotRequired(): Boolean = getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED

    fun isObtained(): Boolean = getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED

    /**
     * Reports whether the privacy options entry point is required, which is separate from the
     * consent status checked above.
     */
    fun isFormRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showConsentFormIfRequired(activity: Activity, callback: ConsentFormCallback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            invokeCallbackOnError(callback, it)
        }
    }

    /**
     * Clears the platform's stored consent information, so the next requestConsent starts from an
     * unknown status.
     */
    fun reset() {
        consentInformation.reset()
    }

    fun showPrivacyOptionsForm(
        activity: Activity, onDismissListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        // The listener receives null after a normal dismissal, or a FormError if the form could
        // not be shown.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onDismissListener)
    }

    private fun invokeCallbackOnError(
        callback: ConsentFormCallback, loadAndShowError: FormError?
    ) {
        callback.onFormDismissed(loadAndShowError)
    }

    private fun showConsentFormFor(
        consentManager: ConsentManager, activity: Activity, callback: ConsentFormCallback
    ) {
        consentManager.showConsentFormIfRequired(activity, callback)
    }

    fun interface ConsentFormCallback {
        fun onFormDismissed(error: FormError?)
    }
}
