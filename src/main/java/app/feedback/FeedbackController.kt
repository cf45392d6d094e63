/*
 * Sends a feedback email: the start callback runs at once, the subject and report are built on the
 * IO dispatcher, then the finish callback and the mailer call run on the main dispatcher.
 */
package app.feedback

import app.problem.ProblemType
import app.resources.ResolvableText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackController(
    private val sender: FeedbackMailer,
    private val reportBuilder: ReportBuilder
) {

    fun sendReport(
        scope: CoroutineScope,
        problem: ProblemType,
        screenshot: String,
        processStarter: () -> Unit,
        processFinished: () -> Unit
    ) {
        // Runs before the coroutine launches, so the start callback fires on the caller's thread
        // before any report work begins.
        processStarter()
        scope.launch(Dispatchers.IO) {
            val subject = reportBuilder.problemLabel(problem)
            val report = reportBuilder.buildReport()
            // Screenshot text comes first, separated from the report by a blank line.
            val body = "$screenshot\n\n$report"

            withContext(Dispatchers.Main) {
                processFinished()
                sender.sendFeedbackEmail(ResolvableText.LiteralText(subject), body, false)
            }
        }
    }
}
