/*
 * Shows a single tappable round icon in a row. A tap passes the handler taken from the composition
 * to openSocialMediaLink, which opens one fixed profile address.
 */
package aboutapp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/**
 * The developer's social media link as a round icon; a tap opens it through the UriHandler.
 */
@Composable
fun SocialMediaRow(modifier: Modifier = Modifier, size: Dp = 32.dp) {
    // The handler is captured during composition because the click lambda cannot read composition
    // locals itself.
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SocialMediaImage(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { openSocialMediaLink(uriHandler) }
                .size(size),
            imageRes = DrawableRes.socialMediaIcon
        )
    }
}

/**
 * Kept outside the composable so that any UriHandler can be passed in.
 */
fun openSocialMediaLink(uriHandler: UriHandler) {
    uriHandler.openUri("https://www.profile.example/developer")
}
