/*
 * Sets up the application process, but only outside the GarmedexSdk process. There, a background
 * coroutine checks two MediaDao results and initializes the Yandex ads SDK only when both are
 * true. The activity reported by ActivityLifecycleLogger is kept in currentActivity. A
 * process-wide observer calls showPromptIfEligible on each ON_RESUME, and that method reads
 * currentActivity to decide whether to show an app-open ad. onTerminate detaches the same observer
 * instance.
 */
package com.taldelia.nobluetick.base

import ads.ActivityLifecycleLogger
import ads.AppOpenAdManager
import android.app.Activity
import app.datastore.PreferencesRepository
import app.media5.CrashReporter
import app.media5.firstFromFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleObserver
import com.zalrobex.weplansdk.GarmedexSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.activities.ComposeMainActivity
import com.yandex.mobile.ads.common.MobileAds
import data.store.MediaDao
import ads2.AppOpenAdManager as MainActivityPrompt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
open class MyAppClass : AppBootstrap(), LifecycleObserver {

    private var currentActivity: Activity? = null

    companion object {
        /**
         * Joined in list order once, when the companion is initialized; getAppPackageId returns
         * this same string on every call.
         */
        private val PACKAGE_NAME: String = listOf(
            "c", "om.", "in", "de", "g", "y.n", "ob", "lu", "e", "ti", "ck"
        ).joinToString("")

        fun getAppPackageId(): String {
            return PACKAGE_NAME
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Everything below runs only in the app's own process; when GarmedexSdk starts this class in
        // its separate SDK process, no ads, activity tracking or resume prompt is set up there.
        val isSdkProcess = GarmedexSdk.isSdkProcess(this)
        if (!isSdkProcess) {
            // This coroutine is not tied to any lifecycle, so onCreate returns before ads are
            // initialized, and any exception ends up in the catch below.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The lazy delegate resolves MediaDao from Koin on first use, which is the
                    // refresh call on the next line, so a failed lookup is also caught.
                    val dao: MediaDao by lazy { getKoinScope().get(MediaDao::class, null, null) }
                    val res = dao.refresh()
                    val didClearData = withContext(Dispatchers.IO){
                        dao.clear()
                    }
                    // Both results must be true: for example, refresh true and clear false skips
                    // ad initialization.
                    if (res && didClearData) {
                        initAds()
                    }
                } catch (e: Exception) {
                    CrashReporter.recordError(
                        FirebaseCrashlytics.getInstance(),
                        e,
                        "init admob in app class with getting prefs from DI"
                    )
                }
            }
            // The callback stores whichever activity the logger reports, and showPromptIfEligible
            // reads it later.
            registerActivityLifecycleCallbacks(ActivityLifecycleLogger({
                currentActivity = it
            }))
            // This observes the whole process, so ON_RESUME arrives when the app comes to the
            // foreground, not on each activity resume.
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    private fun initAds() {
        MobileAds.initialize(this) {
        }
    }

    /**
     * Kept as a property so onTerminate removes the same instance that onCreate added; it is
     * initialized during construction, before onCreate runs.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                showPromptIfEligible("FROM OBSERVER")
            }
            else -> {
            }
        }
    }

    private fun showPromptIfEligible(source: String) {
        // The local copy allows the smart cast and ignores later changes to the field; a null or
        // any other activity type does nothing.
        when (val activity = currentActivity) {
            is ComposeMainActivity -> {
                // Launched in the activity's lifecycleScope, so the work is cancelled if that
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val prefs: PreferencesRepository by lazy {
                            getKoinScope()
                                .get(PreferencesRepository::class, null, null)
                        }
                        val dao: MediaDao by lazy { getKoinScope().get(MediaDao::class, null, null) }
                        // Here clear runs before refresh, the reverse of the order used in
                        // onCreate.
                        val didClearData  = withContext(Dispatchers.IO){
                            dao.clear()
                        }
                        val launchCount = prefs.launchCountFlow.firstFromFlow()
                        val didRefresh = dao.refresh()
                        // The ad is shown on the main thread.
                        withContext(Dispatchers.Main.immediate) {
                            // With launchCount 7 and didRefresh true, a true didClearData shows
                            // the ads2 prompt and a false one shows the ads manager with the
                            // source tag; a launchCount of 6 or less shows nothing.
                            if (launchCount > 6 && didRefresh) {
                                if (didClearData) {
                                    MainActivityPrompt.INSTANCE.showAd(activity)
                                } else {
                                    AppOpenAdManager.instance.showAd(activity, source, null) {}
                                }
                            }
                        }
                    } catch (e: Exception) {
                        CrashReporter.recordError(
                            FirebaseCrashlytics.getInstance(),
                            e,
                            "show prompt on resume with getting prefs from DI"
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onTerminate() {
        try {
            // A failed removal is swallowed so that super.onTerminate still runs.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        } catch (_: Exception) {
        }
        super.onTerminate()
    }
}
