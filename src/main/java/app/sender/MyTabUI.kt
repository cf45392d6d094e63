/*
 * Draws one tab of the chat app strip: an icon loaded from the item's package name, or a bold text
 * label for the all-packages entry. When dimmed, unselected tabs fade slightly and take a muted
 * tint, both animated, while the selected tab stays at full strength.
 */
package app.sender

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.messaging.MessengerAppHelper
import app.resources.StringRes
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import io.ChatAppTabItem
import org.koin.compose.koinInject

@Composable
fun MyChatAppTabUI(
    modifier: Modifier = Modifier,
    selected: Boolean,
    item: ChatAppTabItem,
    onClick: () -> Unit,
    dimmed: Boolean = false,
) {
    // Resolved from Koin and used only to load the tab icon.
    val messengerAppHelper = koinInject<MessengerAppHelper>()
    // Loaded once per package name; a later change to item.requestPackageName reloads the icon.
    val icon = remember(item.requestPackageName) { messengerAppHelper.loadIcon(item.requestPackageName) }
    // Only a dimmed, unselected tab drops to 0.9 alpha; every other combination stays at 1, and
    // changes animate over 500 ms.
    val tabAlpha by animateFloatAsState(
        targetValue = if (dimmed && !selected) 0.9f else 1f,
        animationSpec = tween(500), // smooth transition
    )
    // Tint cases: not dimmed gives primary whatever the selection; dimmed and selected gives
    // primary; dimmed and unselected gives onSurface at 0.7 alpha.
    val targetTint = if (dimmed) {
        if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        }
    } else {
        MaterialTheme.colorScheme.primary
    }
    // Uses the default animation spec, unlike the 500 ms tween for alpha, so colour and fade can
    // finish at different times.
    val tint by animateColorAsState(targetTint)
    Tab(
        selected = selected,
        onClick = { onClick() },
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 72.dp).alpha(tabAlpha),
                contentAlignment = Alignment.Center,
            ) {
                // This package name marks the entry that stands for all packages, so it gets a
                // text label instead of an app icon.
                if (item.requestPackageName != "ALL_PACKS_REQUESTED") {
                    Icon(
                        painter = rememberDrawablePainter(icon),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = tint
                    )
                } else {
                    Text(
                        text = stringResource(StringRes.allPackagesLabel),
                        color = tint,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
