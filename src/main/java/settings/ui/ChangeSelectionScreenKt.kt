/*
 * Shows a screen for picking chat apps in one of two modes, which decide the top bar and how
 * messages reach the user. showAction collects the selected list, the full list and a flag from
 * AppListViewModel2, and owns the message flag, dialog flag and snackbar state. It passes all of
 * these to ChangeSelectionContent, whose click callbacks set the flags. Effects in showAction then
 * show the message and clear the flag again. Item taps and the next action reach the view model
 * only when the checks in the callbacks pass.
 */
package settings.ui

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chat.ChatApplication
import selection.SelectionAction as SelectionMode
import app.resources.StringRes
import app.apps.AppListViewModel2
import android.widget.Toast
import app.media5.CrashReporter
import app.nav.LocalNavController
import app.ui.commons.CenteredTopAppBar
import app.ui.commons.CustomTopAppBar
import app.ui.chatapps.ChatAppsGridListContent
import app.ui.dialogs2.AskForUpgradeDialog
import settings.ui.chatapps.ChatAppsChipsRow
import ui.indicators.LoadingDots
import ui.indicators.DotSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavHostController

@Composable
fun showAction(mode: SelectionMode) {
	val context = LocalContext.current
	val navController = LocalNavController.current
	val viewModel: AppListViewModel2 = koinViewModel()
	val scope = rememberCoroutineScope()
	// The three flows are collected with the lifecycle, so each emission recomposes the screen;
	// apps feeds the chips row and the last-item check, while items feeds the grid.
	val apps by viewModel.selected.collectAsStateWithLifecycle()
	val items by viewModel.items.collectAsStateWithLifecycle()
	val selectedAll by viewModel.visible.collectAsStateWithLifecycle()
	// Raised when the user tries to deselect the last selected app
	val visibleState = rememberSaveable { mutableStateOf(false) }
	// One host state is shared by the effect below and by the onNext branch, so both kinds of
	// snackbar go through the same queue.
	val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
	// Resolved here during composition because stringResource cannot be called inside the effect.
	val title = stringResource(StringRes.lastAppDeselectMessage)
	// Plain remember, so unlike visibleState an open dialog is not restored after the screen is
	// recreated.
	val pendingState = remember { mutableStateOf(false) }

	// Keyed on mode too, so switching mode on the same instance reports the screen again.
	LaunchedEffect(Unit, mode) {
		CrashReporter.trackScreen(context, "Change selection screen ${mode.name}", "ComposeMainActivity")
	}

	// Restarts whenever the flag changes, so setting it to true shows the message, and the reset
	// to false restarts the effect with nothing to do.
	LaunchedEffect(visibleState.value) {
		when (mode) {
			SelectionMode.ChangeSelection -> {
				if (visibleState.value) {
					snackbarHostState.showSnackbar(title)
					// showSnackbar suspends until the snackbar is dismissed, so the flag stays
					// true meanwhile and further taps cause no recomposition and no extra
					// snackbar.
					visibleState.value = false
				}
			}
			SelectionMode.InitialSelection -> {
				if (visibleState.value) {
					// A Toast does not suspend, so the flag is cleared at once.
					Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
					visibleState.value = false
				}
			}
		}
	}

	Surface(
		modifier = Modifier.fillMaxSize()
	) {
		ChangeSelectionContent(
			mode = mode,
			navController = navController,
			dialogState = pendingState,
			apps = apps,
			items = items,
			visibleState = visibleState,
			viewModel = viewModel,
			selectedAll = selectedAll,
			scope = scope,
			context = context,
			snackbarHostState = snackbarHostState,
			modifier = Modifier.fillMaxSize()
		)
	}
}

@Composable
private fun ChangeSelectionContent(
	mode: SelectionMode,
	navController: NavHostController,
	dialogState: MutableState<Boolean>,
	apps: List<ChatApplication>,
	items: List<ChatApplication>,
	visibleState: MutableState<Boolean>,
	viewModel: app.apps.AppListViewModel2,
	selectedAll: Boolean,
	scope: CoroutineScope,
	context: Context,
	snackbarHostState: androidx.compose.material3.SnackbarHostState,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// Only ChangeSelection gets a back action, which calls navigateUp.
		when (mode) {
			SelectionMode.ChangeSelection -> {
				val topTitle = stringResource(StringRes.changeSelectionTitle)
				CustomTopAppBar(
					title = topTitle,
					onBack = { navController.navigateUp() }
				)
			}
			SelectionMode.InitialSelection -> {
				val welcomeTitle = stringResource(StringRes.initialSelectionTitle)
				CenteredTopAppBar(title = welcomeTitle)
			}
		}

		// The dialog shows while the flag is true, and dismissing it clears the flag.
		if (dialogState.value) {
			AskForUpgradeDialog(
				text = stringResource(StringRes.selectionNotAllowedMessage),
				onDismiss = { dialogState.value = false }
			)
		}

		ChatAppsChipsRow(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp)
				.padding(top = 8.dp)
				.animateContentSize(),
			apps = apps
		)

		if (items.isEmpty()) {
			Box(
				modifier = Modifier.fillMaxSize(),
				contentAlignment = Alignment.Center
			) {
				LoadingDots(dotSize = DotSize.Medium)
			}
		} else {
			Box(
				modifier = Modifier
					.fillMaxSize()
					.padding(vertical = 8.dp),
				contentAlignment = Alignment.TopStart
			) {
				ChatAppsGridListContent(
					modifier = Modifier.fillMaxSize(),
					chatApps = items,
					onItemClick = { item ->
						if (item.isSelected && apps.size == 1) {
							visibleState.value = true
						} else {
							viewModel.openApp(item)
						}
					},
					onNext = { title, desc ->
						if (selectedAll) {
							viewModel.saveSetting(title, desc)
						} else {
							when (mode) {
								SelectionMode.ChangeSelection -> dialogState.value = true
								// showSnackbar suspends, so it runs in the scope from showAction,
								// and context.getString is used because this lambda runs outside
								// composition.
								SelectionMode.InitialSelection -> scope.launch {
									snackbarHostState.showSnackbar(
										context.getString(StringRes.selectionNotAllowedMessage)
									)
								}
							}
						}
					}
				)
				// Declared after the grid inside the Box, so it is drawn above the grid at the
				// bottom centre.
				androidx.compose.material3.SnackbarHost(
					hostState = snackbarHostState,
					modifier = Modifier.align(Alignment.BottomCenter)
				)
			}
		}
	}
}
