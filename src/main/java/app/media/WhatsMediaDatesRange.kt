package app.media

data class WhatsMediaDatesRange(
  private val startTimeStamp: Long = 0,
  private val endTimeStamp: Long = 0,
) {

  fun getStartTimeStamp(): Long = startTimeStamp

  fun getEndTimeStamp(): Long = endTimeStamp

  /**
   * Both bounds must be positive. The default of 0 to 0 means no range has been loaded yet.
   */
  fun isValid(): Boolean {
    return startTimeStamp > 0 && endTimeStamp > 0
  }
}
