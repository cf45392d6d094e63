/*
 * Lists the units and their labels. Both companion lists follow declaration order, so index i of
 * getUnitLabels names the unit at index i of getUnitValues; for example, index 1 is Days.
 */
package app.notify2

import android.content.Context
import com.taldelia.nobluetick.R

/**
 * The unit of an auto-delete period; its name is what the settings store keeps.
 */
enum class TimeUnit2(val labelRes: Int) {
    Hours(R.string.time_unit_hours),
    Days(R.string.time_unit_days),
    Months(R.string.time_unit_months);

    companion object {
        fun getUnitValues(): List<TimeUnit2> = entries

        fun getUnitLabels(context: Context): List<String> = entries.map { context.getString(it.labelRes) }
    }
}
