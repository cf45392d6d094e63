/*
 * Lays the given ChatApplication icons out as an adaptive lazy grid inside a bordered, rounded
 * Surface; it only displays them and handles no taps.
 */
package settings.ui.chatapps

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.ChatApplication
import coil.compose.AsyncImage

/**
 * The chosen chat apps as small round icons in a bordered strip (Kotlin source of
 * ChatAppsChipsRowKt.java, ChatAppItemContent.java and the key/type functions).
 */
@Composable
fun ChatAppsChipsRow(modifier: Modifier = Modifier, apps: List<ChatApplication>) {
    // This 24dp sets the corner radius and the minimum column width, and at 0.8 it gives a 19.2dp
    // icon.
    val cellSize = 24.dp
    Surface(modifier, shape = RoundedCornerShape(cellSize), border = BorderStroke(Dp.Hairline, MaterialTheme.colorScheme.primary)) {
        // Adaptive columns fit as many columns of at least 24dp as the width allows, with 4dp
        // gaps. A lazy grid needs a bounded height, so this row cannot sit directly inside a
        // vertically scrolling parent.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(cellSize),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Items are keyed by package name, so each app's package name must be unique within
            // apps.
            items(apps, key = { it.chatAppPackage.packageName }) { app ->
                SingleChatAppImage(chatApp = app, chipSize = cellSize * 0.8f)
            }
        }
    }
}

@Composable
fun SingleChatAppImage(modifier: Modifier = Modifier, chatApp: ChatApplication, chipSize: Dp) {
    // Coil's AsyncImage loads iconRes as its model, and appName serves as the accessibility
    // description.
    AsyncImage(model = chatApp.chatAppPackage.iconRes, contentDescription = chatApp.appName, modifier = modifier.size(chipSize).clip(CircleShape))
}
