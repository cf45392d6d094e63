/*
 * A full-screen prompt asking for a permission. It centres a title that explains the need above a
 * button that starts the request. The button's label defaults to the shared grant-permission
 * string. The caller handles the click, so the actual permission request happens outside this
 * function.
 */
@file:JvmName("AskForPermissionColumnKt")

package app.media.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringRes
import app.statuses.ui.RequestPermissionButton

/** The permission prompt: a centred title (why the permission is needed) above a request button. */
@Composable
fun AskForPermissionColumn(
    modifier: Modifier = Modifier,
    title: String,
    buttonText: String = stringResource(StringRes.grantPermission),
    onButtonClick: () -> Unit,
) {
    Surface {
        // The caller's modifier gets fillMaxSize, so the centred content sits in the middle of all
        // the space given to the prompt.
        Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 36 dp side padding keeps long titles away from the edges, and centred alignment
            // keeps wrapped lines centred too.
            Text(
                title,
                Modifier.padding(horizontal = 36.dp),
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(16.dp))
            // The click goes straight to onButtonClick. Nothing here checks or records whether the
            // permission was granted.
            RequestPermissionButton(title = buttonText, onClick = onButtonClick)
        }
    }
}
