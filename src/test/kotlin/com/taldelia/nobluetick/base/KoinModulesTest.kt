package com.taldelia.nobluetick.base

import android.app.Activity
import android.app.Application
import app.core.ReviewPrompt
import app.datastore.PreferencesRepository
import app.messaging.ScreenMetrics
import app.support.CoroutineScopeWrapper
import androidx.test.core.app.ApplicationProvider
import core.di.baseModule
import di.featuresModule
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.di.sharedModule
import app.di2.appModule as coreModule

/** The app's own Koin modules (those that compile so far), started as AppBootstrap starts them. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun definitionsResolveAsSinglesOrPerActivityFactories() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            androidContext(app)
            modules(baseModule, featuresModule, sharedModule, coreModule)
        }.koin

        assertSame(koin.get<PreferencesRepository>(), koin.get<PreferencesRepository>())
        assertSame(koin.get<ScreenMetrics>(), koin.get<ScreenMetrics>())
        koin.get<CoroutineScopeWrapper>()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = koin.get<ReviewPrompt> { parametersOf(activity) }
        assertNotSame(first, koin.get<ReviewPrompt> { parametersOf(activity) })
    }
}
