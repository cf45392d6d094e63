/*
 * java.util.logging Handler that forwards each record's logger name, mapped level, message and
 * throwable to NetLogger. close and flush have empty bodies because the handler buffers nothing.
 */
package app.net;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class JulLogHandler extends Handler {

    public static final JulLogHandler instance = new JulLogHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        NetLogger.instance.log(record.getLoggerName(), PagerLayout.toLevel(record), record.getMessage(), record.getThrown());
    }
}
