/*
 * Reads three lists from AppSelectionViewModel's flows and lays out three editable sections over
 * them. Each section shows either its chips or an empty message. Additions reach vm methods
 * through EditRow's text field or PackagesSelectionRow's menu, and chip taps go to the matching vm
 * click method. All editing state lives in the private row composables, while the lists themselves
 * come only from the view model.
 */
package settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.messaging.MessengerAppHelper
import app.notify2.SelectedPacksForNotification
import app.resources.StringRes
import app.ui.commons.VerticalSpace
import apps.AppSelectionViewModel
import org.koin.compose.koinInject

/**
 * The custom criteria (shown while [isEnabled]): sender names, words of the message, and chat
 * apps for which the app shows its own notification. Tapping a chip removes it.
 */
@Composable
fun CustomFilterScreen(vm: AppSelectionViewModel, isEnabled: Boolean) {
    // Returning before anything is composed drops the rows' saved state, so an unfinished draft or
    // an open editor is lost when isEnabled turns false.
    if (!isEnabled) return
    val appHelper = koinInject<MessengerAppHelper>()
    // Empty lists and a default-constructed SelectedPacksForNotification are shown until the flows
    // emit.
    val chips by vm.chips.collectAsStateWithLifecycle(emptyList())
    val excludedChips by vm.excludedChips.collectAsStateWithLifecycle(emptyList())
    val packages by vm.selectedPackages.collectAsStateWithLifecycle(SelectedPacksForNotification())
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // isEmpty is computed here and passed in, so EditRow picks between the empty message and
        // the content from the caller's list, not from the content itself.
        EditRow(stringResource(StringRes.chipsTitle), stringResource(StringRes.noChipsMessage), stringResource(StringRes.chipsHint),
            { ChipsFlowRow(chips, { Text(it) }, vm::onChipClick) }, chips.isEmpty(), vm::addChip)
        VerticalSpace(height = 16.dp)
        EditRow(stringResource(StringRes.excludedChipsTitle), stringResource(StringRes.noExcludedChipsMessage),
            stringResource(StringRes.excludedChipsHint), { ChipsFlowRow(excludedChips, { Text(it) }, vm::onExcludedChipClick) },
            excludedChips.isEmpty(), vm::addExcludedChip)
        VerticalSpace(height = 16.dp)
        // Only apps not selected yet are offered; the selected ones show as chips.
        PackagesSelectionRow(
            vm.allPackages.filter { it !in packages.list },
            stringResource(StringRes.noPackagesMessage),
            appHelper,
            { ChipsFlowRow(packages.list, { Text(appHelper.resolveName(it)) }, vm::onPackageClick) },
            packages.list.isEmpty(),
            vm::onPackageSelected
        )
    }
}

/** A titled row with an edit button; while editing, a text field whose value Done adds. */
@Composable
private fun EditRow(
    title: String,
    emptyMessage: String,
    hint: String,
    content: @Composable () -> Unit,
    isEmpty: Boolean,
    onValueAdded: (String) -> Unit
) {
    // rememberSaveable keeps the open editor and its draft across configuration changes.
    var editing by rememberSaveable { mutableStateOf(false) }
    var text by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            // One button does both jobs: the first tap opens an empty field, and the next adds the
            // text if it is not blank, then clears it and closes the field. A draft of two spaces
            // is dropped, while " hi " is added untrimmed.
            TextButton(onClick = {
                if (editing && text.isNotBlank()) onValueAdded(text)
                text = ""
                editing = !editing
            }) { Text(stringResource(if (editing) StringRes.doneButtonText else StringRes.editButtonText)) }
        }
        if (editing) {
            // The field is shown only while editing, and its value is passed on only by the Done
            // tap.
            OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(hint) }, singleLine = true)
        }
        // The empty message and the content never show together.
        if (isEmpty) Text(emptyMessage, style = MaterialTheme.typography.bodySmall) else content()
    }
}

/** The apps row: a button listing the apps not selected yet, then the selected ones. */
@Composable
private fun PackagesSelectionRow(
    packages: List<String>,
    emptyMessage: String,
    appHelper: MessengerAppHelper,
    content: @Composable () -> Unit,
    isEmpty: Boolean,
    onPackageSelected: (String) -> Unit
) {
    // Plain remember, so the menu is closed again after a configuration change.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(StringRes.packagesTitle), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall)
            // The button is disabled when every app is already selected, since the menu would be
            // empty.
            TextButton(onClick = { expanded = true }, enabled = packages.isNotEmpty()) { Text(stringResource(StringRes.editButtonText)) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // A pick closes the menu before reporting the package; the names shown come from
                // MessengerAppHelper.resolveName.
                packages.forEach { pkg ->
                    DropdownMenuItem(text = { Text(appHelper.resolveName(pkg)) }, onClick = {
                        expanded = false
                        onPackageSelected(pkg)
                    })
                }
            }
        }
        if (isEmpty) Text(emptyMessage, style = MaterialTheme.typography.bodySmall) else content()
    }
}
