package mapping;

import kl.DataSource;

/**
 * Holds a single DataSource reference.
 */
public final class DataHolder {
    public final DataSource source;

    public DataHolder(DataSource source) {
        this.source = source;
    }
}
