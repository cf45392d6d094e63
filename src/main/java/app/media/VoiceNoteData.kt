package app.media

import android.content.Context
import android.net.Uri
import app.format.formatDateTimeWithSeconds
import app.format.formatDateTimeWithSeconds12Hour
import app.media5.DurationFormatter
import app.resources.StringRes

data class VoiceNoteData(
  private val name: String?,
  private val size: Long?,
  private val dateModified: Long?,
  private val uri: Uri?,
  private val duration: Long?,
) : AdData {

  fun getName(): String? = name

  fun getSize(): Long? = size

  fun getDateModified(): Long? = dateModified

  fun getUri(): Uri? = uri

  fun formatDuration(context: Context): String {
    // A null duration returns an empty string and the labels are never looked up.
    val safeDuration = duration ?: return ""
    // A null result from the formatter also becomes an empty string.
    return DurationFormatter.full(
      milliseconds = safeDuration,
      hourLabel = context.getString(StringRes.durationHours),
      minuteLabel = context.getString(StringRes.durationMinutes),
      secondLabel = context.getString(StringRes.durationSeconds),
    )
      .orEmpty()
  }

  /**
   * A null dateModified gives an empty string in either clock format.
   */
  fun formatDateModified(isTwentyFourHoursTimeFormat: Boolean): String {
    return if (isTwentyFourHoursTimeFormat) {
      dateModified?.formatDateTimeWithSeconds()
    } else {
      dateModified?.formatDateTimeWithSeconds12Hour()
    }.orEmpty()
  }
}
