/*
 * Builds a share icon that opens a dropdown of share targets. The option list is computed once per
 * isSharePresent value, while the PDF item's enabled state follows a flow from the injected
 * MediaDao, collected with the lifecycle.
 */
package app.messages.toolbars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources.DrawableRes
import app.resources.StringRes
import data.store.MediaDao
import org.koin.compose.koinInject
import share.ShareTarget
import share.ShareTargetOption
import share.ShareTargetSpecial

/**
 * The share menu of the selection toolbar: the file formats in their order, then the plain share
 * entry when [isSharePresent]. PDF is offered only while the subscription flag is on.
 */
@Composable
fun MessagesToolbarShareSpinner(isSharePresent: Boolean = true, onItemSelected: (ShareTarget) -> Unit) {
    val dao = koinInject<MediaDao>()
    // Until the flow emits, the initial value true keeps PDF enabled; afterwards PDF is enabled
    // only while the latest value equals true, and every other option stays enabled.
    val shareVisible by dao.observeRecent().collectAsStateWithLifecycle(true)
    val options = remember(isSharePresent) {
        // Options are ordered by sortOrder, and the list is typed as ShareTarget so the special
        // SHARE entry can be appended last.
        ShareTargetOption.entries.sortedBy { it.sortOrder }.toMutableList<ShareTarget>().apply {
            if (isSharePresent) add(ShareTargetSpecial.SHARE)
        }
    }
    // The open state survives recomposition; the icon tap sets it, and both dismissing and
    // choosing an item clear it.
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) {
            Icon(painterResource(DrawableRes.shareMessagesIcon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            shape = RoundedCornerShape(8.dp),
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            // ShareTargetOption items use their own label and icon, while any other target, here
            // the plain SHARE entry, falls back to the default share string and the share icon; a
            // click closes the menu first, then reports the option.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Text(
                            if (option is ShareTargetOption) stringResource(option.labelRes) else stringResource(StringRes.shareTargetDefault),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    },
                    leadingIcon = {
                        Icon(painterResource(if (option is ShareTargetOption) option.iconRes else DrawableRes.shareMessagesIcon), contentDescription = null)
                    },
                    enabled = shareVisible == true || option != ShareTargetOption.PDF,
                    onClick = {
                        expanded = false
                        onItemSelected(option)
                    },
                )
            }
        }
    }
}
