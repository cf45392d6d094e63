package mapping;

import sources.SourceModel;

/**
 * Holds a single SourceModel reference.
 */
public final class DataHolder {
    public final SourceModel source;

    public DataHolder(SourceModel source) {
        this.source = source;
    }
}
