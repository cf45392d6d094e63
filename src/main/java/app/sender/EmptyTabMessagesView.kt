/*
 * Draws the empty-tab placeholder as one centred column of fixed-size pieces; the only inputs are
 * the caller's modifier, the message string and an optional Drawable icon.
 */
package app.sender

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.ui.commons.VerticalSpace
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * Placeholder shown when a tab has no messages: a centered image, an optional icon, then the
 * message text.
 */
@Composable
fun EmptyTabMessagesView(modifier: Modifier, message: String, extraIcon: Drawable? = null) {
    // The Box centres the column inside whatever size the caller's modifier gives, such as
    // fillMaxSize in the senders list.
    Box(modifier, contentAlignment = Alignment.Center) {
        // Top arrangement keeps image, icon and text packed together, so the Box alone does the
        // vertical centring.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is decorative, so it has no content description, and its 160 dp size
            // ignores screen width.
            Image(painterResource(DrawableRes.emptyMessagesImage), null, Modifier.size(160.dp))
            if (extraIcon != null) {
                // The primary tint replaces the drawable's own colours, and
                // rememberDrawablePainter wraps the Drawable for Compose.
                Icon(
                    rememberDrawablePainter(extraIcon),
                    null,
                    Modifier.padding(bottom = 8.dp).size(32.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            VerticalSpace(height = 24.dp)
            Text(
                message,
                Modifier.padding(horizontal = 32.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
