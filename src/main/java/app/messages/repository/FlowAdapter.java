/*
 * Adapts a BitmapLoader to StateFlowSource: getStateFlow forwards each call to the loader's
 * getBitmap and returns that flow unchanged.
 */
package app.messages.repository;

import kotlinx.coroutines.flow.StateFlow;

import app.data2.StateFlowSource;
import app.image.BitmapLoader;

public final class FlowAdapter implements StateFlowSource {
    public final BitmapLoader repository;

    public FlowAdapter(BitmapLoader repository) {
        this.repository = repository;
    }

    @Override
    public StateFlow getStateFlow() {
        return repository.getBitmap();
    }
}
