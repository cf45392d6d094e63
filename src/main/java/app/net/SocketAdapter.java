/*
 * Contract for adapters that report whether they handle an SSLSocket, configure its protocols for
 * a hostname and return the protocol that was selected.
 */
package app.net;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    void configureProtocols(
            SSLSocket socket,
            String hostname,
            List protocols
    );

    String getSelectedProtocol(SSLSocket socket);

    boolean matchesSocket(SSLSocket socket);
}
