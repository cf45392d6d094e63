/*
 * Connects the consent flow to ad settings and Firebase Analytics. launchMain shows the consent
 * form and openShare shows the privacy options form, both through the single shared
 * ConsentManager. Each first reads a flag from settingsRepository.refresh() and captures it in the
 * form callback. When a form finishes, applyConsent may update the analyticsConsent state, then
 * pushes the consent status to Firebase and enables collection. A failed privacy options form
 * instead queues a snackbar that offers to report the error.
 */
package pj

import android.app.Activity
import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.taldelia.nobluetick.activities.ComposeMainActivity
import app.data.StatusActions
import app.data.StatusShareHandler
import app.resources.ResolvableText
import app.resources.StringRes
import androidx.compose.material3.SnackbarDuration
import data.store.MediaDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.google.android.ump.FormError
import app.feedback.FeedbackMailer
import app.requests.Request
import app.requests.RequestAction
import app.requests.RequestQueue
import app.media5.isLegacyMode
import java.util.EnumMap

class ConfigManager(
    private val context: Context,
    private val settingsRepository: MediaDao,
    private val analyticsConsent: StatusActions,
    private val messenger: FeedbackMailer,
) : StatusShareHandler {
    /**
     * Defers creation until the first getConsentManager call, so no ConsentManager work runs while
     * ConfigManager is constructed.
     */
    private val lazyConsentManager = lazy { createConsentManager() }

    init {
        // This scope belongs to no lifecycle, so onBackPressed runs about ten seconds after
        // construction whether or not any consent form has finished.
        CoroutineScope(Dispatchers.IO).launch {
            delay(10_000)
            analyticsConsent.onBackPressed()
        }
    }

    /**
     * The apply block runs on whatever getOrCreate returns, so in legacy mode the stored consent
     * information is reset even when an instance already existed; debugSettings only take effect
     * if this call creates the instance.
     */
    private fun createConsentManager() =
        ConsentManager.getOrCreate(
            context,
            if (isLegacyMode()) DebugSettings.DEBUG_GEOGRAPHY_DISABLED else null,
        ).apply {
            if (isLegacyMode()) {
                reset()
            }
        }

    fun enableAnalytics() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }

    fun getConsentManager() = lazyConsentManager.value

    override suspend fun openShare(activity: Activity) {
        // The flag is read before the form opens and is held by the callback, so a later change to
        // the repository does not affect this form's outcome.
        val shouldShowAds = settingsRepository.refresh()

        getConsentManager().showPrivacyOptionsForm(activity) { formError ->
            handleFormResult(shouldShowAds, formError)
        }
    }

    /**
     * The parameter holds debug text. The snackbar shows a fixed message for a long duration, and
     * its action sends that text by feedback email.
     */
    override suspend fun downloadStatus(loadAndShowError: String) {
        RequestQueue.enqueue(
            Request(
                ResolvableText.ConstantPayload(StringRes.consentFormErrorMessage),
                SnackbarDuration.Long,
                RequestAction(ResolvableText.ConstantPayload(StringRes.reportErrorLabel)) {
                    messenger.sendFeedbackEmail(ResolvableText.LiteralText("Privacy consent show error"), loadAndShowError, false)
                }
            )
        )
    }

    /**
     * isFormRequired is evaluated when getEvents is called, and the flow emits that single value;
     * later changes in the requirement are not emitted.
     */
    override fun getEvents(): Flow<Boolean> = flowOf(getConsentManager().isFormRequired())

    override suspend fun launchMain(activity: ComposeMainActivity) {
        val shouldShowAds = settingsRepository.refresh()
        getConsentManager().requestConsent(activity) { formError ->
            onConsentFormDismissed(shouldShowAds, formError)
        }
    }

    private fun handleFormResult(
        shouldShowAds: Boolean,
        loadAndShowError: FormError?
    ) {
        if (loadAndShowError != null) {
            // downloadStatus suspends, so it is launched on a new Main-dispatcher scope; the text
            // reads, for example, "Error <message>, code: <code>".
            CoroutineScope(Dispatchers.Main).launch {
                val debugString = "Error ${loadAndShowError.message}, code: ${loadAndShowError.errorCode}"
                downloadStatus(debugString)
            }
        } else {
            applyConsent(
                shouldShowAds,
                getConsentManager().canRequestAds(),
                getConsentManager()
            )
        }
    }

    /**
     * Both branches make the same applyConsent call, so an error from the consent form still
     * applies consent using the current canRequestAds value.
     */
    private fun onConsentFormDismissed(shouldShowAds: Boolean, loadAndShowError: FormError?) {
        if (loadAndShowError != null) {
            applyConsent(
                shouldShowAds,
                getConsentManager().canRequestAds(),
                getConsentManager()
            )
        } else {
            applyConsent(
                shouldShowAds,
                getConsentManager().canRequestAds(),
                getConsentManager()
            )
        }
    }

    fun applyConsent(
        shouldShowAds: Boolean,
        canRequestAds: Boolean,
        consentManager: ConsentManager
    ) {
        // When the flag is set, analyticsConsent receives deselect, then select, then
        // onBackPressed, in that order.
        if (shouldShowAds) {
            analyticsConsent.deselect(consentManager)
            analyticsConsent.select(consentManager)
            analyticsConsent.onBackPressed()
        }

        applyAnalyticsConsent(canRequestAds)

        // Collection is enabled even when canRequestAds is false; in that case the four consent
        // types set just above are all DENIED.
        enableAnalytics()
    }

    fun applyAnalyticsConsent(canRequestAds: Boolean) {
        val consentStatus = if (canRequestAds) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }

        // setConsent is called for both GRANTED and DENIED, so a withdrawal replaces earlier consent.
        // All four consent types receive the same status.
        Firebase.analytics.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, consentStatus)
                put(FirebaseAnalytics.ConsentType.AD_STORAGE, consentStatus)
                put(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentStatus)
                put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentStatus)
            }
        )
    }
}
