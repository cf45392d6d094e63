/*
 * Draws one radio option with no click handling of its own. Taps are left to the modifier the
 * caller passes.
 */
@file:JvmName("RadioFilterRowKt")

package app.ui.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A radio button, an 8 dp gap and the label, which takes the rest of the row. */
@Composable
fun RadioFilterRow(modifier: Modifier = Modifier, selected: Boolean, text: String) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With onClick null the button only displays its state, so the tap lands on the row's
        // clickable.
        RadioButton(selected = selected, onClick = null)
        Spacer(Modifier.width(8.dp))
        // weight with fill = false lets a short label keep its own width, while a long one wraps
        // instead of pushing the row wider.
        Text(text, Modifier.weight(1f, fill = false), style = MaterialTheme.typography.bodyLarge)
    }
}
