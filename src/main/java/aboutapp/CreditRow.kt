/*
 * Draws one credit as a rounded, bordered, shadowed card holding centred text and an optional
 * clickable link. The link value is shown as given, while the URL behind it becomes a mailto:
 * address when the value looks like a mail address.
 */
package aboutapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

/**
 * One credit on a bordered card: the text, and below it the link (a web address or a mail
 * address) in the given colour, when there is one.
 */
@Composable
fun CreditRow(linkColor: Color, text: String, link: String?) {
    // The border uses onSurface from the theme, while only the link text uses linkColor.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 4.dp,
        border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.onSurface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = text, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            // With a null link the card holds only the text.
            if (link != null) {
                Spacer(Modifier.width(16.dp))
                // A value with "@" and no "://" counts as a mail address and gets "mailto:" in
                // front; a value containing "://" is used unchanged even when it also has "@".
                val url = if (link.contains("@") && !link.contains("://")) "mailto:$link" else link
                Text(
                    text = buildAnnotatedString {
                        // LinkAnnotation.Url makes the span open the URL on tap through the
                        // platform's URI handler, styled bold in the link colour.
                        withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = linkColor, fontWeight = FontWeight.Bold)))) {
                            append(link)
                        }
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
