// Stand-in for the measurement SDK's clock helper (com.zalrobex.utils.date; no registry serves the
// SDK core): the current time in epoch millis; init keeps nothing.
package com.zalrobex.utils.date

import android.content.Context

object GarmedexDateUtils {
    fun init(context: Context) {}

    fun nowMillis(): Long = System.currentTimeMillis()
}
