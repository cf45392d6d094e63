/*
 * Exposes the storage permission helper as a ConfigSource: dataFlow returns the helper's
 * grantedFlow() as is, with no mapping or caching.
 */
package app.progress;

import kotlinx.coroutines.flow.Flow;

import kl.ConfigSource;
import app.permission.StoragePermissionHelper;

public final class FlowRepository implements ConfigSource {
    public final StoragePermissionHelper flowSource;

    public FlowRepository(StoragePermissionHelper flowSource) {
        this.flowSource = flowSource;
    }

    @Override
    public Flow<Boolean> dataFlow() {
        return flowSource.grantedFlow();
    }
}
