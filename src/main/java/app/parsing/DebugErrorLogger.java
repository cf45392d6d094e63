/*
 * ParsingErrorLogger that writes parse errors to the div Log when logging is enabled. Template
 * errors drop their template id and go through logError.
 */
package app.parsing;

import com.yandex.div.json.ParsingErrorLogger;

final public class DebugErrorLogger implements ParsingErrorLogger {

    @Override
    public final void logError(Exception exception) {
        ParsingErrors.logDebug(exception);
    }

    @Override
    public void logTemplateError(Exception exception, String templateId) {
        ParsingErrors.logTemplate(this, exception, templateId);
    }
}
