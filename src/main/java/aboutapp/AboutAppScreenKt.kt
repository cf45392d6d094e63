/*
 * Renders the About screen as a Compose layout: a scrollable, centered column on a radial gradient
 * shows the app name, the fixed text "4.41", the app icon, developer and social sections, an icon
 * credit link, the privacy policy text and credits. When the screen enters composition, it reports
 * one screen view to CrashReporter. The credit text is a single link whose clicks go to
 * openIconsLink. That function tries the Compose UriHandler first, then
 * FileShareHelper.openInBrowser. If both throw, it enqueues a "cannot open link" request from a
 * coroutine in the composable's scope.
 */
package aboutapp

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.media5.FileShareHelper
import app.media5.CrashReporter
import app.nav.LocalNavController
import app.resources.DrawableRes
import app.resources.StringRes
import app.ui.commons.PrivacyPolicyClickableText
import app.ui.commons.VerticalSpace
import app.requests.RequestQueue
import app.requests.Request
import app.resources.ResolvableText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AboutAppScreenUI() {
    // The title is whatever FileShareHelper.getAppName returns for the current Context. It is
    // recomputed on each recomposition, not remembered.
    val title = FileShareHelper.getAppName(LocalContext.current)
    val context: Context = LocalContext.current
    val navController = LocalNavController.current
    // Keying LaunchedEffect on Unit runs the tracking call once each time the screen enters
    // composition. Recompositions do not report the screen again.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "About dialog", "ComposeMainActivity")
    }
    // حاوية للمحتوى مع الحفاظ على المظهر
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // Modifier order matters here: the 64 dp top padding comes before the background, so the
        // gradient starts below it. The background also comes before verticalScroll, so the
        // gradient stays fixed while the content scrolls over it.
        Column(
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        listOf(
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
                            Color.Transparent
                        )
                    )
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            VerticalSpace(height = 8.dp)
            Text(
                text = "4.41",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodyMedium
            )
            VerticalSpace(height = 32.dp)
            // A null contentDescription makes the icon decorative for accessibility. Crop fills
            // the 56 dp square before the 8 dp rounded clip is applied.
            Image(
                painter = painterResource(DrawableRes.appIcon),
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            VerticalSpace(height = 40.dp)
            // The lower sections follow in a fixed order, separated by VerticalSpace gaps. Only
            // the social row is given full width.
            DevelopedByText()
            SocialMediaRow(Modifier.fillMaxWidth())
            VerticalSpace(height = 16.dp)
            IconsHyperLinkUI(Modifier)
            VerticalSpace(height = 8.dp)
            PrivacyPolicyClickableText()
            VerticalSpace(height = 64.dp)
            CreditColumn()
        }
    }
}

@Composable
fun IconsHyperLinkUI(modifier: Modifier = Modifier) {
    // The string resource is formatted with "Icons8" as its argument. The whole resulting text
    // becomes the link.
    val iconsText = stringResource(StringRes.iconsCredit, "Icons8")
    val uriHandler = LocalUriHandler.current
    // This scope is tied to this composable's place in composition. It is handed to openIconsLink
    // only for the failure message.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current

    val url = "https://icons8.com/icons"

    val annotatedText = buildAnnotatedString {
        // Supplying linkInteractionListener means a click calls openIconsLink instead of the
        // link's default opening. That routes the click through the fallback chain.
        withLink(
            LinkAnnotation.Url(
                url = url,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = { link ->
                    openIconsLink(uriHandler, context, coroutineScope, link)
                }
            )
        ) {
            append(iconsText)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * The link must be a LinkAnnotation.Url. The cast sits outside both try blocks, so any other
 * annotation type throws to the caller. The two opening attempts run in order, and the second runs
 * only if the first throws.
 */
fun openIconsLink(uriHandler: UriHandler, context: Context, coroutineScope: CoroutineScope, link: LinkAnnotation) {
    val url = (link as LinkAnnotation.Url).url
    try {
        uriHandler.openUri(url)
    } catch (e: Exception) {
        try {
            // The fallback parses the same URL string into a Uri and hands it to FileShareHelper.
            FileShareHelper.openInBrowser(context, Uri.parse(url))
        } catch (e2: Exception) {
            // The failure message is sent from a coroutine because RequestQueue.enqueue is called
            // inside launch; the scope is tied to the composable, so the send is cancelled if it
            // leaves composition.
            coroutineScope.launch {
                // The request carries the StringRes.cannotOpenLink resource wrapped as a
                // ResolvableText.ConstantPayload. No text is resolved from the Context here.
                val message = ResolvableText.ConstantPayload(StringRes.cannotOpenLink)
                RequestQueue.enqueue(Request(message))
            }
        }
    }
}
