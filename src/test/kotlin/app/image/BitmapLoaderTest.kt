/*
 * Sets the stored wallpaper through WallpaperRepository and polls the state flow that FlowAdapter
 * exposes over BitmapLoader until it follows: a preset gives a bitmap, Blank gives null. The
 * loader works in its own IO scope, which is cancelled at the end so nothing keeps running after
 * the test.
 */
package app.image

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.messages.repository.FlowAdapter
import app.picker.WallpaperRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallpaper.WallpaperType

/** The chat background (FlowAdapter over BitmapLoader) follows the wallpaper that the picker stores. */
@RunWith(RobolectricTestRunner::class)
class BitmapLoaderTest {

    /**
     * Checks every 20 ms for up to 10 s of wall time, then asserts the condition once more, so a
     * timeout fails the test.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun aPresetShowsItsImageAndBlankShowsNone() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val wallpapers = WallpaperRepository(context)
        // SupervisorJob keeps one failed child from cancelling the whole scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val background = FlowAdapter(BitmapLoader(context, wallpapers, scope)).stateFlow

        // Wallpapers are stored under their enum names.
        wallpapers.setSelectedWallpaper(WallpaperType.WhatsAppUmbrella.name)
        until { background.value != null }
        assertNotNull(background.value)

        wallpapers.setSelectedWallpaper(WallpaperType.Blank.name)
        until { background.value == null }
        scope.cancel()
    }
}
