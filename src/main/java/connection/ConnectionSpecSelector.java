/*
 * Chooses which connection spec to apply to each TLS socket attempt, walking the spec list in
 * order across retries. configureSecureSocket applies the first compatible spec at or after
 * nextModeIndex and moves the index past it. retryAfterFailure marks later attempts as fallbacks
 * and decides from the exception whether another attempt is worth making. The three mutable fields
 * carry state between attempts, so calls must follow the order configure, fail, ask to retry,
 * configure again.
 */
package connection;

import http.ConnectionSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {

    public final List connectionSpecs;
    public int nextModeIndex;
    public boolean isFallbackPossible;
    public boolean isFallback;

    public ConnectionSpecSelector(List connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public final ConnectionSpec configureSecureSocket(SSLSocket socket) throws UnknownServiceException {
        ConnectionSpec candidate = null;
        // Starting at nextModeIndex skips specs already tried. For example, with three specs where
        // spec 0 matched on the first attempt, nextModeIndex is 1 and the retry starts at spec 1.
        int startIndex = nextModeIndex;
        int n = connectionSpecs.size();
        for (int i = startIndex; i < n; ++i) {
            ConnectionSpec spec = (ConnectionSpec) connectionSpecs.get(i);
            if (spec.isCompatible(socket)) {
                candidate = spec;
                nextModeIndex = i + 1;
                break;
            }
        }
        if (candidate != null) {
            // This runs after nextModeIndex has moved past the chosen spec, so it tells whether
            // any later spec could still be tried if this one fails.
            isFallbackPossible = isCompatibleSocket(socket);
            // isFallback is false on the first attempt and true after any call to
            // retryAfterFailure; it is passed to the spec along with the socket.
            candidate.apply(socket, isFallback);
            return candidate;
        }
        String specsDescription = String.valueOf(connectionSpecs);
        String protocol = Arrays.toString(socket.getEnabledProtocols());
        // Reached when no spec from nextModeIndex onward fits the socket, which includes the index
        // having run past the end of the list.
        throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + specsDescription + ", supported protocols=" + protocol);
    }

    // Only SSL failures other than protocol, interruption, certificate and peer verification errors allow a retry.
    public final boolean retryAfterFailure(IOException e) {
        // The flag is set before the checks, so even a refused retry marks later attempts as
        // fallbacks.
        isFallback = true;
        if (!isFallbackPossible) {
            return false;
        }
        if (e instanceof ProtocolException) {
            return false;
        }
        if (e instanceof InterruptedIOException) {
            return false;
        }
        if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException) {
            return false;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }
        // Any SSLException that gets this far allows a retry; every other IOException does not.
        return e instanceof SSLException;
    }

    public final boolean isCompatibleSocket(SSLSocket socket) {
        int n = connectionSpecs.size();
        for (int i = nextModeIndex; i < n; ++i) {
            if (((ConnectionSpec) connectionSpecs.get(i)).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }
}
