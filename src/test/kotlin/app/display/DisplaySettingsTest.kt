/*
 * Builds SettingsViewModel through StoreSessionFactory, from the root scope of a freshly started
 * Koin holding the app's modules, and checks its rows against the stored display preferences.
 * until waits for the view model's asynchronous state updates. The rows start with the
 * custom-wallpaper action and end with the preview-rows title. The show-all-tab row starts
 * checked, and tapping it unchecks the row and stores false. updateRowCount(5) is then reflected
 * in rowCount.
 */
package app.display

import app.media7.until
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule.appModule
import app.di2.AppModule3.module as appModule3
import app.di2.StoreSessionFactory
import app.resources.StringRes
import app.settings.FaqAction
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import core.di.baseModule
import di.repositoriesModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The display settings rows, built by the app's own Koin factory over the stored display preferences. */
@RunWith(RobolectricTestRunner::class)
class DisplaySettingsTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The root scope is Koin internal API, hence the opt-in. No parameters are passed.
     */
    @OptIn(KoinInternalApi::class)
    private fun viewModel(koin: Koin) =
        StoreSessionFactory().create(koin.scopeRegistry.rootScope, parametersOf()) as SettingsViewModel

    @Test
    fun rowsFollowTheStoredSettingsAndTapsWriteThem() = runBlocking {
        stopKoin() // the app's own Koin, started by the manifest's Application
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(appModule, appModule3, baseModule, repositoriesModule)
        }.koin
        val viewModel = viewModel(koin)
        // The rows arrive asynchronously, so an empty list means they have not loaded yet.
        until { viewModel.items.value.isNotEmpty() }

        val items = viewModel.items.value
        assertEquals(FaqAction.LaunchCustomWallpaper, items.first().action)
        assertEquals(StringRes.messagePreviewRowsTitle, items.last().titleRes)
        assertEquals(true, items.single { it.action == FaqAction.ToggleShowAllTab }.isChecked)

        // The tap is checked both in the row and in GeneralDataStore, so the view model must
        // persist the flag and not only change its own state.
        viewModel.onItemClicked(FaqAction.ToggleShowAllTab)
        until { viewModel.items.value.single { it.action == FaqAction.ToggleShowAllTab }.isChecked == false }
        assertFalse(koin.get<GeneralDataStore>().showAllTabFlow().first())

        // 5 is the upper bound of the preview-rows range.
        viewModel.updateRowCount(5)
        until { viewModel.rowCount.value == 5 }
    }
}
