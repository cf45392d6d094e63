/*
 * Drives the wallpaper picker's view model over a real WallpaperRepository on the Robolectric
 * context. A gallery pick is added and selected, and it is stored, so a fresh view model sees it
 * too. Then a preset is selected and the picked entry is removed. All waiting goes through
 * awaitState, which runs the main looper so the view model's main-thread work can progress between
 * checks.
 */
package app.picker

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import data.store.proFlagDao
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallpaper.WallpaperList
import wallpaper.WallpaperSource
import wallpaper.WallpaperType

@RunWith(RobolectricTestRunner::class)
class WallpaperPickerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The subscription flag the picker reads; not part of what is tested here.
    private val subscribed = proFlagDao(true)

    /**
     * Polls up to 3000 times, 10 ms apart (about 30 s), idling the main looper before each check.
     * On timeout it returns the last state, so the caller's assertion shows what was reached
     * instead of hanging.
     */
    private fun PickerViewModel.awaitState(check: (WallpaperList) -> Boolean): WallpaperList {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(state.value)) return state.value
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun pickedWallpaperIsStoredSelectedAndRemovable() {
        val viewModel = PickerViewModel(WallpaperRepository(context), subscribed)
        // The source keeps the URI as a string, so the same value can be compared with list
        // entries after onUriPicked parses it back.
        val picked = WallpaperSource.WallpaperFromGallery(Uri.parse("content://gallery/1").toString())

        // As on screen, the pick comes after the picker has shown the stored list.
        viewModel.awaitState { it.list.isNotEmpty() }
        viewModel.onUriPicked(Uri.parse(picked.uriString))
        val afterPick = viewModel.awaitState { it.list.contains(picked) && it.selectedWallpaper == picked }
        assertTrue(afterPick.list.contains(picked) && afterPick.selectedWallpaper == picked)
        // Stored: a new picker over the same store sees it.
        assertTrue(PickerViewModel(WallpaperRepository(context), subscribed).awaitState { it.list.contains(picked) }.list.contains(picked))

        val preset = WallpaperSource.WallpaperFromRes(WallpaperType.WhatsAppUmbrella.resId)
        viewModel.selectChoice(preset)
        assertTrue(viewModel.awaitState { it.selectedWallpaper == preset }.selectedWallpaper == preset)

        // submitEntry with the picked source removes it; the expected selection afterwards is
        // WallpaperDefault, not the preset selected just before.
        viewModel.submitEntry(picked)
        // The list and the selection come from two collections of the store, so wait for both.
        val afterRemove = viewModel.awaitState { !it.list.contains(picked) && it.selectedWallpaper == WallpaperSource.WallpaperDefault }
        assertTrue(!afterRemove.list.contains(picked) && afterRemove.selectedWallpaper == WallpaperSource.WallpaperDefault)
    }
}
