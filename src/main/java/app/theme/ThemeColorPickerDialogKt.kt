/*
 * Shows a dialog where the user picks a base color on a harmony wheel and a harmony mode, previews
 * the palette built from them, and confirms it. ThemeColorPickerDialog keeps the picked color and
 * mode in Compose state, and each change of either passes getColors of the current color to
 * ColorViewModel.postColors. The view model's colorsLiveData then flows back into ColorsRow.
 * Confirm hands the list to requestColors only while themeFlags is true and otherwise calls the
 * permissions callback.
 */
package app.theme

import android.graphics.Color
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media5.CrashReporter
import app.ui.commons.VerticalSpace
import com.godaddy.android.colorpicker.HsvColor
import com.godaddy.android.colorpicker.harmony.ColorHarmonyMode
import com.godaddy.android.colorpicker.harmony.HarmonyColorPicker
import org.koin.androidx.compose.koinViewModel
import ui.spinner.CustomSpinner

@Composable
fun ThemeColorPickerDialog(onDismiss: () -> Unit, onAskPermissionsRequest: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(Unit) { CrashReporter.trackScreen(context, "New theme request dialog", "ComposeMainActivity") }
    val colorViewModel: ColorViewModel = koinViewModel()
    // Starts from blue converted to HSV with full alpha, and is remembered so recomposition does
    // not reset the picker.
    val initialColor = remember {
        val hsv = FloatArray(3)
        Color.colorToHSV(ComposeColor.Blue.toArgb(), hsv)
        HsvColor(hsv[0], hsv[1], hsv[2], 1.0f)
    }
    var currentColor by remember { mutableStateOf(initialColor) }
    // Stays false until the LiveData emits, so Confirm asks for permissions until the view model
    // reports true.
    val colorShown by colorViewModel.themeFlags.asFlow().collectAsStateWithLifecycle(false)
    // Starts empty, so the row shows gray placeholders until the first postColors result arrives.
    val generatedColors by colorViewModel.colorsLiveData.asFlow().collectAsStateWithLifecycle(emptyList())
    var currentMode by remember { mutableStateOf(ColorHarmonyMode.SHADES) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                if (colorShown) {
                    // Uses the list read at the last recomposition, and requestColors runs even
                    // when that list is empty. Nothing is posted until the user moves the wheel or
                    // changes the mode, so confirming first keeps the dialog open.
                    colorViewModel.requestColors(generatedColors)
                    if (generatedColors.isNotEmpty()) {
                        onDismiss()
                    }
                } else onAskPermissionsRequest()
            }) { Text("Confirm") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpace(height = 8.dp)
                // Changing the mode rebuilds the palette from the current color right away,
                // because onColorChanged fires only when the color itself moves.
                ModesSpinner(currentMode) { mode ->
                    currentMode = mode
                    colorViewModel.postColors(currentColor.getColors(mode))
                }
                VerticalSpace(height = 8.dp)
                ColorsRow(generatedColors)
                VerticalSpace(height = 16.dp)
                // The callback reads currentMode through the state delegate, so a new color uses
                // the mode selected at that moment.
                HarmonyColorPicker(
                    modifier = Modifier.size(250.dp),
                    harmonyMode = currentMode,
                    color = currentColor,
                    showBrightnessBar = true,
                    onColorChanged = {
                        currentColor = it
                        colorViewModel.postColors(it.getColors(currentMode))
                    }
                )
            }
        }
    )
}

@Composable
fun ColorsRow(
    generatedColors: List<ComposeColor>
) {
    Surface {
        // The crossfade is keyed only on whether colors exist, so it fades over 1000 ms between
        // placeholders and a palette. Swaps from one non-empty palette to another instead animate
        // per box in ColorBox.
        Crossfade(targetState = generatedColors.isNotEmpty(), animationSpec = tween(1000)) { hasColors ->
            if (hasColors) {
                Row {
                    generatedColors.forEach { ColorBox(color = it) }
                }
            } else {
                Row {
                    // Four fixed gray boxes stand in for the palette while the list is empty.
                    repeat(4) { ColorBox(color = ComposeColor.Gray) }
                }
            }
        }
    }
}

@Composable
fun ColorBox(
    color: ComposeColor
) {
    // The fill eases toward each new target over 250 ms when the palette changes.
    val animatedColor by animateColorAsState(targetValue = color, animationSpec = tween(250))
    val shape = RoundedCornerShape(8.dp)
    val modifier = Modifier
        .padding(horizontal = 2.dp)
        .background(animatedColor, shape)
    val borderWidth = 0.5.dp
    // The border uses the target color, not the animated one. Any box whose color equals Gray,
    // generated or not, takes the outline color below.
    var borderColor = color
    // Placeholder boxes get the theme's outline color instead of their own
    if (color == ComposeColor.Gray) {
        borderColor = MaterialTheme.colorScheme.outline
    }
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .size(24.dp)
    )
}

@Composable
fun ModesSpinner(
    selectedMode: ColorHarmonyMode,
    onSelect: (ColorHarmonyMode) -> Unit
) {
    // Keeps only three modes, in the enum's declared order, and is computed once per composition.
    val modes = remember {
        ColorHarmonyMode.values()
            .filter { it == ColorHarmonyMode.ANALOGOUS || it == ColorHarmonyMode.SHADES || it == ColorHarmonyMode.MONOCHROMATIC }
    }
    CustomSpinner(
        items = modes,
        selectedItemContent = { _: Modifier ->
            Text(selectedMode.name)
        },
        itemContent = { mode: ColorHarmonyMode ->
            Text(mode.name)
        },
        onSelect = { onSelect(it) }
    )
}
