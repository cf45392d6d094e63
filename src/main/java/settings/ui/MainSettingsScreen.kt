/*
 * Builds the main settings screen in Compose: a top bar with back navigation above a lazy list of
 * setting rows and section titles supplied by SettingsViewModel. MainSettingsScreen reads the item
 * list from a flow and a dialog flag from LiveData, then gives LazyItemsView a click callback, and
 * LazyItemsView hands each row's SettingAction back through it. Navigation actions go through the
 * nav controller, except the report issue destination, which may open a local dialog instead.
 * Click actions go to the view model. Two dialogs are driven by separate flags, one held in
 * remembered local state and one owned by the view model.
 */
package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.commons.CustomTopAppBar
import app.garmedex.ui.GarmedexDialogUI
import app.language.LanguageManager
import app.langdialog.ChangeLangDialogUi
import shimmer.shimmerForStatus
import app.nav.NavHostProvider
import app.navigation.AppDestination
import org.koin.androidx.compose.koinViewModel
import app.media5.CrashReporter
import com.taldelia.nobluetick.R
import app.settings.SettingAction
import app.settings.SettingItem
import app.ui.settings.MainSettingTitle
import app.ui.settings.MainSettingsItem
import app.apps.SettingsViewModel

@Composable
fun MainSettingsScreen() {
    // Set true only by the report issue branch below and reset by the dialog's dismiss callback;
    // remember keeps it across recompositions but not across configuration changes.
    val dataPolicyDialogShown = remember { mutableStateOf(false) }
    val navigator = NavHostProvider.LocalNavController.current
    val context = LocalContext.current

    // Keyed on Unit, so the screen is tracked once when it enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Main settings screen", "ComposeMainActivity")
    }

    val viewModel: SettingsViewModel = koinViewModel()
    // Collection runs only while the lifecycle is at least STARTED; reading value here recomposes
    // the screen whenever a new list is emitted.
    val items = viewModel.contacts.collectAsStateWithLifecycle().value
    // Until the LiveData emits, the initial false keeps the dialog hidden.
    val showDataPolicy = viewModel.messageLiveData.observeAsState(false).value
    Surface(
        modifier = Modifier.fillMaxSize(),
        color =MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) {
        if (dataPolicyDialogShown.value) {
            ChangeLangDialogUi {
                dataPolicyDialogShown.value = false
            }
        }

        if (showDataPolicy){
            // dismissDialog is the dismiss callback, and the dialog stays up as long as the
            // LiveData keeps holding true.
            GarmedexDialogUI(viewModel::dismissDialog, null)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CustomTopAppBar(
                title = stringResource(R.string.settings),
                onBack = {
                    navigator.navigateUp()
                }
            )
            LazyItemsView(
                modifier = Modifier.fillMaxSize(),
                items = items,
            ) { item ->
                when (item) {
                    is SettingAction.NavigationAction -> {
                        val destination = item.destinations
                        // The report issue entry opens the language dialog instead when the language check passes
                        if (destination == AppDestination.ReportIssueScreen && LanguageManager.isSupportedLanguage()) {
                            dataPolicyDialogShown.value = true
                        } else {
                            // launchSingleTop avoids pushing a second copy of a destination
                            // already on top, and restoreState brings back any state saved for it.
                            navigator.navigate(destination) {
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    }

                    is SettingAction.ClickAction -> {
                        // Click actions have no destination, so the view model handles them
                        // entirely.
                        viewModel.handleAction(item.clickAction)
                    }
                }
            }
        }
    }
}

/**
 * Renders setting items in a LazyColumn; only ActionableItem rows receive onItemClick, while title
 * rows only display.
 */
@Composable
fun LazyItemsView(
    modifier: Modifier = Modifier,
    items: List<SettingItem>,
    onItemClick: (SettingAction) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // The same list state object is passed to both shimmerForStatus and the LazyColumn, so the
    // modifier sees the list it decorates.
    val modifierWithShimmer = modifier.shimmerForStatus(lazyListState, containerColor = MaterialTheme.colorScheme.background)
    LazyColumn(
        modifier =  modifierWithShimmer ,
        state = lazyListState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // An empty list still produces one blank item instead of an empty LazyColumn.
        if (items.isEmpty()) {
            item {}
        } else {
            // Keys come from item.key and must be unique, because LazyColumn throws on duplicate
            // keys; a null contentType puts every row in one reuse pool.
            items(
                count = items.size,
                key = { index ->
                    val item = items[index]
                    item.key
                },
                contentType = { null }) { index ->
                val item = items[index]
                when (item) {
                    is SettingItem.ActionableItem -> {
                        MainSettingsItem(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            onItemClick = onItemClick
                        )
                    }

                    is SettingItem.TitleItem -> {
                        // The start padding adds to the list's content padding, so a title starts
                        // 16 + 16 = 32dp from the edge, 16dp further in than action rows.
                        MainSettingTitle(
                            modifier = Modifier
                                .alpha(0.7f)
                                .padding(
                                    start = 16.dp,
                                    top = 24.dp,
                                    bottom = 16.dp
                                ),
                            item = item
                        )
                    }

                }
            }
        }
    }
}
