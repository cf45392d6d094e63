/*
 * Reads and writes two string preferences in the wallpaper DataStore: the selected wallpaper, and
 * a comma-joined list of URIs picked from the gallery. Two hand-written Flow classes turn each
 * Preferences snapshot from the store into a value, and each collector runs its own collection of
 * the store's data. Every write goes through DataStore edit. Adding a URI also selects it, and
 * removing one resets the selection to "Blank". applyWallpaperSelection turns a WallpaperSource
 * into the string that is stored as the selection.
 */
package app.picker

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.media5.joinWithSeparator
import app.media5.splitByDelimiter
import app.media5.firstFromFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wallpaper.WallpaperSource
import wallpaper.WallpaperType

class WallpaperRepository(val context: Context) {

    private val pickedUrisKey = stringPreferencesKey("picked_from_gallery_wallpapers_uris")
    private val selectedWallpaperKey = stringPreferencesKey("selected_wallpaper")
    // Picked URIs are stored as one string joined by this separator
    private val separator = ","

    /**
     * Emits the stored selection on every store update. When nothing is stored, it emits a fixed
     * default name rather than "Blank".
     */
    val selectedWallpaperFlow: Flow<String> = SelectedWallpaperFlow(wallpaperSelectionDatastoreOf(context).data, this)

    private class SelectedWallpaperFlow(
        private val dataFlow: Flow<Preferences>,
        private val repository: WallpaperRepository
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            dataFlow.collect(SelectedWallpaperCollector(collector, repository))
        }

        private class SelectedWallpaperCollector(
            private val collector: FlowCollector<String>,
            private val repository: WallpaperRepository
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val selectedWallpaper = value[repository.selectedWallpaperKey] ?: "WhatsAppUmbrella"
                collector.emit(selectedWallpaper)
            }
        }
    }

    /**
     * Emits the picked URIs as a list with duplicates dropped. A missing or empty stored string
     * gives an empty list instead of being split.
     */
    val pickedUrisFlow: Flow<List<String>> = PickedUrisFlow(wallpaperSelectionDatastoreOf(context).data, this)

    private class PickedUrisFlow(
        private val dataFlow: Flow<Preferences>,
        private val repository: WallpaperRepository
    ) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            dataFlow.collect(PickedUrisCollector(collector, repository))
        }

        private class PickedUrisCollector(
            private val collector: FlowCollector<List<String>>,
            private val repository: WallpaperRepository
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val urisString = value[repository.pickedUrisKey] ?: ""
                val uris = if (urisString.isEmpty()) {
                    emptyList<String>()
                } else {
                    splitByDelimiter(urisString, repository.separator).distinct()
                }
                collector.emit(uris)
            }
        }
    }

    suspend fun setSelectedWallpaper(uri: String) {
       wallpaperSelectionDatastoreOf(context).edit { preferences ->
            preferences[selectedWallpaperKey] = uri
        }
    }

    /**
     * Reads the list, removes duplicates, appends the URI and makes both writes inside one edit
     * transaction. For stored "a,b,a" and uri "c", the list becomes [a, b, c], is written back as
     * "a,b,c", and "c" becomes the selection.
     */
    suspend fun addPickedUri(uri: String, onDone: () -> Unit) {
         wallpaperSelectionDatastoreOf(context).edit { preferences ->
            val currentUrisString = preferences[pickedUrisKey]
            val currentUris = if (currentUrisString.isNullOrEmpty()) {
                mutableListOf<String>()
            } else {
                splitByDelimiter(currentUrisString, separator).distinct().toMutableList()
            }
            // Only appends unseen URIs, so re-adding an existing one keeps its position and only
            // changes the selection.
            if (!currentUris.contains(uri)) {
                currentUris.add(uri)
            }
            preferences[pickedUrisKey] = joinWithSeparator(currentUris, separator)
            preferences[selectedWallpaperKey] = uri
            // onDone runs inside the edit block, before edit returns.
            onDone()
        }
    }

    suspend fun applyWallpaperSelection(source: WallpaperSource) {
        when (source) {
            is WallpaperSource.WallpaperFromRes -> {
                // A resource id that matches no WallpaperType entry leaves the stored selection
                // unchanged.
                val type = WallpaperType.entries.find { it.resId == source.resId }
                if (type != null) setSelectedWallpaper(type.name)
            }
            is WallpaperSource.WallpaperFromGallery -> {
                setSelectedWallpaper(source.uriString)
            }
            is WallpaperSource.WallpaperDefault -> setSelectedWallpaper("Blank")
        }
    }

    suspend fun removePickedUri(uri: String) {
        // The list is read from the flow before the edit starts, and remove drops the first match.
        // The selection becomes "Blank" whichever URI was removed.
        val currentUris = pickedUrisFlow.firstFromFlow().toMutableList()
        currentUris.remove(uri)
        wallpaperSelectionDatastoreOf(context).edit { preferences ->
            preferences[pickedUrisKey] = joinWithSeparator(currentUris, separator)
            preferences[selectedWallpaperKey] = "Blank"
        }
    }
}
