// Stand-ins for the measurement SDK core's analytics events and their upload request
// (com.zalrobex.weplansdk; no registry serves the SDK core): the members that the slice's local
// and remote analytics serializers read or build.
package com.zalrobex.weplansdk

import com.zalrobex.utils.date.GarmedexDate

enum class EventParamType(val code: String) {
    Unknown("unknown"), StringValue("string"), LongValue("long");

    companion object {
        fun fromCode(code: String): EventParamType = values().firstOrNull { it.code == code } ?: Unknown
    }
}

sealed class EventParam(val type: EventParamType, val key: String, val value: Any) {
    class StringParam(key: String, value: String) : EventParam(EventParamType.StringValue, key, value)
    class LongParam(key: String, value: Long) : EventParam(EventParamType.LongValue, key, value)
}

interface AnalyticsEvent {
    val name: String
    val params: List<EventParam>
    val date: GarmedexDate
}

interface AnalyticsUserProperty {
    val name: String
    val value: String
}

interface AnalyticsRequest {
    val appInstanceId: String
    val userId: String?
    val userProperties: List<AnalyticsUserProperty>
    val events: List<AnalyticsEvent>
    val nonPersonalizedAds: Boolean
}
