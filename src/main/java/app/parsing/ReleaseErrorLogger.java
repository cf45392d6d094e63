/*
 * ParsingErrorLogger whose errors trigger Assert.fail when assertions are enabled and are dropped
 * otherwise. Template errors go through logError.
 */
package app.parsing;

import com.yandex.div.json.ParsingErrorLogger;

public final class ReleaseErrorLogger implements ParsingErrorLogger {
    @Override
    public final void logError(Exception exception) {
        ParsingErrors.logAssert(exception);
    }

    @Override
    public void logTemplateError(Exception exception, String templateId) {
        ParsingErrors.logTemplate(this, exception, templateId);
    }
}
