/*
 * Holds one voice note's nullable metadata and formats its duration and modification time for
 * display, returning an empty string whenever the needed value or the formatter's result is null.
 */
package app.media

import android.content.Context
import android.net.Uri
import app.media5.DurationFormatter
import app.media5.TimeUtilsKt
import com.taldelia.nobluetick.R

data class VoiceNoteData(
  val name: String?,
  val size: Long?,
  val dateModified: Long?,
  val uri: Uri?,
  private val duration: Long?,
) : AdData {

  fun formatDuration(context: Context): String {
    // A null duration returns before any string resources are read.
    val safeDuration = duration ?: return ""
    return DurationFormatter.formatDuration(
      safeDuration,
      context.getString(R.string.duration_hours),
      context.getString(R.string.duration_minutes),
      context.getString(R.string.duration_seconds),
    )
      .orEmpty()
  }

  fun formatDateModified(isTwentyFourHoursTimeFormat: Boolean): String {
    return if (isTwentyFourHoursTimeFormat) {
      dateModified?.let(TimeUtilsKt::formatDateTimeWithSeconds)
    } else {
      dateModified?.let(TimeUtilsKt::formatDateTimeWithSeconds12Hour)
    }.orEmpty()
  }
}
