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

import format.formatColorHex

import graphics.Color2
import graphics.colorOf
import graphics.toArgb

import palette.ThemeColor
import palette.asColorAddress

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

	val colorsLiveData = MutableLiveData<List<Color2>>()

	private val themeFlagData = MutableLiveData<Boolean>()
	val themeFlags: LiveData<Boolean> = themeFlagData

	init {
		viewModelScope.launch(Dispatchers.IO) {
			// postValue is used because this runs on Dispatchers.IO, where setting value directly
			// would throw.
			colorSource.subscriptionFlow.collectLatest { themeFlagData.postValue(it) }
		}
	}

	fun requestColors(theme: List<Color2>) {
		// An empty selection only shows a message and sends nothing.
		if (theme.isEmpty()) {
			SessionStateHolder.update(
				ResolvableText.Resource(StringRes.NO_COLORS_SELECTED)
			)
			return
		}
		viewModelScope.launch(Dispatchers.IO) {
			val infoIds = describeColors(theme)
			// The mail is sent on Main only after the description is fully built.
			withContext(Dispatchers.Main) {
				themeSender.sendFeedbackEmail(
					ResolvableText.Raw("Theme request, f:free, v:147"),
					infoIds
				)
			}
		}
	}

	// Builds the request body from the current palette state and the requested colors.
	private suspend fun describeColors(palette: List<Color2>): String {
		val colors = palette.map { formatColorHex(toArgb(it)) }
		// joinToString separates with ", ", so two colors give "A, B" after the colon.
		val hexIds = palette.joinToString { formatColorHex(toArgb(it)) }
		return buildString {
			// This suspends until the palette flow emits its first item, which is why
			// describeColors runs on IO.
			appendLine("current: ${firstFromFlow(paletteSource.observeItems())}")
			append("requested colors:$hexIds")
		}
	}

	fun postColors(colors: List<ThemeColor>) {
		// Setting value directly means this must be called on the main thread.
		colorsLiveData.value = colors.map { colorOf(it.asColorAddress()) }
	}

}
