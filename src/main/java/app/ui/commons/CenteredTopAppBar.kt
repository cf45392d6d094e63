package app.ui.commons

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A top bar with its title centred and no back action (Kotlin source of CenteredTopAppBar.java). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CenteredTopAppBar(title: String) {
    CenterAlignedTopAppBar(title = { Text(title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleLarge) })
}
