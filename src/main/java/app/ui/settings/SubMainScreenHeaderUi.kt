/*
 * Puts sub-screen content under a top bar. The NavController comes from the composition local that
 * NavHostProvider exposes.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nav.NavHostProvider
import app.ui.commons.CustomTopAppBar

/**
 * A settings sub-screen: the top bar with its title (back pops the screen), then the content.
 * Kotlin source of SubMainScreenHeaderUiKt.java (its compiled copy).
 */
@Composable
fun SubMainScreenHeaderUi(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The controller is read once per composition from whatever nav host is in scope.
    val navController = NavHostProvider.getLocalNavController().current
    Column(modifier = Modifier.fillMaxWidth()) {
        // Back pops a single entry from that controller, returning to the previous destination.
        CustomTopAppBar(title = title, onBack = { navController.popBackStack() })
        content()
    }
}
