/*
 * Feeds a list of SubMainSettingItem into a LazyColumn, so only the rows on screen are composed.
 * 16 dp of padding surrounds the whole list rather than each row.
 */
package app.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.FaqAction
import app.settings.SubMainSettingItem

/**
 * The rows of a settings sub-screen, one SubMainSettingItemUI each; a tap hands the row's action on.
 */
@Composable
fun SettingsItemList(items: List<SubMainSettingItem>, onItemClicked: (FaqAction) -> Unit) {
    // The rows touch each other with no spacing, so their rounded first and last corners join into
    // one group.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
    ) {
        // No key is given, so rows are tracked by their position in the list.
        items(items) { item ->
            SubMainSettingItemUI(modifier = Modifier.fillMaxWidth(), item = item, onOpen = onItemClicked)
        }
    }
}
