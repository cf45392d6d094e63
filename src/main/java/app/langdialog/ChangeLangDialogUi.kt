/*
 * Shows a full-screen dialog that lists the languages from LanguageManager as radio-button rows,
 * with the current language's code marked. Tapping a row saves that code through a new
 * LanguageManager and starts ComposeMainActivity in a new task with the old task cleared. The row
 * never updates its own selection, because the screen is restarted after a pick.
 */
package app.langdialog

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.taldelia.nobluetick.activities.ComposeMainActivity
import app.ui.commons.HorizontalSpace
import app.language.LanguageManager

@Composable
fun ChangeLangDialogUi(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The list and the current code are read once and kept across recompositions. Each item is a
    // pair whose first value is the code compared with selectedCode.
    val languages = remember { LanguageManager.getLanguages() }
    val selectedCode = remember { LanguageManager.getCurrent(context) }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 24.dp),
            tonalElevation = 8.dp
        ) {
            LazyColumn {
                // A tap saves the code, then starts ComposeMainActivity with NEW_TASK and
                // CLEAR_TASK, which clears the existing task so the main screen is built again.
                // onDismiss is never called on this path.
                items(languages) { lang ->
                    LanguageRow(
                        isSelected = lang.first == selectedCode,
                        language = lang,
                        onClick = {
                            // Apply the new language and relaunch the main screen
                            LanguageManager(context).setLanguage(lang.first)
                            val intent = Intent(context, ComposeMainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun LanguageRow(isSelected: Boolean, language: Pair<String, String>, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick leaves the radio button for display only, so the Row's clickable takes
        // every tap and the whole row is the touch target.
        RadioButton(selected = isSelected, onClick = null)
        HorizontalSpace(width = 24.dp)
        // The pair's first value, which is the code matched against the current language, is shown
        // before its second value.
        Text(
            text = language.first,
            style = MaterialTheme.typography.bodyMedium
        )
        HorizontalSpace(width = 16.dp)
        Text(
            text = language.second,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
