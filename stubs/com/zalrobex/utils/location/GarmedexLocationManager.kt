// Stand-in for the measurement SDK's location manager (com.zalrobex.utils.location; no registry
// serves the SDK core). The SDK's location work is not rebuilt: there is nothing to set up.
package com.zalrobex.utils.location

import android.content.Context

object GarmedexLocationManager {
    fun initDependencies(context: Context) {}
}
