/*
 * Shared button for the subscription screen, used for the pro-app link and for every plan, so all
 * of them get the same width and text alignment.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A call-to-action button that spans 80% of the available width and shows its text centred.
 */
@Composable
fun SubscriptionButton(text: String, onClick: () -> Unit) {
    // In a 360dp wide column this comes to 288dp.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(0.8f)) {
        Text(text = text, textAlign = TextAlign.Center)
    }
}
