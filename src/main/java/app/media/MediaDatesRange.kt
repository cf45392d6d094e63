/*
 * A start and end timestamp pair that counts as usable only when both are above zero.
 */
package app.media

data class MediaDatesRange(
  val startTimeStamp: Long = 0,
  val endTimeStamp: Long = 0,
) {

  /**
   * Both bounds must be positive. The default of 0 to 0 means no range has been loaded yet.
   */
  fun isValid(): Boolean {
    return startTimeStamp > 0 && endTimeStamp > 0
  }
}
