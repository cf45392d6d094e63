// Stand-in for the measurement SDK core's Android version checks (no registry serves the SDK core).
package com.zalrobex.sdk.core.repository.identity.device

import android.os.Build

object OSVersionUtils {
    fun isGreaterOrEqualThanLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    fun isGreaterOrEqualThanNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    fun isGreaterOrEqualThanPie(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    fun isGreaterOrEqualThanQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    fun isGreaterOrEqualThanT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
