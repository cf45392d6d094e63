/*
 * Shows a permission list backed by PermissionsViewModel and lets the user open the system flow
 * for each entry. Tapping a row first records its type as selected in the view model, then opens
 * the matching flow: notification-listener settings, a post-notification request, or an
 * instructions dialog that leads into the battery-optimization request. Every launcher result
 * calls refreshPermissionStatus, so the list's granted states are re-read from the system after
 * each flow returns. The header layout depends on source. A check mark fades in below the list
 * while the anySelected flow emits true.
 */
package app.onboarding.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.batteryopt.BatteryOptimizationHelper
import app.permission.rememberPermissionsLauncher
import app.nav.LocalNavController
import app.onboarding.childs.AnimatedCheckMarkWrapper
import app.onboarding.childs.PermissionItemView
import app.onboarding2.PermissionType
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.rating.RatingDialogListener
import app.resources.StringRes
import app.ui.commons.CustomTopAppBar
import app.ui.commons.VerticalSpace
import app.ui.commons.FirebaseTrackScreen
import app.ui.commons.FullSizeColumn
import app.ui.dialogs2.BatteryOptimizationInstructionsDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun PermissionsPage(source: String) {
    // Putting source into the screen name keeps each entry point in its own tracking bucket.
    FirebaseTrackScreen(screenName = "Permission page from $source")
    val coroutineScope = rememberCoroutineScope()
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so the list and the
    // selection survive recomposition and configuration changes.
    val viewModel: PermissionsViewModel = koinViewModel()
    val postNotificationPermission: PostNotificationPermission = koinInject()
    val navController = LocalNavController.current

    // UI State
    val permissions by viewModel.items.collectAsStateWithLifecycle()
    // Compared against each row's type to highlight it; null means no row is highlighted, which is
    // what onDismiss restores.
    val currentPermission by viewModel.selected.collectAsStateWithLifecycle()
    // Despite the name, this value drives the check-mark Crossfade below, not the battery dialog,
    // which uses isDialogShown.
    val showDialog by viewModel.anySelected.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Launchers for Permissions
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The activity result is ignored; status is re-queried instead, because the user may
            // grant or deny anything while in the settings screen.
            viewModel.refreshPermissionStatus()
        }
    // Uses the same refresh callback, so runtime permission requests update the list exactly like
    // settings-screen round trips.
    val multiplePermissionsLauncher =
        rememberPermissionsLauncher { viewModel.refreshPermissionStatus() }

    // Dialog State
    var isDialogShown by remember { mutableStateOf(false) }

    // Main UI
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            // Dialog UI
            if (isDialogShown) {
                // Only reachable through the BatteryOptimization row. Its visibility is local
                // remembered state, so it is not restored after the page leaves composition.
                BatteryOptimizationInstructionsDialog(
                    listener = object : RatingDialogListener {
                        // Hides the dialog before starting the request. Routing through
                        // permissionLauncher means returning from the system screen triggers the
                        // same refresh as the other flows.
                        override fun onNeverClick() {
                            isDialogShown = false
                            BatteryOptimizationHelper.requestIgnore(
                                context = context,
                                launcher = permissionLauncher,
                            )
                        }

                        // No system flow ran, so the selection is cleared to stop the row from
                        // staying highlighted.
                        override fun onDismiss() {
                            isDialogShown = false
                            viewModel.setSelectedPermission(selectedPermission = null)
                        }
                    },
                )
            }

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Permission UI
                if (source == "Settings") {
                    // Settings variant: a top bar whose back action pops the nav stack, followed
                    // by left-aligned description text.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        CustomTopAppBar(
                            title = stringResource(StringRes.permissions_title),
                            onBack = { navController.popBackStack() },
                        )
                        Text(
                            text = stringResource(StringRes.permissions_description),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                } else {
                    // Onboarding variant with no back button, where the centred title and
                    // description sit between two 64 dp spacers.
                    VerticalSpace(height = 64.dp)
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(StringRes.permissions_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(
                            text = stringResource(StringRes.permissions_description),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        VerticalSpace(height = 64.dp)
                    }
                }

                // Takes the remaining height under the header, so the list scrolls while the
                // header stays fixed.
                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp).fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // A row is highlighted only when its type equals currentPermission. For
                    // example, after tapping NLS only the NLS row shows as selected until another
                    // tap or a dismiss changes it.
                    items(permissions) { item ->
                        PermissionItemView(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            isSelected = item.type == currentPermission,
                            onClick = {
                                viewModel.setSelectedPermission(selectedPermission = item.type)
                                when (item.type) {
                                    // Selection was set just before this launch, so the row is
                                    // already highlighted while the settings screen is open.
                                    PermissionType.NLS ->
                                        permissionLauncher.launch(NotificationAccessChecker.settingsIntent())
                                    // Both launchers are passed, and the request call chooses
                                    // between them. Either result path ends in
                                    // refreshPermissionStatus.
                                    PermissionType.PostNotification ->
                                        postNotificationPermission.requestPostNotificationPermission(
                                            coroutineScope,
                                            permissionLauncher,
                                            multiplePermissionsLauncher,
                                        )
                                    // No launch happens here; the user must pass through the
                                    // instructions dialog first, and its onNeverClick starts the
                                    // actual request.
                                    PermissionType.BatteryOptimization -> isDialogShown = true
                                }
                            },
                        )
                    }
                }

                // Show check icon, fading between the hidden and shown states
                Crossfade(
                    targetState = showDialog,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    label = "",
                ) { visible ->
                    if (visible) {
                        // Padding is applied inside the Crossfade, so the 32 dp gap only takes
                        // space while the mark is visible.
                        AnimatedCheckMarkWrapper(
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 32.dp),
                        )
                    }
                }
            }
        },
    )
}
