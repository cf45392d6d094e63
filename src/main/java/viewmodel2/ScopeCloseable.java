/*
 * When closed, deletes the registry scope with the given key, so the scope lives as long as
 * whatever owns this closeable.
 */
package viewmodel2;

import registry.ScopeRegistry;

public final class ScopeCloseable implements AutoCloseable {
    public final String scopeKey;
    public final ScopeRegistry registry;

    public ScopeCloseable(String scopeKey, ScopeRegistry registry) {
        this.scopeKey = scopeKey;
        this.registry = registry;
    }

    @Override
    public void close() {
        this.registry.deleteScope(this.scopeKey);
    }
}
