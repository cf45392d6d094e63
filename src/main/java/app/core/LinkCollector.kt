/*
 * flush only forwards to BottomSheetController.dismiss and returns its result.
 */
package app.core

import vq.BottomSheetController

/** Ends the chat options' work: closes the main screen's bottom sheet that holds them ([BottomSheetController]). */
object LinkCollector {
    fun flush() = BottomSheetController.dismiss()
}
