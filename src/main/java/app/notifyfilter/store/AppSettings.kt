/*
 * Keeps three comma-joined text settings (sender filters, message body filters and selected app
 * packages) in a preferences DataStore and exposes them as flows. Each inner Flow class wraps the
 * store's data flow, and its collector maps every Preferences snapshot into a list, raw text or
 * SelectedPacksForNotification; combinedFlow merges three of them into a CustomNotificationState.
 * The filter add and remove methods read the current list from the matching flow, change it, then
 * write it back in a separate edit. The app methods parse, change and serialize inside one edit
 * block. The inner classes use the outer keys and separator, so they exist only through an
 * AppSettings instance.
 */
package app.notifyfilter.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.media5.firstFromFlow
import app.notify2.SelectedPacksForNotification
import filter.CustomNotificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class AppSettings(val context : Context) {
	private val senderFilterKey = stringPreferencesKey(name = "SENDER_FILTER_ARRAY_KEY")
	private val bodyFilterKey = stringPreferencesKey(name = "MESSAGE_BODY_FILTER_ARRAY_KEY")
	private val selectedAppsKey = stringPreferencesKey(name = "selected_apps_list_key")
	/**
	 * Used both for joining on write and for splitting on read, so a filter typed with a comma is
	 * stored as separate entries.
	 */
	private val separator = ","

	val selectedAppsFlow =
		SelectedAppsFlow(context.userFilterOnNotificationDataStore.data)
	val senderFiltersFlow =
		SenderFiltersFlow(context.userFilterOnNotificationDataStore.data)
	val bodyFilterFlow =
		BodyFilterTextFlow(context.userFilterOnNotificationDataStore.data)
	val bodyFiltersFlow =
		BodyFiltersFlow(context.userFilterOnNotificationDataStore.data)
	/**
	 * Emits once all three flows have produced a value, then again whenever any one of them emits,
	 * pairing the latest values.
	 */
	val combinedFlow = combine(
		senderFiltersFlow,
		bodyFiltersFlow,
		selectedAppsFlow
	) { senders, bodies, packages ->
		CustomNotificationState(
			senders, bodies, packages
		)
	}


	/**
	 * The stored text is parsed and rewritten inside the edit lambda, so the list is built from
	 * the value present when the edit runs.
	 */
	suspend fun addSelectedApp(packageName: String) {
		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[selectedAppsKey] = SelectedPacksForNotification(
				SelectedPacksForNotification.parse(settings[selectedAppsKey] ?: "")
					.toMutableList().apply { add(element = packageName) }).toCsvString()
		}
	}

	/**
	 * Input may hold several filters: with existing [spam], adding "ad, spam" parses to [ad,
	 * spam], the list becomes [spam, ad, spam], and distinct() stores "spam,ad".
	 */
	suspend fun addBodyFilter(filter: String) {
		val existingFilters = bodyFiltersFlow.firstFromFlow().toMutableList()
		existingFilters.addAll(parseList(filter))
		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[bodyFilterKey] = existingFilters.distinct().joinToString(separator)
		}
	}

	suspend fun addSenderFilter(filter: String) {
		val existingFilters = senderFiltersFlow.firstFromFlow().toMutableList()
		existingFilters.addAll(parseList(filter))
		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[senderFilterKey] = existingFilters.distinct().joinToString(separator)
		}
	}

	/**
	 * Empty pieces are kept, so "a,,b" gives [a, "", b] and "" gives [""].
	 */
	fun parseList(s: String) = s.split(separator).map { it.trim() }


	fun normalizeList(s: String) = parseList(s).joinToString(separator)

	/**
	 * Only the first exactly equal entry is dropped, and the text is rewritten even when nothing
	 * matched. Removing the last entry stores "", which the collectors read back as an empty list.
	 */
	suspend fun removeBodyFilter(filter: String) {
		val existingFilters = bodyFiltersFlow.firstFromFlow().toMutableList()

		if (existingFilters.contains(element = filter)) {
			existingFilters.remove(filter)
		}

		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[bodyFilterKey] = normalizeList(s = existingFilters.joinToString(separator))
		}
	}
	/**
	 * A missing key is parsed as empty text before the package is removed.
	 */
	suspend fun removeSelectedApp(packageName: String) {
		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[selectedAppsKey] = SelectedPacksForNotification(
				SelectedPacksForNotification.parse(settings[selectedAppsKey] ?: "")
					.toMutableList().apply { remove(element = packageName) }).toCsvString()
		}
	}


	suspend fun removeSenderFilter(filter: String) {
		val existingFilters = senderFiltersFlow.firstFromFlow().toMutableList()

		if (existingFilters.contains(filter)) {
			existingFilters.remove(filter)
		}

		context.userFilterOnNotificationDataStore.edit { settings ->
			settings[senderFilterKey] = normalizeList(existingFilters.joinToString(separator))
		}
	}


	// ---------- Flows 개별 구현 ----------
	inner class SelectedAppsFlow(private val flow: Flow<Preferences>) :
		Flow<SelectedPacksForNotification> {
		/**
		 * Each collect call subscribes to the preferences flow again, so every snapshot is mapped
		 * for that collector alone.
		 */
		override suspend fun collect(collector: FlowCollector<SelectedPacksForNotification>) {
			flow.collect(SelectedAppsCollector(collector = collector))
		}

		inner class SelectedAppsCollector(private val collector: FlowCollector<SelectedPacksForNotification>) :
			FlowCollector<Preferences> {
			override suspend fun emit(value: Preferences) {
				collector.emit(value = SelectedPacksForNotification(
					SelectedPacksForNotification.parse(value[selectedAppsKey] ?: "")
				))
			}


		}

	}

	inner class SenderFiltersFlow(private val flow: Flow<Preferences>) : Flow<List<String>> {
		override suspend fun collect(collector: FlowCollector<List<String>>) {
			flow.collect(SenderFiltersCollector(collector))
		}

		inner class SenderFiltersCollector(private val collector: FlowCollector<List<String>>) :
			FlowCollector<Preferences> {
			override suspend fun emit(value: Preferences) {
				// A missing or empty value yields an empty list instead of the [""] that split
				// would give.
				collector.emit((value[senderFilterKey] ?: "").let {
					if (it.isNotEmpty()) it.split(separator).toList()
					else emptyList()
				})
			}
		}
	}

	inner class BodyFilterTextFlow(private val flow: Flow<Preferences>) : Flow<String> {
		override suspend fun collect(collector: FlowCollector<String>) {
			flow.collect(BodyFilterTextCollector(collector))
		}

		inner class BodyFilterTextCollector(private val collector: FlowCollector<String>) :
			FlowCollector<Preferences> {
			override suspend fun emit(value: Preferences) {
				// Passes the stored body filter text through unsplit, with "" for a missing key.
				collector.emit((value[bodyFilterKey] ?: ""))
			}
		}
	}

	inner class BodyFiltersFlow(private val flow: Flow<Preferences>) : Flow<List<String>> {
		override suspend fun collect(collector: FlowCollector<List<String>>) {
			flow.collect(BodyFiltersCollector(collector))
		}

		inner class BodyFiltersCollector(private val collector: FlowCollector<List<String>>) :
			FlowCollector<Preferences> {
			override suspend fun emit(value: Preferences) {
				// Same mapping as the sender collector, applied to bodyFilterKey.
				collector.emit((value[bodyFilterKey] ?: "").let {
					if (it.isNotEmpty()) it.split(separator).toList()
					else emptyList()
				})
			}
		}
	}
}
