/*
 * Builds one annotated line from the localized "developed by" text, a space and a fixed name,
 * shown in bodySmall.
 */
package aboutapp

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import app.resources.StringRes

/**
 * "Developed by" followed by the developer's name.
 */
@Composable
fun DevelopedByText(modifier: Modifier = Modifier) {
    val text = buildAnnotatedString {
        append(stringResource(StringRes.developedByText))
        append(" ")
        // Only the name sits in its own span; the resource text keeps the Text's style.
        withStyle(SpanStyle(fontStyle = FontStyle.Normal)) {
            append("Sam Rivers")
        }
    }
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodySmall)
}
