/*
 * Opens the system chooser to share a plain-text string.
 */
package app.media5

import android.content.Context
import android.content.Intent

/** Hands [text] to the system share sheet. */
fun Context.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The new-task flag lets this run from a Context that is not an Activity.
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
