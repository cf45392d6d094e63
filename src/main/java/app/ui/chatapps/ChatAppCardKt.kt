/*
 * Draws one selectable card for a chat application: a surface whose elevations animate with
 * selection, holding an optional image, the app's name and a check mark. ChatAppCard owns the
 * animations and a state holder filled from the helper, then hands both the app and the holder to
 * chatAppCardContent, which only reads them.
 */
package app.ui.chatapps

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.ui.commons.VerticalSpace
import app.messaging.MessengerAppHelper
import chat.ChatApplication

/**
 * Tonal elevation follows chatApp.isSelected while shadow elevation follows the isSelected lambda,
 * so the two can change independently.
 */
@Composable
fun ChatAppCard(
    modifier: Modifier = Modifier,
    helper: MessengerAppHelper,
    chatApp: ChatApplication,
    isSelected: () -> Boolean
) {
    // Moves toward 24 dp when chatApp.isSelected is true and back to 0 dp otherwise, over 500 ms,
    // and drives tonalElevation.
    val selectedAnimation: Dp by animateDpAsState(
        if (chatApp.isSelected) 24.dp else 0.dp,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )
    // Same pattern over 1000 ms with a 48 dp target chosen by isSelected(); the result feeds
    // shadowElevation.
    val chatSelectedCardWidth: Dp by animateDpAsState(
        if (isSelected()) 48.dp else 0.dp,
        animationSpec = tween(durationMillis = 1000),
        label = ""
    )
    // Starts as null so no image is drawn until the effect below stores a value.
    val count = remember { mutableStateOf<Int?>(null) }
    // Keyed on the package name, so the lookup runs when the card enters composition and runs
    // again only if that name changes.
    LaunchedEffect(chatApp.chatAppPackage.packageName) {
        count.value = helper.getIconResId(chatApp.chatAppPackage.packageName)
    }

    Surface(
        modifier = modifier,
        tonalElevation = selectedAnimation,
        shadowElevation = chatSelectedCardWidth,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = Dp.Hairline,
            color = MaterialTheme.colorScheme.onSurface
        )
    ) {
        // The holder itself is passed, not its value, so the content recomposes when the effect
        // writes count.value.
        chatAppCardContent(

            chatApp = chatApp,
            count = count
        )
    }
}

@Composable
private fun chatAppCardContent(chatApp: ChatApplication, count: MutableState<Int?>) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Skipped while the value is null; once set, the Int becomes the AsyncImage model,
            // cropped into a 32 dp circle.
            count.value?.let { i ->
                AsyncImage(
                    model = i,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }

            VerticalSpace(
                height = 8.dp,
            )

            Text(
                text = chatApp.appName,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        // The unselected branch draws nothing, so the check mark fades out when chatApp.isSelected
        // turns false.
        Crossfade(
            targetState = chatApp.isSelected,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
            label = "icon_animation_chat_app"
        ) { selected ->
            if (selected) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null
                )
            }
        }
    }
}
