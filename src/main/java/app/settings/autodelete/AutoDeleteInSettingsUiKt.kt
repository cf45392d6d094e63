/*
 * Builds the auto-delete settings screen in Compose: one global rule row, an app picker, and a
 * list with one rule row per app. Every edit in those rows goes straight to an AppListViewModel
 * call. The screen keeps no copy of the settings, so the values shown change only when the view
 * model's itemsFlow, stateFlow or resultLiveData emit again. MySpinner is a dropdown that reports
 * the index of the chosen option, and PeriodEditText is a small numeric field that rejects input
 * of three or more characters.
 */
package app.settings.autodelete

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.drawablepainter.rememberDrawablePainter

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

import app.apps.AppListViewModel
import app.media5.CrashReporter
import app.messaging.MessengerAppHelper
import app.nav.LocalNavController
import app.notify2.TimeUnit2
import app.resources.DrawableRes
import app.resources.StringRes
import app.ui.commons.CustomTopAppBar
import app.ui.commons.HorizontalSpace
import app.ui.commons.VerticalSpace

/**
 * Dropdown that shows one text with an arrow icon and reports the position of the tapped option
 * through onItemSelected. `enabled` only disables the menu items; the row can still be tapped to
 * open and close the menu.
 */
@Composable
fun MySpinner(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    options: List<String>,
    selected: String? = null,
    label: String? = null,
    onItemSelected: (Int) -> Unit
) {
    // Held with rememberSaveable, so an open menu stays open across configuration changes.
    var isOpen by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier
            .wrapContentSize()
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.clickable { isOpen = !isOpen },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the label first, then the selected value, then the first option. When label
            // and selected are both null, options must not be empty, because options[0] is read.
            Text(
                label ?: selected ?: options[0],
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            // Decorative arrow, so it has no content description.
            Icon(
                painterResource(DrawableRes.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // Menu items
            DropdownMenu(expanded = isOpen,
                onDismissRequest = { isOpen = false },
                modifier = Modifier
                    .heightIn(50.dp, 600.dp),
            ) {
                // The reported index comes from indexOf, which returns the first match. With
                // options ["1","2","1"], tapping the third item reports 0.
                for (i in options) {
                    DropdownMenuItem(
                        text = { Text(i, style = MaterialTheme.typography.bodyLarge) },
                        onClick = {
                            isOpen = false
                            onItemSelected(options.indexOf(i))
                        },
                        enabled = enabled,
                    )
                }
            }
        }
    }
}

/**
 * Fixed-size bordered text field for a period value, centred and using the number keyboard. The
 * caller owns the text and must pass back what it receives in onValueChanged.
 */
@Composable
fun PeriodEditText(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onValueChanged: (String)->Unit
) {
    val focusManager = LocalFocusManager.current
    // The field is controlled by `text`, so a rejected edit leaves the previous text on screen.
    // For example, "12" is passed on, but typing a third digit is dropped. The number keyboard
    // does not filter characters, so other strings under three characters still reach the caller.
    TextField(value = text,
        onValueChange = { value ->
            if (value.length < 3) {
                // Done drops focus from the field instead of moving to another field.
                onValueChanged(value)
            }
        },
        enabled = enabled,
        modifier = modifier
            .height(48.dp)
            .width(56.dp)
            .border(0.5.dp, MaterialTheme.colorScheme.outline),
        textStyle = TextStyle(
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}

/**
 * Top-level screen. It collects three view-model streams and wires each row's callbacks to
 * view-model methods. Back navigation pops the nav back stack.
 */
@Composable
fun AutoDeleteSettingsScreen() {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // Keyed on Unit, so the screen is tracked once each time it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Auto delete screen", "ComposeMainActivity")
    }
    val viewModel: AppListViewModel = koinViewModel()
    val appHelper: MessengerAppHelper = koinInject()
    // The status is null until the first emission. The global row then shows disabled, period -1
    // and the Hours label.
    val status by viewModel.itemsFlow.collectAsStateWithLifecycle(null)
    // The LiveData is turned into a flow so it can be collected with lifecycle awareness. The list
    // starts empty.
    val apps by viewModel.resultLiveData.asFlow().collectAsStateWithLifecycle(emptyList())
    val rules by viewModel.stateFlow.collectAsStateWithLifecycle(emptyList())
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            CustomTopAppBar(
                title = stringResource(StringRes.auto_delete_title),
                onBack = { navController.popBackStack() }
            )
            Text(
                stringResource(StringRes.auto_delete_all_description),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 8.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge
            )
            VerticalSpace(height = 8.dp)
            // Global rule. Switch changes go to setEnabled, period changes to removeAt, and unit
            // changes to deleteItem with the unit's enum name.
            AutoDeleteRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 0.dp),
                enabled = status?.isActivated ?: false,
                period = status?.period ?: -1,
                timeUnitText = stringResource((status?.unit ?: TimeUnit2.Hours).labelRes),
                label = {
                    Text(
                        stringResource(StringRes.auto_delete_all_label),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                onEnabledChange = { viewModel.setEnabled(it) },
                onPeriodChange = { viewModel.removeAt(it) },
                onTimeUnitChange = { viewModel.deleteItem(it.name) }
            )
            VerticalSpace(height = 16.dp)
            // Passes the available apps to the picker. A picked app is handed to addFilter, which
            // is expected to produce a new entry in stateFlow.
            AppSelector(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp),
                apps
            ) { viewModel.addFilter(it) }
            Text(
                stringResource(StringRes.auto_delete_apps_header),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium
            )
            // The list is composed only when there is at least one rule. Otherwise only the header
            // shows.
            if (rules.isNotEmpty()) {
                LazyColumn(Modifier.padding(top = 8.dp)) {
                    // Rows are keyed by package name, so each package may appear only once.
                    // LazyColumn throws on duplicate keys. The stable keys also let animateItem
                    // animate insertions and removals.
                    items(rules, key = { it.appPackName }) { item ->
                        AutoDeleteRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .animateItem(),
                            showDelete = true,
                            onDelete = { viewModel.removeFilter(item.appPackName) },
                            enabled = item.activated,
                            period = item.period,
                            timeUnitText = stringResource(item.unit.labelRes),
                            label = {
                                Row(
                                    Modifier
                                        .weight(1f)
                                        .padding(horizontal = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // loadIcon is called again each time this row recomposes. The
                                    // returned drawable is wrapped by rememberDrawablePainter.
                                    Icon(
                                        rememberDrawablePainter(viewModel.loadIcon(item.appPackName)),
                                        contentDescription = null,
                                        tint = MaterialTheme.colorScheme.outline
                                    )
                                    // Spacing between the app icon and its resolved name.
                                    HorizontalSpace(width = 8.dp)
                                    // The name shown is resolved from the package name by
                                    // MessengerAppHelper, not stored in the rule.
                                    Text(
                                        appHelper.resolveName(item.appPackName),
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            },
                            onEnabledChange = { viewModel.setItemFlag(it, item.appPackName) },
                            onPeriodChange = { viewModel.setItemIndex(it, item.appPackName) },
                            onTimeUnitChange = { viewModel.renameItem(it.name, item.appPackName) }
                        )
                    }
                }
            }
        }
    }
}
