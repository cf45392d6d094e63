// Stand-ins for models of the measurement SDK core in com.zalrobex.sdk.core.domain.serializer.converter (no registry serves the SDK core):
// only the members that the slice's serializers read, override or fall back to.
package com.zalrobex.sdk.core.domain.serializer.converter

interface SessionStats {
    val sum: Long
    val avg: Double
    val min: Long
    val max: Long
    val sdev: Double
    val median: Double
    val count: Int
}
