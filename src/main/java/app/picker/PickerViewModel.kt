package app.picker

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.MessageDuration
import app.messaging.SessionStateHolder
import app.resources.ResolvableText
import app.state.WallpaperListMapper
import wallpaper.WallpaperList
import app.wallpaper.WallpaperSelection
import wallpaper.WallpaperSource
import wallpaper.WallpaperType
import com.taldelia.nobluetick.R
import data.store.MediaDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for picking a wallpaper.
 *
 * Responsibilities:
 *  - Exposes reactive [WallpaperList] built from the saved choices and the current selection.
 *  - Tracks which wallpaper is currently selected.
 *  - Handles picker callbacks and URI persistence through the repository.
 */
class PickerViewModel(
	/** Data layer: manages choices and URI persistence. */
	private val repository: WallpaperRepository,
	/** Source of the [enabled] flag. */
	private val dataSource: MediaDao,
) : ViewModel() {

	/**
	 * Full composite state for the UI: available choices + currently selected wallpaper source.
	 * Updated reactively whenever the repository's choices or selection change.
	 */
	private val mutableState = MutableStateFlow(WallpaperList())

	/** Read-only UI state. */
	val state: StateFlow<WallpaperList> = mutableState.asStateFlow()

	/**
	 * Whether the picker is enabled, as reported by [dataSource].
	 */
	private val mutableEnabled = MutableStateFlow(true)
	val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()


	/**
	 * The initial values (empty list, enabled true) are what the UI sees until the IO collectors
	 * deliver their first values.
	 */
	init {
		// Status message on init
		reportStatus { "initialized" }
		// Collect picks and project into the state flow
		viewModelScope.launch(Dispatchers.IO) {
			// combine emits only after both flows have produced a value, so state stays the empty
			// WallpaperList until choices and selection are both known.
			combine(repository.pickedUrisFlow, repository.selectedWallpaperFlow) { entries, selected ->
				WallpaperListMapper.map(WallpaperSelection(entries = entries, selected = parseChoice(entries, selected)))
			}.collectLatest {
				mutableState.value = it
			}
		}

		observeDataSource()
	}

	/**
	 * Mirrors the data source's flag into [enabled].
	 */
	private fun observeDataSource() {
		viewModelScope.launch(Dispatchers.IO) {
			dataSource.observeRecent().collectLatest { isEnabled ->
				mutableEnabled.value = isEnabled
			}
		}
	}

	/** Persist a new wallpaper selection. */
	fun selectChoice(t: WallpaperSource) {
		viewModelScope.launch {
			// The message lambda is passed to reportStatus, which ignores it, so this string is
			// never built.
			reportStatus { "request to change to $t, is blank ?${t == WallpaperSource.WallpaperDefault}" }
			repository.applyWallpaperSelection(t)
		}
	}

	/** Remove a wallpaper picked from the gallery. */
	fun submitEntry(t: WallpaperSource.WallpaperFromGallery) {
		viewModelScope.launch {
			repository.removePickedUri(t.uriString)
		}
	}

	/**
	 * Gallery entries take priority: a selected value found in the saved entries is treated as a
	 * URI, even if it also equals a preset name.
	 */
	private fun parseChoice(entries: List<String>, selected: String): WallpaperSource {
		return if (entries.contains(selected)) {
			WallpaperSource.WallpaperFromGallery(selected)
		} else {
			// Otherwise match a preset by name; unknown names and Blank fall back to the default
			val preset = WallpaperType.values().find { it.name == selected }
			if (preset == null || preset == WallpaperType.Blank) {
				WallpaperSource.WallpaperDefault
			} else {
				WallpaperSource.WallpaperFromRes(preset.resId)
			}
		}
	}

	/** Callback for the picker result: persists the picked URI or shows a message when none was picked. */
	fun onUriPicked(uri: Uri?) {
		// A null uri means the user left the picker without choosing, which is reported as a
		// session message instead of being persisted.
		if (uri != null) {
			viewModelScope.launch {
				val uriString = uri.toString()
				// The completion callback is intentionally empty; the new entry reaches the UI
				// through observeChoices.
				repository.addPickedUri(uriString) {}
			}
		} else {
			SessionStateHolder.INSTANCE.update(
				ResolvableText.ConstantPayload(R.string.no_image_selected), MessageDuration.Short
			)
		}
	}

	// Status reporting is a no-op.
	private fun reportStatus(state: () -> String) {
	}
}
