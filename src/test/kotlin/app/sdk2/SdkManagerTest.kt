/*
 * Starts Koin with the app's base module and two app modules, the graph the startup view model
 * resolves SdkManager from. It then checks that the prompt is wanted until GeneralDataStore
 * records it as handled. tearDown stops Koin so the next test can start its own.
 */
package app.sdk2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import app.di2.AppModule3.module as appModule3
import app.di2.AppModule2.module as appModule2
import core.di.baseModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The SDK prompt, as the startup view model asks for it through Koin. */
@RunWith(RobolectricTestRunner::class)
class SdkManagerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun promptIsAskedUntilAnswered() = runBlocking {
        stopKoin() // the app's own Koin, started by the manifest's Application
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(baseModule, appModule3, appModule2)
        }.koin

        // SdkManager is resolved again after the write, so the second answer reflects the updated
        // store.
        assertTrue(koin.get<SdkManager>().shouldPrompt())
        koin.get<GeneralDataStore>().setPromptHandled(true)
        assertFalse(koin.get<SdkManager>().shouldPrompt())
    }
}
