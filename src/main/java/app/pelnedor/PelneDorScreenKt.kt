/*
 * Builds a settings screen where the user picks one of three notification display modes and
 * separately toggles apps in a list. PelneDorScreen reads criteria from a Koin-provided view model
 * as lifecycle-aware state. It renders the mode radio group plus a custom filter section in one
 * rounded card, and the apps list in a second card. Mode picks, app toggles and select-all go back
 * to the view model through callbacks. The only local state is a boolean that enables the custom
 * filter section and sets which way the expand arrow points. RadioGroup and RadioButtonRow hold no
 * state of their own.
 */
package app.pelnedor

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apps.AppInfoViewModel as PelneDorViewModel
import apps.AppSelectionViewModel as AppsViewModel
import app.media5.CrashReporter
import app.nav.LocalNavController
import app.notify2.ModeSource
import com.taldelia.nobluetick.R
import app.ui.commons.CustomTopAppBar
import app.ui.commons.HorizontalSpace
import org.koin.androidx.compose.koinViewModel
import settings.ui.CustomFilterScreen

/**
 * Stateless three-option picker: a row is selected only when it equals mode, so a null mode shows
 * none selected. Each row reports its own ModeSource and leaves selection to the caller; expanded
 * only affects the arrow on the custom row.
 */
@Composable
fun RadioGroup(
    mode: ModeSource?,
    expanded: Boolean,
    onModeSelected: (ModeSource) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RadioButtonRow(
            selected = mode == ModeSource.AlwaysShow,
            text = stringResource(R.string.always_show),
            onClick = { onModeSelected(ModeSource.AlwaysShow) }
        )
        RadioButtonRow(
            selected = mode == ModeSource.NeverShow,
            text = stringResource(R.string.never_show),
            onClick = { onModeSelected(ModeSource.NeverShow) }
        )
        // Only this row gets a trailing icon; the arrow turns 180 degrees while expanded, so it
        // flips between the closed and open directions.
        RadioButtonRow(
            selected = mode == ModeSource.CustomShow,
            text = stringResource(R.string.custom_show),
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(if (expanded) 180f else 0f)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            },
            onClick = { onModeSelected(ModeSource.CustomShow) }
        )
    }
}

/**
 * Shared card look for both sections of the screen: 24dp rounded corners, light elevation and a
 * hairline border in the outline color at half opacity. Callers control size and spacing through
 * modifier.
 */
@Composable
fun SectionSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(24.dp)
    Surface(
        modifier = modifier,
        shape = shape,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp,
        border = BorderStroke(
            width = Dp.Hairline,
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
        )
    ) {
        content()
    }
}

@Composable
fun PelneDorScreen() {
    val navigator = LocalNavController.current
    val context = LocalContext.current
    // Keyed on Unit, so the screen is reported once each time it enters composition rather than on
    // every recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Notification criteria screen", "ComposeMainActivity")
    }
    val viewModel = koinViewModel<PelneDorViewModel>()
    // criteria drives both the selected mode and the apps list, so any update from the view model
    // recomposes both cards.
    val criteria = viewModel.criteriaFlow.collectAsStateWithLifecycle()
    val apps = viewModel.appsFlow.collectAsStateWithLifecycle()
    // This view model is used only by the custom filter section.
    val appsViewModel = koinViewModel<AppsViewModel>()
    // Holds whether the custom filter section is open, despite its name; it starts false each time
    // the screen enters composition, so a saved CustomShow mode still opens with the section
    // closed.
    val selectAll = remember { mutableStateOf(value = false) }

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            CustomTopAppBar(
                title = stringResource(R.string.notification_criteria_title),
                onBack = { navigator.popBackStack() }
            )
            SectionSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // animateContentSize makes size changes inside this card, such as after toggling
                // the filter section, animate instead of jumping.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Example: with the section closed, tapping the custom row sets true; tapping
                    // it again sets false; tapping Always or Never sets false whatever the
                    // previous value was. setMode is called before the toggle on every tap.
                    RadioGroup(
                        mode = criteria.value.receivedPelneDor,
                        expanded = selectAll.value,
                        onModeSelected = {
                            viewModel.setMode(it)
                            // Picking the custom option toggles the filter section open or closed
                            selectAll.value = it == ModeSource.CustomShow && !selectAll.value
                        }
                    )
                    CustomFilterScreen(
                        vm = appsViewModel,
                        isEnabled = selectAll.value
                    )
                }
            }
            SectionSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.apps_list_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The list shows criteria.appsToRemoveOriginal, and per-app toggles and
                    // select-all are forwarded unchanged to the view model. weight(1f) gives it
                    // the height left over in this column.
                    AppsListUi(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        apps = criteria.value.appsToRemoveOriginal,
                        onItemToggled = { toggled, app -> viewModel.toggleApp(toggled, app) },
                        onSelectAll = viewModel::onSelectAll
                    )
                }
            }
        }
    }
}

/**
 * The whole row is the touch target, and icon is an optional trailing slot that is empty by
 * default.
 */
@Composable
fun RadioButtonRow(
    selected: Boolean,
    text: String,
    icon: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = null // the whole row handles the click
        )
        HorizontalSpace(width = 16.dp)
        // weight(1f) lets the label take the free width, which pushes any icon to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        icon()
    }
}
