/*
 * Wraps one PackRepository, exposed as the public final dataSource field.
 */
package app.model2;

import cleanup.PackRepository;

public final class ClientHolder {
    public final PackRepository dataSource;

    public ClientHolder(PackRepository client) {
        this.dataSource = client;
    }
}
