/*
 * Lays out a centred credits section: a title, then three CreditRow cards separated by spacers.
 * Two cards take their text from string resources and the last uses a literal label. Every card's
 * link is drawn in the theme's onSurface colour.
 */
package aboutapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.StringRes

/**
 * The credits: a bold underlined title, then one card each for the icons, a person and the colour
 * picker library.
 */
@Composable
fun CreditColumn() {
    // The colour is read once here and passed as the link colour, so links match the theme's text
    // colour.
    val onSurface = MaterialTheme.colorScheme.onSurface
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRes.creditColumnTitle),
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(32.dp))
        // A null link makes CreditRow skip the link line, leaving only the text.
        CreditRow(onSurface, stringResource(StringRes.firstCreditText), null)
        Spacer(Modifier.height(16.dp))
        // The name is formatted into the resource string as its argument.
        CreditRow(onSurface, stringResource(StringRes.personCreditText, "Robin"), "robin@mail.example")
        Spacer(Modifier.height(16.dp))
        // This label is a literal rather than a string resource, so it is not translated.
        CreditRow(onSurface, "Color picker library", "https://github.com/godaddy/compose-color-picker")
    }
}
