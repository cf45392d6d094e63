package app.ui.commons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/**
 * Top bar of height 64 containing a navigation button, a title that takes the remaining width, and
 * caller-supplied actions. Kotlin source of CustomTopAppBarKt.java (its compiled copy).
 */
@Composable
fun CustomTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    fontWeight: FontWeight = FontWeight.Medium,
    elevation: Dp = 6.dp,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(64.dp),
        shadowElevation = elevation,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) {
                Icon(painterResource(DrawableRes.navigationIcon), contentDescription = null)
            }
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
                fontWeight = fontWeight,
                style = titleStyle,
            )
            actions()
        }
    }
}
