package app.ui.commons

import android.content.Context
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import app.media5.FileShareHelper
import app.requests.Request
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.support.PrivacyPolicyUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the localized privacy policy text as a single underlined link in the theme's primary
 * colour.
 */
@Composable
fun PrivacyPolicyClickableText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default
) {
    val text = stringResource(StringRes.privacyPolicy)
    val scope = rememberCoroutineScope() // Get coroutine scope from Compose

    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Read on every recomposition; a changed value takes effect the next time this composable
    // recomposes.
    val url = PrivacyPolicyUrls.getPrivacyPolicyUrl()
    val urlColor = MaterialTheme.colorScheme.primary


    // Define the URL annotation with the link interaction listener
    val annotatedUrl = buildAnnotatedString {
        // URL Annotation (Link to the Privacy Policy)
        withLink(
            LinkAnnotation.Url(
                url = url,
                styles = TextLinkStyles(SpanStyle(color = urlColor, textDecoration = TextDecoration.Underline)),
                linkInteractionListener = remember(uriHandler, context, scope) {
                    // Remembered on uriHandler, context and scope so recomposition reuses one
                    // listener unless one of them changes.
                    LinkInteractionListener { link ->
                        openPrivacyPolicyLink(uriHandler, context, scope, link)
                    }
                }
            )
        ) {
            // The whole localized string is the link, so every character of it is clickable.
            append(text)
        }
    }

    // Display the clickable text
    Text(
        text = annotatedUrl, // Display the annotated text
        modifier = modifier, // Apply modifier to customize the text
        color = MaterialTheme.colorScheme.primary,
        style = style // Apply the passed or default text style
    )
}


/**
 * Helper function to open the privacy policy link.
 * Tries the `uriHandler`, then `FileShareHelper`, and as a last resort, enqueues an error request.
 */
 fun openPrivacyPolicyLink(
     uriHandler: UriHandler,
     context: Context,
     scope: CoroutineScope,
     link: LinkAnnotation) {
    // The cast throws ClassCastException for any other annotation type; the listener is only
    // attached to a LinkAnnotation.Url built in PrivacyPolicyClickableText.
    val url = (link as LinkAnnotation.Url).url

    try {
        uriHandler.openUri(url)
    } catch (e: Exception) {
        // Fallback for when no handler accepts the URI via openUri, such as when it throws because
        // no activity can open it.
        try {
            FileShareHelper.openInBrowser(context, Uri.parse(url))
        } catch (e: Exception) {
            // Enqueued from a coroutine because RequestQueue.enqueue is called inside launch; this
            // branch is reached only after both openUri and FileShareHelper.openInBrowser have thrown.
            scope.launch {
                val request = Request(
                    message = ResolvableText.ConstantPayload(StringRes.cannotOpenLink)
                )
                RequestQueue.enqueue(request) // Enqueue the request
            }
        }
    }
}
