/*
 * SocketAdapter that hands protocol work to a delegate adapter which a SocketAdapterFactory builds
 * lazily. matchesSocket asks the factory directly. getSelectedProtocol and configureProtocols both
 * go through findDelegate, which creates the delegate the first time the factory accepts a socket
 * and reuses it from then on.
 */
package app.net;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public ConscryptSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter delegate = this.findDelegate(sslSocket);
        // The delegate is null when no socket has matched yet; in that case the result is null.
        return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        SocketAdapter delegate = this.findDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureProtocols(sslSocket, hostname, protocols);
        }
    }

    // Creates the delegate on first use, once the factory accepts the socket.
    public final synchronized SocketAdapter findDelegate(SSLSocket sslSocket) {
        // Synchronized so that concurrent calls cannot build two delegates. If createAdapter
        // returns null, the field stays null and the next call tries again. Once set, the delegate
        // is returned for every later socket without asking matchesSocket.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
        }

        return this.delegate;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sslSocket);

        SocketAdapter createAdapter(SSLSocket sslSocket);
    }
}
