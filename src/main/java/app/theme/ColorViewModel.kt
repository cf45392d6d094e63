/*
 * Mirrors a subscription flag from preferences into themeFlags, keeps picked colors, and mails
 * requested colors as a text body that pairs the current palette with ARGB hex codes.
 */
package app.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.datastore.PreferencesRepository
import app.feedback.FeedbackMailer
import app.media5.firstFromFlow
import app.messaging.SessionStateHolder
import app.resources.ResolvableText
import app.resources.StringRes
import app.theme3.ThemePreferences

import core.flow.ItemRepository

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.messaging.MessageDuration
import com.godaddy.android.colorpicker.HsvColor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ColorViewModel(
	private val store: ThemePreferences,
	private val colorSource: PreferencesRepository,
	private val themeSender: FeedbackMailer,
	private val paletteSource: ItemRepository
) : ViewModel() {

	val colorsLiveData = MutableLiveData<List<Color>>()

	private val themeFlagData = MutableLiveData<Boolean>()
	val themeFlags: LiveData<Boolean> = themeFlagData

	init {
		// postValue is used because collection runs on the IO dispatcher, where setting the value
		// directly is not allowed.
		viewModelScope.launch(Dispatchers.IO) {
			colorSource.subscriptionFlow.collectLatest { themeFlagData.postValue(it) }
		}
	}

	fun requestColors(theme: List<Color>) {
		// An empty list only shows a short message; nothing is launched or sent.
		if (theme.isEmpty()) {
			SessionStateHolder.INSTANCE.update(
				ResolvableText.ConstantPayload(StringRes.NO_COLORS_SELECTED), MessageDuration.Short
			)
			return
		}
		viewModelScope.launch(Dispatchers.IO) {
			val infoIds = describeColors(theme)
			// The body is built off the main thread, then the mailer is called on Main.
			withContext(Dispatchers.Main) {
				themeSender.sendFeedbackEmail(
					ResolvableText.LiteralText("Theme request, f:free, v:147"),
					infoIds,
					false
				)
			}
		}
	}

	// Builds the request body from the current palette state and the requested colors.
	private suspend fun describeColors(palette: List<Color>): String {
		val colors = palette.map { formatColorHex(it) }
		// joinToString uses ", " as separator, e.g. "#FFFF0000, #FF00FF00".
		val hexIds = palette.joinToString { formatColorHex(it) }
		return buildString {
			appendLine("current: ${paletteSource.observeItems().firstFromFlow()}")
			append("requested colors:$hexIds")
		}
	}

	fun postColors(colors: List<HsvColor>) {
		// Assigns value directly, so callers must be on the main thread.
		colorsLiveData.value = colors.map { it.toColor() }
	}

	/**
	 * Eight uppercase hex digits of the ARGB int; opaque red 0xFFFF0000 gives "#FFFF0000".
	 */
	private fun formatColorHex(color: Color): String = String.format("#%08X", color.toArgb())

}
