/*
 * Renders a filled button with a localized reply label naming the sender and, when given, the chat
 * app's icon after it; the tap goes to the caller.
 */
package app.messages3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringRes

/** "Reply to <sender>" with the chat app's icon; a tap opens the chat app. */
@Composable
fun ReplyButton(modifier: Modifier, senderName: String, onClick: () -> Unit, iconRes: Int?) {
    Button(onClick = onClick, modifier = modifier) {
        // The 8 dp spacing applies only between children, so without an icon no gap follows the
        // text.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(StringRes.replyToSender, senderName),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )
            // A null iconRes shows the text alone; any other value must be a drawable resource id,
            // since painterResource loads it.
            if (iconRes != null) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
        }
    }
}
