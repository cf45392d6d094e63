/*
 * Checks the theme state that the repository publishes from the stored theme preferences, with the
 * pro flag given as proFlagDao(true) or proFlagDao(false). A theme submitted through one
 * repository is read back through a new one, so the value has to come from the stored preferences,
 * and the pro flag decides whether it shows. A requested theme is kept by user name and colours,
 * and after refresh the state shows dynamic colours on and the default theme.
 */
package app.theme3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.permission.state.PermissionRepository
import app.registry.AccountRegistry
import app.theme4.ThemeModel
import data.store.proFlagDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = ThemePreferences(app)

    @Test
    fun chosenThemeReachesTheAppThemeStateOnlyForAProUser() = runBlocking {
        PermissionRepository(prefs, proFlagDao(true)).submit(ThemeModel.AppTeal)
        assertEquals(ThemeModel.AppTeal, PermissionRepository(prefs, proFlagDao(true)).observeErrors().first().currentThemeModelName)
        // The same stored AppTeal reads as Default once the pro flag is false.
        assertEquals(ThemeModel.Default, PermissionRepository(prefs, proFlagDao(false)).observeErrors().first().currentThemeModelName)
    }

    @Test
    fun requestedThemeIsFoundAgainByNameAndColours() = runBlocking {
        val requested = AccountRegistry.getExtraProviderList().first()
        val repository = PermissionRepository(prefs, proFlagDao(true))
        repository.update(requested)

        val state = repository.observeErrors().first()
        assertNull(state.currentThemeModelName)
        assertEquals(requested.userName, state.currentRequestedThemeUserName)
        // The stored name and the non-null colours must be enough for the registry to find the
        // account again.
        assertNotNull(AccountRegistry.findAccount(state.currentRequestedThemeUserName!!, state.currentRequestedThemeFourColors!!.filterNotNull().toSet()))
    }

    @Test
    fun turningDynamicColoursOnResetsTheStoredTheme() = runBlocking {
        val repository = PermissionRepository(prefs, proFlagDao(true))
        repository.submit(ThemeModel.AppRed)
        repository.refresh()
        val state = repository.observeErrors().first()
        assertTrue(state.isUseDynamicColors)
        assertEquals(ThemeModel.Default, state.currentThemeModelName)
    }
}
