/*
 * Static attachStore receives a RuntimeStore and a RuntimeHost and performs no action on either.
 */
package app.div.store;

import com.yandex.div.core.expression.local.RuntimeStore;

import rt.RuntimeHost;

public abstract class RuntimeStoreBinder {
    public static void attachStore(RuntimeStore store, RuntimeHost host) {
    }
}
