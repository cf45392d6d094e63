/*
 * Keeps the chosen ProblemType, the typed text and the error flag as local Compose state, and
 * watches the view model's loading LiveData. The top bar's action checks the text length, then
 * hands the type and text to ReportProblemViewModel.submitProblem. The spinner and the text field
 * report their changes back up through lambdas that write that state. A blocking progress dialog
 * covers the screen while loading is true.
 */
package screens.reportProblem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.nav.LocalNavController
import app.problem.ProblemType
import app.resources.DrawableRes
import app.resources.StringRes
import app.ui.commons.CustomTopAppBar
import app.ui.commons.VerticalSpace
import org.koin.compose.viewmodel.koinViewModel

/**
 * The whole screen: a top bar with a submit action, the problem type to pick, the description
 * field, and a loading dialog while the report is prepared.
 */
@Composable
fun ReportProblemScreen() {
    val navController = LocalNavController.current
    // koinViewModel resolves the view model through Koin for the current ViewModelStoreOwner.
    val viewModel = koinViewModel<ReportProblemViewModel>()
    // Remembered once; entries[0] below requires ProblemType to declare at least one constant.
    val entries = remember { ProblemType.entries }
    // These use plain remember, not rememberSaveable, so the chosen type, the text and the error
    // flag reset when the activity is recreated.
    var selectedType by remember { mutableStateOf(entries[0]) }
    var problemText by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }
    // asFlow turns the LiveData into a Flow. The state holds false until that flow delivers a
    // value, and collection pauses while the lifecycle is below STARTED.
    val isLoading by viewModel.loading.asFlow().collectAsStateWithLifecycle(false)

    Column(modifier = Modifier.fillMaxSize()) {
        CustomTopAppBar(
            title = stringResource(StringRes.report_problem_title),
            actions = {
                IconButton(
                    onClick = {
                        // Fewer than four characters marks the field and sends nothing.
                        if (problemText.length < 4) {
                            isError = true
                        } else {
                            // Length counts every character, so four spaces also pass, and the
                            // text is sent untrimmed. The screen itself does not navigate away
                            // after submitting.
                            viewModel.submitProblem(selectedType, problemText)
                        }
                    },
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    Icon(painterResource(DrawableRes.reportProblemIcon), contentDescription = null)
                }
            },
            onBack = { navController.navigateUp() }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(StringRes.problem_type_label))
            // The spinner keeps only its own open state; the picked type comes back through this
            // lambda.
            ProblemTypeSpinner(entries, selectedType) { selectedType = it }
        }
        VerticalSpace(height = 24.dp)
        // isError goes in as a lambda, so the flag is read inside the text field's own
        // composition.
        ProblemDescriptionTextField(problemText, { problemText = it }, { isError })
        if (isLoading == true) {
            // onDismissRequest does nothing, so back presses and outside taps leave the dialog up
            // until loading stops being true.
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
private fun ProblemTypeSpinner(entries: List<ProblemType>, selected: ProblemType, onSelected: (ProblemType) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        // Tapping the current label opens the menu; the menu closes on an outside tap or after a
        // pick.
        Text(stringResource(selected.labelRes), modifier = Modifier.clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item reports its type first and then closes the menu.
            entries.forEach { type ->
                DropdownMenuItem(
                    text = { Text(stringResource(type.labelRes)) },
                    onClick = {
                        onSelected(type)
                        expanded = false
                    }
                )
            }
        }
    }
}

@Composable
fun ProblemDescriptionTextField(text: String, onValueChange: (String) -> Unit, isError: () -> Boolean) {
    // fillMaxHeight(0.7f) takes 70 percent of the height offered to the field, and the padding
    // that follows is applied inside that size.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .padding(horizontal = 8.dp, vertical = 16.dp),
        label = { Text(stringResource(StringRes.reportProblemContentText)) },
        placeholder = { Text(stringResource(StringRes.reportProblemDialogText)) },
        isError = isError(),
        shape = RoundedCornerShape(8.dp)
    )
}
