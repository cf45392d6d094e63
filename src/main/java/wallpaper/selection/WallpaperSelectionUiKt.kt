/*
 * Shows the wallpaper picker screen and wires its item list to PickerViewModel and
 * StoragePermissionHelper, both supplied by Koin. Tapping an item selects it and deleting a
 * gallery item goes to submitEntry. Tapping add follows a three-way gate. When the view-model's
 * enabled flag is false, an upgrade dialog opens. When all storage permissions are granted, a
 * system image picker opens. Otherwise a permission request is made, and if its callback finds
 * every permission granted it opens the picker itself. A picked image's URI is passed to
 * onUriPicked.
 */
package wallpaper.selection

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.taldelia.nobluetick.R
import app.media5.CrashReporter
import app.permission.StoragePermissionHelper
import app.permission.launchPermissionRequest
import app.permission.rememberPermissionsLauncher
import app.permission.rememberPermissionsState
import app.picker.PickerViewModel
import app.ui.dialogs2.AskForUpgradeDialog
import app.ui.settings.SubMainScreenHeaderUi
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import wallpaper.WallpaperSource

@Composable
fun WallpaperSelectionUi() {
    val context = LocalContext.current
    // With the Unit key, the effect runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        CrashReporter.trackScreen(context, "Wallpaper selection screen", "ComposeMainActivity")
    }
    val pickerViewModel: PickerViewModel = koinViewModel()
    val storagePermissionHelper: StoragePermissionHelper = koinInject()
    val uiState by pickerViewModel.state.collectAsStateWithLifecycle()
    val permissionState by
        rememberPermissionsState(*storagePermissionHelper.getPermissions().toTypedArray())
    // The add action reads this flag each time it runs, so the gate follows the latest value the
    // flow emits.
    val isPermissionRequested by
        pickerViewModel.enabled.collectAsStateWithLifecycle()
    var showDialog by remember { mutableStateOf(false) }
    // This is declared before permissionsLauncher because that launcher's result callback uses it
    // to open the picker once access is granted.
    val pickImageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult = {
            onPickerResult(pickerViewModel, it)
        })
    val permissionsLauncher =
        rememberPermissionsLauncher(onResult = {
            onPermissionsResult(storagePermissionHelper, pickImageLauncher, it)
        })
    val title: String =
        stringResource(R.string.wallpaper_selection_title)
    val options = storagePermissionHelper.getPermissions().toTypedArray()
    SubMainScreenHeaderUi(title, content = {
        if (showDialog) {
            AskForUpgradeDialog(onDismiss = {
                showDialog = false
            })
        }
        ItemsList(
            list = { uiState.list },
            selectedItem = { uiState.selectedWallpaper },
            clickItem = { selectItem(pickerViewModel, it) },
            addItem = {
                if (!isPermissionRequested) {
                    showDialog = true
                } else {
                    // The permission state is checked at tap time, so a permission granted earlier
                    // skips the request and goes straight to the picker.
                    if (permissionState.isAllGranted) {
                        pickImageLauncher.launch(createPickImageIntent())
                    } else {
                        // The request passes the helper's whole permission list, the same list the
                        // granted check above uses.
                        launchPermissionRequest(permissionsLauncher, *options)
                    }
                }
            },
            deleteItem = { onItemAction(pickerViewModel, it) },
        )
    })
}

fun onPickerResult(pickerViewModel: PickerViewModel, result: ActivityResult) {
    // A cancelled pick or any other code than RESULT_OK leaves the view-model untouched.
    if (result.resultCode != Activity.RESULT_OK) {
        return
    }
    // An OK result with no intent data, or with no URI, passes null to onUriPicked.
    pickerViewModel.onUriPicked(result.data?.data)
}

fun onPermissionsResult(storagePermissionHelper: StoragePermissionHelper, pickImageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, it: Map<String, Boolean>) {
    it.forEach({ (key, value) ->
        value as Boolean
    })
    // If any permission is denied, nothing else happens, and the next tap on add asks for
    // permission again.
    if (storagePermissionHelper.allGranted(it)) {
        pickImageLauncher.launch(createPickImageIntent())
        return
    }
    return
}

fun selectItem(pickerViewModel: PickerViewModel, it: WallpaperSource) {
    pickerViewModel.selectChoice(it)
}

fun onItemAction(pickerViewModel: PickerViewModel, it: WallpaperSource.WallpaperFromGallery) {
    pickerViewModel.submitEntry(it)
}

fun createPickImageIntent(): Intent {
    // ACTION_PICK with an image MIME type asks the system for one image, whose URI comes back as
    // the result intent's data.
    return Intent(Intent.ACTION_PICK).apply {
        type = "image/*"
    }
}
