/*
 * Gathers the IOExceptions of repeated attempts into one unchecked exception. The first exception
 * is the cause and collects each later one as suppressed, while lastException holds the most
 * recent.
 */
package connection;

import java.io.IOException;

import kotlin.ExceptionsKt;

public final class RetryableException extends RuntimeException {
    public final IOException firstException;
    public IOException lastException;

    public RetryableException(IOException e) {
        super(e);
        this.firstException = e;
        this.lastException = e;
    }

    public final void addSuppressedException(IOException e) {
        // Adds to the first exception, which is also the cause, so the suppressed list shows up
        // through the cause.
        ExceptionsKt.addSuppressed(this.firstException, e);
        this.lastException = e;
    }

    public final IOException getFirstException() {
        return this.firstException;
    }

    public final IOException getLastException() {
        return this.lastException;
    }
}
