/*
 * Renders the chat apps settings page. It records a screen view once and gets a ChatAppsViewModel
 * from Koin, scoped to the current ViewModelStoreOwner. It then collects the view model's item
 * list with lifecycle awareness. ChatAppsContent shows a loading indicator until that list has
 * items, then lists each item in a LazyColumn. Each row's click goes back to the view model's
 * handleAction along with the NavController.
 */
package settings.ui.chatapps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.compose.material3.Card
import app.settings.SubMainSettingItem
import app.nav.NavHostProvider.LocalNavController
import org.koin.compose.viewmodel.koinViewModel
import app.media5.CrashReporter
import com.taldelia.nobluetick.R
import app.ui.settings.SubMainScreenHeaderUi
import app.ui.settings.SubMainSettingItemUI
import ui.indicators.DotSize
import ui.indicators.LoadingDots

@Composable
fun ChatAppSettingsScreen() {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // Keyed on Unit, so the tracking call runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) { CrashReporter.trackScreen(context, "Chat apps settings", "ComposeMainActivity") }

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // koinViewModel needs an owner to scope the view model to, so without one the screen throws
    // IllegalStateException through error() and does not try to build it.
    if (viewModelStoreOwner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    val viewModel: ChatAppsViewModel =
        koinViewModel(viewModelStoreOwner = viewModelStoreOwner)
    
    // Collection pauses while the lifecycle is below STARTED, and each new list from the view
    // model recomposes the content below.
    val apps by viewModel.apps.collectAsStateWithLifecycle()

    SubMainScreenHeaderUi(
        title = stringResource(R.string.chat_apps_title)
    ) {
        ChatAppsContent(
            apps = apps,
            viewModel = viewModel,
            navController = navController
        )
    }
}

@Composable
private fun ChatAppsContent(
    apps: List<SubMainSettingItem>,
    viewModel: ChatAppsViewModel,
    navController: NavController
) {
    // An empty list means the data is still loading. The view model starts with an empty list and
    // every update publishes three items, so this branch only shows before the first snapshot
    // arrives.
    if (apps.isEmpty()) {
        Card {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { LoadingDots(dotSize = DotSize.Medium) }
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            addChatAppItems(
                apps = apps,
                viewModel = viewModel,
                navController = navController
            )
        }
    }
}

private fun LazyListScope.addChatAppItems(
    apps: List<SubMainSettingItem>,
    viewModel: ChatAppsViewModel,
    navController: NavController
) {
    // Each row forwards its action together with navController, so the choice of destination is
    // made in the view model and not here.
    items(apps) { app ->
        SubMainSettingItemUI(
            item = app
        ) { action -> viewModel.handleAction(action, navController) }
    }
}
