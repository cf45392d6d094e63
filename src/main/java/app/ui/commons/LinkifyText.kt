package app.ui.commons

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text whose web addresses, phone numbers and e-mail addresses (as Linkify finds them) are
 * underlined in [linkColor] and open on a tap; with [linkEntireText] the whole text is one link to
 * the first address found.
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    linkColor: Color = MaterialTheme.colorScheme.primary,
    linkEntireText: Boolean = false,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    clickable: Boolean = true,
) {
    val links = remember(text) { LinkifiedText.findLinks(text) }
    val linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        append(text)
        val ranges = if (linkEntireText) links.take(1).map { it.copy(start = 0, end = text.length) } else links
        ranges.forEach { link ->
            if (clickable) addLink(LinkAnnotation.Url(link.url, linkStyles), link.start, link.end)
            else addStyle(linkStyles.style!!, link.start, link.end)
        }
    }
    Text(annotated, modifier, color = color, textAlign = textAlign, maxLines = maxLines, style = style)
}
