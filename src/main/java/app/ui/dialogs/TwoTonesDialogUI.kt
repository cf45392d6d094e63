package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.rating.RatingDialogListener
import app.ui.commons.VerticalSpace
import com.taldelia.nobluetick.R

/**
 * A dialog in two tones: a title row with a close icon, the caller's content, and two equal buttons
 * split by a divider. The close icon and the dismiss button call [RatingDialogListener.onDismiss];
 * the confirm button calls [RatingDialogListener.onNeverClick], which the delete dialogs answer.
 */
@Composable
fun TwoTonesDialogUI(
    listener: RatingDialogListener,
    title: String,
    dismissText: String,
    confirmText: String,
    content: @Composable () -> Unit,
    dismissColor: Color = MaterialTheme.colorScheme.onSurface,
    confirmColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    Dialog(onDismissRequest = listener::onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(Modifier.fillMaxWidth()) {
                Surface(Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
                    Row(
                        Modifier.fillMaxWidth().padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            title,
                            Modifier.weight(1f).padding(start = 8.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        IconButton(listener::onDismiss) {
                            Icon(painterResource(R.drawable.ic_close), null, Modifier.size(24.dp))
                        }
                    }
                }
                VerticalSpace(height = 16.dp)
                Surface(Modifier.padding(horizontal = 16.dp)) { content() }
                VerticalSpace(height = 16.dp)
                HorizontalDivider(Modifier.fillMaxWidth(), Dp.Hairline, MaterialTheme.colorScheme.outline)
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(IntrinsicSize.Max),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Button(
                        listener::onDismiss,
                        Modifier.weight(1f),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = dismissColor),
                    ) { Text(dismissText, style = MaterialTheme.typography.labelLarge) }
                    VerticalDivider(Modifier.fillMaxHeight(), Dp.Hairline, MaterialTheme.colorScheme.outline)
                    Button(
                        listener::onNeverClick,
                        Modifier.weight(1f),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary, contentColor = confirmColor),
                    ) { Text(confirmText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge) }
                }
            }
        }
    }
}
