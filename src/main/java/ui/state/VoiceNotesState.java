/*
 * Declares screen state for voice notes: an untyped item list, a loading flag, an event handler
 * for one FentaLorModel, and refresh.
 */
package ui.state;

import androidx.annotation.NonNull;

import java.util.List;

import app.model.FentaLorModel;

public interface VoiceNotesState {
    @NonNull
    public List getItems();

    public boolean isLoading();

    public void onEvent(@NonNull FentaLorModel audio);

    public void refresh();

}
