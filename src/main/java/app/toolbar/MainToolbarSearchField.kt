/*
 * Draws the top bar's single-line search field and reports every edit to the caller. The query
 * lives only in local saveable state. The caller receives it through onQueryChange but never
 * passes it back, so it cannot set or reset the text from outside. The trailing icon reuses that
 * state for two jobs, clearing text and closing.
 */
package app.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.StringRes

/** The top bar's search field; its text survives recreation and starts empty. */
@Composable
fun MainToolbarSearchField(modifier: Modifier = Modifier, onClose: () -> Unit, onQueryChange: (String) -> Unit) {
    // rememberSaveable has no keys, so the text survives recreation but is dropped when this
    // composable leaves composition, and it starts empty when shown again.
    var searchText by rememberSaveable { mutableStateOf("") }
    // The focused and unfocused containers both use surfaceVariant, so the field's background does
    // not change with focus.
    TextField(
        value = searchText,
        // The new text is stored before notifying, so onQueryChange receives the value the field shows.
        onValueChange = {
            searchText = it
            onQueryChange(searchText)
        },
        modifier = modifier.fillMaxWidth().height(54.dp),
        placeholder = { Text(stringResource(StringRes.searchHint)) },
        trailingIcon = {
            // Clears the query first; closes the search only when it is already empty.
            Icon(
                painterResource(DrawableRes.searchTrailingIcon),
                null,
                Modifier.size(16.dp).clickable {
                    if (searchText.isNotEmpty()) {
                        // Emptying sends onQueryChange an empty string, so the caller's filter
                        // resets on the first tap and a second tap closes.
                        searchText = ""
                        onQueryChange(searchText)
                    } else {
                        // Reached only with empty text; onClose is called without any further
                        // onQueryChange.
                        onClose()
                    }
                },
            )
        },
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            cursorColor = MaterialTheme.colorScheme.primary,
        ),
    )
}
