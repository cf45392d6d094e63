package app.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Kotlin source of CommonsKt.java (its compiled copy): small layout helpers shared by the screens.

@Composable
fun VerticalSpace(modifier: Modifier = Modifier, height: Dp) {
    Spacer(modifier.height(height))
}

// A transparent full-width divider, so it takes `space` of height.
@Composable
fun HorizontalSpace(space: Dp) {
    HorizontalDivider(thickness = space, color = Color.Transparent)
}

@Composable
fun HorizontalSpace(modifier: Modifier = Modifier, width: Dp) {
    Spacer(modifier.width(width))
}

// A column filling the screen with its content centred.
@Composable
fun FullSizeColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
