/*
 * Builds the auto-delete settings pieces: a rule row with a switch and an edit button, the period
 * dialog it opens, and a picker for adding a chat app. The row keeps only whether its dialog is
 * open. Enabled, period and unit belong to the caller, which gets every change through the
 * callbacks and must pass new values back before the row and dialog show them. The dialog's
 * buttons decide which enabled value is reported last.
 */
package app.settings.autodelete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.buttons.ButtonsRow
import app.notify2.DisplayChatApp
import app.notify2.TimeUnit2
import app.resources.DrawableRes
import app.resources.StringRes
import app.ui.commons.HorizontalSpace
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import ui.spinner.GenericSpinner

// Kotlin source of SelectRowWithEditKt.java, AutoDeletePeriodDialogKt.java, CustomRowWithSpinnerKt.java
// and their lambda holders (AutoDeleteChildsComposables.java, CustomRowWithSpinnerComposables.java).

/**
 * One auto-delete rule: a switch, the caller's label, the period summary and an edit button. Turning
 * the switch on, or the edit button, opens the period dialog; cancelling it reports the rule off and
 * confirming keeps it on only with a positive period.
 */
@Composable
fun AutoDeleteRow(
    modifier: Modifier = Modifier,
    showDelete: Boolean = false,
    onDelete: () -> Unit = {},
    enabled: Boolean,
    period: Int,
    timeUnitText: String,
    label: @Composable RowScope.() -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    onPeriodChange: (String) -> Unit,
    onTimeUnitChange: (TimeUnit2) -> Unit,
) {
    val context = LocalContext.current
    // A zero or negative period shows as an empty field, not as 0; for example 0 gives an empty
    // string and 7 gives "7".
    val periodText = if (period > 0) period.toString() else ""
    // With period 7 and unit text "days", the auto_delete_period resource formats both; a disabled
    // rule or an empty period shows no summary.
    val summary = if (periodText.isNotEmpty() && enabled) context.getString(StringRes.auto_delete_period, periodText, timeUnitText) else ""
    // Plain remember, so an open dialog is forgotten if this row leaves composition.
    var dialogShown by remember { mutableStateOf(false) }
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Turning the switch on opens the dialog and reports true at once; turning it off reports
        // false and opens no dialog.
        Switch(checked = enabled, onCheckedChange = { checked ->
            if (checked) dialogShown = true
            onEnabledChange(checked)
        })
        label()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(summary, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodyLarge)
            HorizontalSpace(width = 8.dp)
            // Edit opens the dialog even for a disabled rule, and the button pressed there decides
            // the rule's state.
            OutlinedButton(
                onClick = { dialogShown = true },
                modifier = Modifier.padding(end = 8.dp),
                shape = RoundedCornerShape(24.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                Icon(painterResource(DrawableRes.button_icon), stringResource(StringRes.edit_button), Modifier.size(24.dp))
            }
            // Delete is drawn only when the caller asks for it; onDelete does nothing by default.
            if (showDelete) {
                IconButton(onClick = onDelete) {
                    Icon(painterResource(DrawableRes.delete_icon), stringResource(StringRes.delete_button))
                }
            }
        }
    }
    if (dialogShown) {
        // Dismiss always reports false, even when the edit button opened the dialog on an enabled
        // rule. Confirm reads period from the latest composition: once the caller passes back a
        // typed 5 it reports true, and with 0 it reports false.
        AutoDeletePeriodDialog(
            onDismiss = {
                dialogShown = false
                onEnabledChange(false)
            },
            onConfirm = {
                dialogShown = false
                onEnabledChange(period > 0)
            },
            selectedPeriod = periodText,
            onSelectedPeriodChanged = onPeriodChange,
            selectedUnit = timeUnitText,
            onSelectedUnitChanged = onTimeUnitChange,
        )
    }
}

/** The period (number) and its unit, with dismiss and confirm buttons. */
@Composable
fun AutoDeletePeriodDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    selectedPeriod: String,
    onSelectedPeriodChanged: (String) -> Unit,
    selectedUnit: String,
    onSelectedUnitChanged: (TimeUnit2) -> Unit,
) {
    val context = LocalContext.current
    // Both lists are built once and paired by index: the spinner's chosen index picks from
    // unitValues, so getUnitValues and getUnitLabels must list the same units in the same order.
    val unitValues = remember { TimeUnit2.getUnitValues() }
    val unitLabels = remember { TimeUnit2.getUnitLabels(context) }
    // Back presses and taps outside the dialog also call onDismiss, so they turn the rule off just
    // as the dismiss button does.
    Dialog(onDismissRequest = onDismiss) {
        Card {
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().padding(start = 8.dp, top = 24.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PeriodEditText(text = selectedPeriod, onValueChanged = onSelectedPeriodChanged)
                    MySpinner(options = unitLabels, selected = selectedUnit) { index -> onSelectedUnitChanged(unitValues[index]) }
                }
                // Labels and actions are passed in pairs, dismiss first and confirm second.
                ButtonsRow(stringResource(StringRes.dismiss_button), onDismiss, stringResource(StringRes.confirm_button), onConfirm)
            }
        }
    }
}

/**
 * A row that offers the chat apps without a rule yet: its button opens a menu of their names and
 * icons; picking one hands on its package name and closes the menu.
 */
@Composable
fun AppSelector(modifier: Modifier = Modifier, apps: List<DisplayChatApp>, onSelect: (String) -> Unit = {}) {
    // The filled button sets expanded, and a pick or a dismiss clears it, which opens and closes
    // the menu.
    var expanded by remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(StringRes.spinner_row_title), style = MaterialTheme.typography.bodyLarge)
        // The anchor always shows the same title button, not the picked app, because the choice is
        // only handed on to onSelect and not kept here.
        GenericSpinner(
            items = apps,
            selectedContent = {
                FilledIconButton(onClick = { expanded = true }) {
                    Text(stringResource(StringRes.auto_delete_row_title), style = MaterialTheme.typography.bodyLarge)
                }
            },
            itemTextContent = { app -> Text(app.appName, style = MaterialTheme.typography.bodyLarge) },
            leadingIcon = { app -> Icon(rememberDrawablePainter(app.icon), null) },
            onItemSelected = { app ->
                onSelect(app.packName)
                expanded = false
            },
            menuCornerSize = 24.dp,
            expanded = expanded,
            onMenuDismiss = { expanded = false },
        )
    }
}
