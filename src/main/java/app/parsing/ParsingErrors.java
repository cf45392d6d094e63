/*
 * Shared bodies for the two ParsingErrorLogger classes. logAssert fails an assertion with the
 * exception's message when Assert is enabled. logDebug logs at error level when Log is enabled.
 * Both do nothing otherwise.
 */
package app.parsing;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;
import com.yandex.div.json.ParsingErrorLogger;

public abstract class ParsingErrors {
    public static final void logAssert(Exception exception) {
        if (Assert.isEnabled()) {
            Assert.fail(exception.getMessage(), exception);
        }
    }
    public static final void logDebug(Exception exception) {
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", exception);
        }
    }

    static {
        ParsingErrorLogger logger = ParsingErrorLogger.LOG;
    }

    public static void logTemplate(ParsingErrorLogger logger, Exception exception, String templateId) {
        // templateId is dropped, so a template error is reported exactly like any other error
        // through the logger's own logError.
        logger.logError(exception);
    }
}
