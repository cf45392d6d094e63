package app.ui.chatapps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.messaging.MessengerAppHelper
import chat.ChatApplication
import org.koin.compose.koinInject
import shimmer.shimmer

/**
 * The grid of chat apps to pick from; a tap hands the app to [onItemClick] (Kotlin source of
 * ChatAppsGridListKt.java and its helpers). [onNext] takes a selected app's package and the one it
 * is moved before, for the drag reordering of the compiled copy, which is not restored here.
 */
@Composable
fun ChatAppsGridListContent(
    modifier: Modifier = Modifier,
    chatApps: List<ChatApplication>,
    onItemClick: (ChatApplication) -> Unit,
    onNext: (String, String) -> Unit,
) {
    val helper: MessengerAppHelper = koinInject()
    val state = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Adaptive(104.dp),
        modifier = modifier.shimmer(state, MaterialTheme.colorScheme.surface),
        state = state,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(chatApps, key = { it.chatAppPackage.packageName }) { app ->
            ChatAppCard(
                modifier = Modifier.aspectRatio(1f).clickable { onItemClick(app) },
                helper = helper,
                chatApp = app,
                isSelected = { app.isSelected },
            )
        }
    }
}
