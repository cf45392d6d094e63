/*
 * Hosts the app's Compose UI and starts its startup checks, background jobs and permission
 * follow-ups. onCreate runs a fixed sequence: splash, launch-intent handling, polling for
 * notification access and battery optimization, license and integrity checks, cleanup jobs and
 * billing, then setContent. The UI follows mainViewModel.onboardingDestination, which also drives
 * the splash condition and the Home-only consent prompt. License results land in licenseState,
 * which onResume reads to decide whether to open NotLicensedActivity. Most background work runs in
 * lifecycleScope, so it stops when the activity is destroyed.
 */
package com.taldelia.nobluetick.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import transitions.FadeOutAnimator
import app.lock.AppLockPrefs
import androidx.fragment.app.FragmentActivity
import flavors.subscription.BillingHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.base.AppIntegrityChecker
import com.taldelia.nobluetick.base.NotLicensedActivity
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import app.core.ExpirationRepository
import app.core.RemoteConfigFetcher
import app.core.ReviewPrompt
import app.navigation.AppDestination
import app.ui.dialogs2.BatteryOptimizationInstructionsDialog
import autostart.ui.AutoStartAlertDialogUi
import autostart.ui.AutoStartViewModel
import app.main.MainEntrance
import cleanup.BitmapRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.license.KeepGoingWrapper
import app.license.LicenseChecker
import app.license.LicensePolicyHandler
import app.rating.RatingDialogListener
import app.media5.FileShareHelper
import locale.isLocaleOverrideRequired
import app.viewmodel2.MainViewModel
import app.nav.LocalNavController
import notice.NoticeViewModel
import app.permission.NotificationAccessChecker
import app.bubble.NotificationHelper
import app.onboarding.ui.OnBoardingScreen
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.batteryopt.BatteryOptimizationHelper
import app.datastore.PreferencesRepository
import app.datastore.SettingsRepository
import rateprompt.RatePromptViewModel
import app.sdk2.SdkManager
import app.data.StatusShareHandler
import app.viewmodel3.StartupViewModel
import app.messaging.EnabledStateHolder
import app.messaging.PremiumStateController
import chat.SwitchState
import app.data.StatusActions
import ui.theme.AppTheme

class ComposeMainActivity : FragmentActivity() {

    private val mainViewModel: MainViewModel by viewModel()
    private val billingHelper: BillingHelper by inject()
    private val overlayController: NotificationHelper by inject()
    private val subscriptionRepository: PreferencesRepository by inject()
    private val appLockPrefs: AppLockPrefs by inject()
    /**
     * Kept so onDestroy can call destroy on the checker that setupPermissionFlow created.
     */
    private var licenseCheckerRef: LicenseChecker? = null
    private lateinit var permissionHandler: LicensePolicyHandler
    /**
     * Starts as "keep going" with an empty message, so onResume redirects nowhere until the policy
     * handler or the integrity check replaces it.
     */
    private var licenseState: KeepGoingWrapper = KeepGoingWrapper(true, "")
    private val errorReporter: StatusActions by inject()

    /**
     * When a locale override is required, the base context is rebuilt with the "en" locale before
     * the activity uses it; otherwise the system context is used unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (isLocaleOverrideRequired()) {
            super.attachBaseContext(ContextWrapper(newBase?.let { FileShareHelper.withLocale(it, "en") }))
            return
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().log("On create, before splash screen")
        // The AndroidX splash screen has to be installed before super.onCreate, so this call comes
        // first.
        setupSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        FirebaseCrashlytics.getInstance().log("On create, after splash screen")

        // Acts on the action of the intent that started the activity; onNewIntent handles the same
        // actions for an activity that is already running.
        handleLaunchAction()
        observeNotificationAccess()
        observeBatteryOptimization()
        setupPermissionFlow()
        enableEdgeToEdge()

        // setNavigationBarContrastEnforced exists only from API 29 (Q), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }

        startTaskRunner()
        resetSettingsFlag()
        initializeDeviceCheck()
        checkExpiration()
        // Connects billing before any UI exists, so startPurchaseFlow can later reuse the same
        // helper.
        billingHelper.connect(this)
        initializeLicenseCheck()
        refreshSettings()
        observeSubscriptionLicense()
        observeAuthStateSubscriptions()

        setContent {
            AppTheme {
                // Returning from the battery-optimization settings screen refreshes every
                // permission flag, so the UI reflects the user's choice.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    mainViewModel.updateAllPermissionsState()
                }
                val navController = rememberNavController()
                val promptViewModel: RatePromptViewModel = koinViewModel()
                val noticeViewModel: NoticeViewModel = koinViewModel()
                val startupViewModel: StartupViewModel = koinViewModel()
                val isPromptVisible by promptViewModel.isPromptVisible.collectAsStateWithLifecycle()
                val noticeState by noticeViewModel.noticeState.collectAsStateWithLifecycle()
                val showStartupHint by startupViewModel.state.collectAsStateWithLifecycle()
                val destination by mainViewModel.onboardingDestination.collectAsStateWithLifecycle()
                // True once a destination is known and it is not OnBoarding, so it is true for
                // Home and HomeSection.
                val isPastOnboarding by remember {
                    derivedStateOf { destination != AppDestination.OnBoarding && destination != null }
                }
                val showBatteryDialog by mainViewModel.areAlarmsNotificationsOn.collectAsStateWithLifecycle()
                val autoStartViewModel: AutoStartViewModel = koinViewModel()
                val autoStartDialog by autoStartViewModel.dialogState.collectAsStateWithLifecycle()

                CompositionLocalProvider(LocalNavController provides navController) {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        // A null destination falls through both branches and leaves the Surface
                        // empty; shouldKeepSplash keeps the splash up in that case.
                        if (destination == AppDestination.OnBoarding) {
                            OnBoardingScreen(navController, mainViewModel)
                        } else if (destination == AppDestination.Home || destination is AppDestination.HomeSection) {
                            destination?.let { current ->
                                MainEntrance(
                                    current,
                                    noticeState,
                                    isPromptVisible,
                                    showStartupHint,
                                    isPastOnboarding,
                                    object : RatingDialogListener {
                                        // The first listener drives the rating prompt: later, rate
                                        // and dismiss map to its neutral, confirmed and dismissed
                                        // outcomes.
                                        override fun onLaterClick() {
                                            promptViewModel.onPromptNeutral()
                                        }

                                        override fun onRateClick() {
                                            promptViewModel.onPromptConfirmed()
                                        }

                                        override fun onDismiss() {
                                            promptViewModel.onPromptDismissed()
                                        }
                                    },
                                    object : RatingDialogListener {
                                        override fun onRateClick() {
                                            noticeViewModel.onNoticeConfirmed()
                                        }

                                        override fun onDismiss() {
                                            noticeViewModel.onNoticeDismissed()
                                        }
                                    },
                                    { startupViewModel.persistDismissal() },
                                    { startupViewModel.reset() },
                                )
                                // Shown while areAlarmsNotificationsOn is true.
                                if (showBatteryDialog) {
                                    BatteryOptimizationInstructionsDialog(
                                        object : RatingDialogListener {
                                            // "Never" clears the questions for good, while rate
                                            // and dismiss only cancel them. Every button first
                                            // clears the delayed state.
                                            override fun onNeverClick() {
                                                mainViewModel.clearDelayed()
                                                mainViewModel.clearQuestions()
                                            }

                                            override fun onRateClick() {
                                                mainViewModel.clearDelayed()
                                                mainViewModel.cancelQuestions()
                                                // Passes the launcher so the settings result comes
                                                // back through the permission refresh callback
                                                // above.
                                                BatteryOptimizationHelper.requestIgnore(this@ComposeMainActivity, launcher)
                                            }

                                            override fun onDismiss() {
                                                mainViewModel.clearDelayed()
                                                mainViewModel.cancelQuestions()
                                            }
                                        },
                                        true,
                                    )
                                }
                                // The maker's auto-start screen: confirm opens it, both buttons hide the
                                // prompt for good.
                                autoStartDialog?.takeIf { it.show }?.let { prompt ->
                                    AutoStartAlertDialogUi(
                                        prompt.brand,
                                        object : RatingDialogListener {
                                            override fun onRateClick() {
                                                autoStartViewModel.start()
                                            }

                                            override fun onDismiss() {
                                                autoStartViewModel.dismissDialog()
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The checker is null only if setupPermissionFlow never ran.
        licenseCheckerRef?.destroy()
        errorReporter.clearSelection()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Mirrors handleLaunchAction for intents delivered to an activity that is already running,
        // for example from a notification.
        if (intent.action == "launch_notification_access_settings") {
            NotificationAccessChecker.openSettings(this)
            dismissOverlayOrShow()
        } else if (intent.action == "launch_battery_optimization_action") {
            BatteryOptimizationHelper(this).openBatterySettings()
            dismissOverlay()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a negative license result sends the user to
        // NotLicensedActivity each time the activity returns to the foreground.
        if (!licenseState.isKeepGoing) {
            launchNotLicensedActivity(licenseState.message)
        }
        // The integrity check runs in a coroutine; when it fails, it records the failure in
        // licenseState so later resumes redirect at once, and it also redirects immediately.
        AppIntegrityChecker(this).apply {
            lifecycleScope.launch {
                if (isIllegitimateInstall()) {
                    licenseState = KeepGoingWrapper(false, "Launch from hacked")
                    launchNotLicensedActivity("Launch from hacked")
                }
            }
        }
        // Runs on each resume, so chat-head activation is checked again whenever the user comes
        // back.
        observeAuthorizationStatus()
        lifecycleScope.launch {
            appLockPrefs.disableShowLockedMessages()
        }
    }

    /**
     * Passes the reason under "error_key" so NotLicensedActivity can read it.
     */
    fun launchNotLicensedActivity(message: String) {
        startActivity(Intent(this, NotLicensedActivity::class.java).apply {
            putExtra("error_key", message)
        })
    }

    fun observeBatteryOptimization() {
        val helper = BatteryOptimizationHelper(this)
        // Checks every 10 seconds until battery optimization is off
        val statusFlow = flow {
            while (true) {
                delay(10_000)
                emit(helper.isIgnoringBatteryOptimizations())
                if (helper.isIgnoringBatteryOptimizations()) break
            }
        }
        lifecycleScope.launch {
            // Collection lives in lifecycleScope, so the polling stops if the activity is
            // destroyed before optimization is turned off.
            statusFlow.collectLatest { done -> if (done) dismissOverlay() }
        }
    }

    fun observeNotificationAccess() {
        val service = NotificationAccessChecker(this)
        // Checks every 10 seconds until notification access is granted
        val statusFlow = flow {
            while (true) {
                delay(10_000)
                emit(service.isAppListenerEnabled())
                if (service.isAppListenerEnabled()) break
            }
        }
        lifecycleScope.launch {
            // A granted notification access calls show on the overlay controller, unlike the
            // battery path, which calls dismiss.
            statusFlow.collectLatest { active -> if (active) dismissOverlayOrShow() }
        }
    }

    fun startTaskRunner() {
        // The ReviewPrompt is resolved with this activity as its parameter, because the review
        // request needs an activity.
        val reviewPrompt: ReviewPrompt by inject { parametersOf(this) }
        reviewPrompt.requestReview()
    }

    fun observeAuthorizationStatus() {
        lifecycleScope.launch {
            // Each flow is read once with first(), so this is a one-time check per call, not an
            // ongoing observation.
            val wasAuthorized = subscriptionRepository.subscriptionFlow.first()
            val isAuthorized = subscriptionRepository.chatHeadFlow.first()
            // Chat-head activation is turned off when chatHeadFlow is true but subscriptionFlow is
            // false.
            if (!wasAuthorized && isAuthorized) {
                subscriptionRepository.setChatHeadActivation(false)
            }
        }
    }

    fun resetSettingsFlag() {
        // Clears the stored flag on the IO dispatcher at startup; initializeLicenseCheck writes
        // the remote value later when one arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            val settingsRepository: SettingsRepository by inject()
            settingsRepository.saveShaFlag(false)
        }
    }

    fun initializeLicenseCheck() {
        val remoteConfigFetcher: RemoteConfigFetcher by inject()
        remoteConfigFetcher.fetchConfig(lifecycleScope)
        lifecycleScope.launch {
            // A null result means no remote value yet: nothing is saved and the signature is not
            // checked. Only true enforces the signature match, and false is only stored.
            remoteConfigFetcher.observeUseSha().collectLatest { result ->
                if (result != null) {
                    SettingsRepository(this@ComposeMainActivity).saveShaFlag(result)
                }
                if (result == true && !AppIntegrityChecker(this@ComposeMainActivity).hasMatchingSignature()) {
                    launchNotLicensedActivity("wrong sha")
                }
            }
        }
    }

    fun setupSplashScreen() {
        installSplashScreen().apply {
            // The condition is polled while the splash is visible, so it must stay cheap; it reads
            // the current StateFlow value without suspending.
            setKeepOnScreenCondition {
                shouldKeepSplash(this@ComposeMainActivity)
            }
            // Fades the splash out over 300 ms once the condition returns false.
            setOnExitAnimationListener { FadeOutAnimator.createFadeAnimator(it, 300L).start() }
        }
    }

    fun observeAuthStateSubscriptions() {
        lifecycleScope.launch {
            // The consent prompter is resolved lazily on each Home emission. HomeSection does not
            // trigger the prompt.
            mainViewModel.onboardingDestination.collectLatest { state ->
                if (state == AppDestination.Home) {
                    val statusPrompter: StatusShareHandler by inject()
                    statusPrompter.launchMain(this@ComposeMainActivity)
                }
            }
        }
    }

    fun initializeDeviceCheck() {
        // Bitmap cleanup runs off the main thread, since it may touch storage.
        val bitmapRepository: BitmapRepository by inject()
        lifecycleScope.launch(Dispatchers.IO) {
            bitmapRepository.cleanUp()
        }
    }

    fun checkExpiration() {
        val expirationRepository: ExpirationRepository by inject()
        // The repository receives lifecycleScope, so its cleanup is cancelled with the activity.
        expirationRepository.launchCleanup(lifecycleScope)
    }

    fun refreshSettings() {
        lifecycleScope.launch {
            // Runs once per onCreate, so recreating the activity, for example on rotation, also
            // increments the count.
            subscriptionRepository.incrementAppLaunches()
        }
    }

    fun setupPermissionFlow() {
        // The handler receives three callbacks: one reports whether the activity is finishing, one
        // stores the latest license result in licenseState, and one opens NotLicensedActivity with
        // a message.
        val handler = LicensePolicyHandler(
            { isFinishing },
            { licenseState = it },
            { launchNotLicensedActivity(it) },
        )
        permissionHandler = handler
        // The checker is kept in licenseCheckerRef so onDestroy can release it.
        val checker = LicenseChecker(this, handler)
        licenseCheckerRef = checker
        checker.checkLicense()
    }

    fun observeSubscriptionLicense() {
        val dataStore: GeneralDataStore by inject()
        val subsListener: SdkManager by inject()
        lifecycleScope.launch {
            // When the SDK is disabled, nothing happens. When it is enabled, an initialized
            // manager is started and an uninitialized one is initialized.
            val hasLicense = dataStore.isSdkEnabled.first()
            val isShowing = subsListener.isInitialized()
            if (hasLicense && isShowing) {
                subsListener.start()
            } else if (hasLicense) {
                subsListener.initialize()
            }
        }
    }

    /**
     * The client and product are passed through untyped; billingHelper must already be connected,
     * which onCreate does.
     */
    fun startPurchaseFlow(client: Any?, product: Any?) {
        billingHelper.launchPurchase(this, client, product)
    }

    fun handleLaunchAction() {
        // Unknown actions and a null action match neither branch and are ignored.
        when (intent.action) {
            "launch_notification_access_settings" -> {
                NotificationAccessChecker.openSettings(this)
                dismissOverlayOrShow()
            }
            "launch_battery_optimization_action" -> {
                BatteryOptimizationHelper(this).openBatterySettings()
                dismissOverlay()
            }
        }
    }

    fun dismissOverlay() {
        overlayController.dismiss()
    }

    private fun dismissOverlayOrShow() {
        overlayController.show()
    }

    // Keeps the splash screen up while no destination is known yet
    private fun shouldKeepSplash(activity: ComposeMainActivity): Boolean {
        // Called repeatedly while the splash is showing. A null destination keeps the splash on
        // screen; any known destination releases it.
        val state = activity.mainViewModel.onboardingDestination.value
        val keepOnScreen = state == null
        // Syncs the enabled state from the current premium mode only when the destination is
        // neither OnBoarding nor HomeSection, which includes null and Home. Because of this, the
        // sync also runs on every splash poll while no destination is known.
        if (state != AppDestination.OnBoarding && state !is AppDestination.HomeSection) {
            EnabledStateHolder.INSTANCE.setEnabledFromMode(PremiumStateController.modeFlow.value as SwitchState)
        }
        return keepOnScreen
    }

    companion object
}
