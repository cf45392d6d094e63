/*
 * Shows a settings screen that lists permission-related items from PermissionViewModel and raises
 * dialogs and a runtime permission request from the view model's event streams.
 * NotificationAccessScreenUI collects the item list and three LiveData events, converted to flows,
 * as lifecycle-aware state. It also registers a multi-permission launcher and passes everything to
 * NotificationAccessContent inside a titled header. The content shows at most one battery dialog,
 * may launch the notification permission request, and renders the items, sending taps back to
 * handleAction. Permission results go through onPermissionResult, which only calls
 * hideAutoStartPrompt on the view model.
 */
package app.notificationaccess

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.batteryopt.BatteryOptimizationHelper
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.resources.StringRes
import app.settings.SubMainSettingItem
import app.ui.commons.FullSizeColumn
import app.ui.settings.SubMainScreenHeaderUi
import app.ui.settings.SubMainSettingItemUI
import org.koin.androidx.compose.koinViewModel

@Composable
fun NotificationAccessScreenUI() {
    val localContext = LocalContext.current
    // Keyed on Unit, so screen tracking runs once each time the screen enters composition rather
    // than on every recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(localContext, "Notification Access Settings Screen", "ComposeMainActivity")
    }
    val permissionViewModel = koinViewModel<PermissionViewModel>()
    val resultLauncher = permissionViewModel.items
        .collectAsStateWithLifecycle()
    // The flow is remembered per view model so that recomposition does not build a new flow and
    // restart collection; the state holds null until the first emission.
    val resultLauncher1 = remember(permissionViewModel) { permissionViewModel.batteryEvent.asFlow() }
        .collectAsStateWithLifecycle(null)
    val resultLauncher2 = remember(permissionViewModel) { permissionViewModel.autoStartEvent.asFlow() }
        .collectAsStateWithLifecycle(null)
    // The callback does not look at which permissions were granted and passes the whole map on to
    // onPermissionResult.
    val runtimePermissionState = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { it: Map<String, Boolean> ->
        onPermissionResult(permissionViewModel, it)
    }
    // Starts as false, so no permission request can be made before the first emission arrives.
    val autoStartLauncher = remember(permissionViewModel) { permissionViewModel.dismissEvent.asFlow() }
        .collectAsStateWithLifecycle(false)
    SubMainScreenHeaderUi(
        title = stringResource(StringRes.notificationAccessTitle),
        content = {
            NotificationAccessContent(
                viewModel = permissionViewModel,
                activityHost = runtimePermissionState,
                appList = resultLauncher,
                batteryOptimizationIgnored = resultLauncher2,
                notificationAccessEnabled = resultLauncher1,
                postNotificationsRequested = autoStartLauncher
            )
        }
    )
}
@Composable
fun NotificationAccessContent(
    viewModel: PermissionViewModel,
    appList: State<List<SubMainSettingItem>>,
    batteryOptimizationIgnored: State<Boolean?>,
    notificationAccessEnabled: State<Boolean?>,
    postNotificationsRequested: State<Boolean>,
    activityHost: ActivityResultLauncher<Array<String>>
) {
    val collectAsState = batteryOptimizationIgnored.value
    // Only a value of true shows a dialog, and null or false falls through. Because the branches
    // exclude each other, if both inputs are true only the first dialog is shown.
    if (collectAsState == true) {
        BatteryOptimizationHelper.BatteryOptimizationDialog(
            onDismiss = { viewModel.resetEvents() },
            onConfirm = { viewModel.openBatterySettings() }
        )
    } else if (notificationAccessEnabled.value == true) {
        BatteryOptimizationHelper.RemoveBatteryOptimizationDialog(
            onDismiss = { viewModel.resetEvents() },
            onConfirm = { viewModel.openBatterySettings() }
        )
    }

    val collectAsState1 = postNotificationsRequested.value

    // This check runs on every composition in which the value is true, and the request is made
    // only when FileShareHelper.isAtLeastTiramisu returns true.
    if (collectAsState1) {
        if (FileShareHelper.isAtLeastTiramisu()) {
            activityHost.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    // An empty list renders an empty full-size column in place of the list.
    if (appList.value.isEmpty()) {
        FullSizeColumn { }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            val apps = appList.value
            // Each row passes its open action to handleAction on the view model.
            items(apps) { item ->
                SubMainSettingItemUI(
                    modifier = Modifier.fillMaxSize(),
                    item = item,
                    onOpen = { viewModel.handleAction(it) }
                )
            }
        }
    }
}

fun onPermissionResult(
    viewModel: PermissionViewModel,
    result: Map<String, Boolean>
) {
    // The result map is never read, so granted and denied outcomes both lead to this same call.
    viewModel.hideAutoStartPrompt()
}
