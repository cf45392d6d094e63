/*
 * Offers two buttons side by side for when the statuses folder cannot be read: one hands control
 * to onClick to choose the folder, the other sends a feedback mail through an injected
 * FeedbackMailer. Nothing here checks the folder; the caller decides when this is shown.
 */
@file:JvmName("RequestSearchButtonKt")

package app.statuses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.feedback.FeedbackMailer
import app.resources.ResolvableText
import app.resources.StringRes
import org.koin.compose.koinInject

/**
 * Shown when the statuses folder is missing: one button asks to pick the folder ([onClick]), the
 * other sends a "Statuses folder issue" feedback mail.
 */
@Composable
fun RequestSearchButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The mailer is resolved from Koin during composition, so it must be registered there or this
    // composable fails.
    val mailer = koinInject<FeedbackMailer>()
    Box(modifier, contentAlignment = Alignment.Center) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(onClick = onClick) {
                // The label is the resource text, a line break, then the expected folder path in
                // bold.
                val label = buildAnnotatedString {
                    append(stringResource(StringRes.folderRequestLabel))
                    append("\n")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("(WhatsApp/Media/.Statuses)") }
                }
                Text(label, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            }
            // 24 dp separates the buttons, and Start arrangement leaves any spare width after the
            // second one.
            Spacer(Modifier.width(24.dp))
            // The text is a literal, not a resource, so it reads the same in every locale; the
            // other two arguments go to sendFeedbackEmail as given.
            Button(onClick = { mailer.sendFeedbackEmail(ResolvableText.LiteralText("Statuses folder issue"), "", true) }) {
                Text(stringResource(StringRes.searchButtonLabel), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
