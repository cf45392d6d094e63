/*
 * Enumerates report categories, each tied to a string resource; entries returns them in
 * declaration order.
 */
package app.problem

import androidx.annotation.StringRes
import com.taldelia.nobluetick.R

/**
 * The kinds of problem a user can report, each with the label that the report screen shows.
 */
enum class ProblemType(@StringRes val labelRes: Int) {
    MessagesNotSaved(R.string.problem_messages_not_saved),
    RequestFeature(R.string.problem_request_feature),
    Another(R.string.problem_another)
}
