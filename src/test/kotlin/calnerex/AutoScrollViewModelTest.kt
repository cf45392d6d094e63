/*
 * Starts its own Koin with the app's modules and a view model definition built by the app's
 * factory, then checks the thank-you row: words load, rateApp starts a view intent for the store
 * page, and the row empties and goes back to loading. Koin is stopped after the test, since a new
 * start fails while one is running.
 */
package calnerex

import app.media7.until
import android.app.Application
import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di2.AppModule2.module as appModule2
import app.di2.AppModule3.module as appModule3
import app.di2.NotifyVmFactory
import app.torreza.getRateRequestStore
import core.di.baseModule
import di.repositoriesModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screens' auto-scrolling thank-you row, through the view model that the row asks Koin for
 * (built by the app's factory): the words of the thank-you text scroll by until Rate marks the app
 * rated by the row and opens the store page, and the row goes.
 */
@RunWith(RobolectricTestRunner::class)
class AutoScrollViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theThankYouWordsScrollByUntilRateOpensTheStorePageAndTheRowGoes() {
        // The rating store outlives one test in this process: the row's flag starts unset.
        runBlocking { app.getRateRequestStore().edit { it.remove(booleanPreferencesKey("user_rated_app_by_row")) } }
        stopKoin() // the app's own Koin, once the manifest's Application starts one
        val koin = startKoin {
            androidContext(app)
            modules(baseModule, appModule2, appModule3, repositoriesModule, module {
                // The factory's result is cast to the expected view model; the definition's
                // parameters are passed on as given.
                viewModel { NotifyVmFactory().create(this, it) as AutoScrollViewModel }
            })
        }.koin
        val viewModel = koin.get<AutoScrollViewModel>()

        until { viewModel.loadingLiveData.value == false && viewModel.items.value.isNotEmpty() }
        // Tab items are dropped, and only the first words.size / 12 of the rest (integer division,
        // so 170 words give 14) are joined and compared.
        val words = viewModel.items.value.map { it.text }.filter { it != "\t" }
        assertEquals("Thank you for using the app! If you like it, please rate it. \uD83D\uDE4F", words.take(words.size / 12).joinToString(" "))

        viewModel.rateApp()
        val started = shadowOf(app)
        // Peek leaves the started intent queued, so the next line can still take it.
        until { started.peekNextStartedActivity() != null }
        val store = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.taldelia.nobluetick", store.dataString)
        until { viewModel.loadingLiveData.value == true && viewModel.items.value.isEmpty() }
    }
}
