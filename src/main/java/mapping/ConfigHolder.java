/*
 * Wraps one ConfigSource in a public final field set only by the constructor.
 */
package mapping;

import kl.ConfigSource;

public final class ConfigHolder {
    public final ConfigSource source;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}
