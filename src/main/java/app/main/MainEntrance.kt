/*
 * Builds the app's root screen. A modal nav drawer hosts a column: a weighted area with optional
 * prompts and the navigation graph, then a rating row and an optional status slot at the bottom.
 * The Boolean flags decide which optional pieces are composed on each pass. The callbacks pass
 * straight through to the prompts. MainEntrance resolves StatusActions once per dependency scope
 * and passes it down with the drawer's padding.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.StatusActions
import app.garmedex.ui.GarmedexDialogUI
import app.navdrawer.ui.MyModalNavDrawerUi
import app.navigation.AppDestination
import app.navigation2.buildNavGraph
import app.rating.RatingDialogListener
import calnerex.AskForRatingScrolledRow
import media.MediaRepository
import media.MediaSection
import org.koin.compose.currentKoinScope
import ratingprompt.RatingPrompt

/**
 * Sets up the full-size root Box and the modal nav drawer, whose content is ContentsBody.
 */
@Composable
fun MainEntrance(
    startDestinaion: AppDestination,
    mediaRepository: MediaRepository,
    shouldShowRatingDialog: Boolean,
    shouldShowWeClean: Boolean,
    statusContentSlot: Boolean,
    onRatingDialogListener: RatingDialogListener,
    onMediaBoostDialogListener: RatingDialogListener,
    onWeCleanShowInfo: () -> Unit,
    onWeCleanShowText: () -> Unit,
) {
    // Resolved from the current dependency scope, remembered per scope.
    val koinScope = currentKoinScope()
    // Keyed on the scope, so StatusActions is looked up again only when the scope object changes,
    // not on every recomposition.
    val statusActions = remember(koinScope) { koinScope.get<StatusActions>() }
    Box(modifier = Modifier.fillMaxSize()) {
        // The drawer hands its content padding to this lambda, and it reaches ContentsBody as the
        // last argument.
        MyModalNavDrawerUi(Modifier.fillMaxSize()) { padding ->
            ContentsBody(
                statusContentSlot, statusActions, shouldShowRatingDialog, onRatingDialogListener,
                mediaRepository, onMediaBoostDialogListener, shouldShowWeClean, onWeCleanShowInfo,
                onWeCleanShowText, startDestinaion, padding,
            )
        }
    }
}

/**
 * A column padded by the drawer insets: a weighted Box holding the optional prompts and the nav
 * graph, followed by the rating row and the optional status slot.
 */
@Composable
fun BoxScope.ContentsBody(
    statusContentSlot: Boolean,
    statusActions: StatusActions,
    shouldShowRatingDialog: Boolean,
    onRatingDialogListener: RatingDialogListener,
    mediaRepository: MediaRepository,
    onMediaBoostDialogListener: RatingDialogListener,
    shouldShowWeClean: Boolean,
    onWeCleanShowInfo: () -> Unit,
    onWeCleanShowText: () -> Unit,
    startDestinaion: AppDestination,
    it: PaddingValues,
) {
    // The column takes the drawer's padding first, so the background is drawn only inside the
    // padded area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(it)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 gives this Box all the height the column has left after the trailing rows.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            if (shouldShowRatingDialog) {
                // Shown only while the caller passes true. Hiding it is up to the listener's
                // owner.
                RatingPrompt(onRatingDialogListener)
            }
            // hasMedia is read on every composition, so a change there shows only after something
            // triggers recomposition.
            if (mediaRepository.hasMedia()) {
                // getMedia is called only after hasMedia has returned true on the same pass.
                MediaSection(mediaRepository.getMedia(), onMediaBoostDialogListener)
            }
            if (shouldShowWeClean) {
                // Both callbacks go to GarmedexDialogUI unchanged.
                GarmedexDialogUI(onWeCleanShowInfo, onWeCleanShowText)
            }
            // Drawn last inside the Box, so the nav graph sits above the optional prompts and
            // dialogs.
            buildNavGraph(
                Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                startDestinaion,
            )
        }
        // Always composed. Its height comes out of the space the weighted Box would otherwise
        // take.
        AskForRatingScrolledRow()
        // The status slot and its bottom padding are added only when the flag is true.
        if (statusContentSlot) {
            // Bottom padding of 16 dp separates the slot from the screen edge.
            statusActions.contentSlot(Modifier.fillMaxWidth().padding(bottom = 16.dp))
        }
    }
}
