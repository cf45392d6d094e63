/*
 * Adapts the image list State and ViewModel to VoiceNotesState for MediaListScreen; each call
 * reads the current list, and refresh requests images.
 */
package app.fentalor

import androidx.compose.runtime.State
import app.model.FentaLorModel
import app.model.ListItem
import ui.state.VoiceNotesState
import app.gallery.GalleryViewModel

public class ImageMediaCallbacks(
    private val state: State<List<ListItem>>,
    private val onEventHandler: (FentaLorModel) -> Unit,
    private val vm: GalleryViewModel,
) : VoiceNotesState {
    public override fun getItems(): List<ListItem> = state.value

    /**
     * An empty list is reported as loading.
     */
    public override fun isLoading(): Boolean = state.value.isEmpty()

    public override fun refresh() {
        vm.refreshImagesIfNeeded()
    }

    public override fun onEvent(event: FentaLorModel) {
        onEventHandler.invoke(event)
    }
}
