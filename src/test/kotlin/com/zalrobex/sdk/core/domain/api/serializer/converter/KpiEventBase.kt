/*
 * Supplies the base event for the KPI serializer tests by reading fixed JSON through
 * PhoneCallEventualDatableInfoSerializer. The cell appears both as the event's cell and as the
 * cell environment's primary cell. The service state can be replaced through the parameter, which
 * defaults to data_radio 14 with data_coverage 2. Each call parses again and returns a new event.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.google.gson.GsonBuilder
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo

/**
 * Private to this file. The ci 99 and the location's latitude 40.4 below are the values the KPI
 * tests expect.
 */
private const val cellJson = """{"type":4,"identity":{"source":1,"mcc":214,"mnc":7,"ci":99,"pci":301,"tac":2801,"earfcn":6300},
        "signalStrength":{"source":2,"dbm":-95,"rsrp":-95,"rsrq":-11}}"""

/**
 * The state that KPI events of the tests share, read by the slice's own event reader: an LTE cell
 * (ci 99) as the primary cell, a location, LTE data with coverage, and a device snapshot.
 */
internal fun kpiEventBase(serviceState: String = """{"data_radio":14,"data_coverage":2}"""): PhoneCallEventualDatableInfo =
    GsonBuilder()
        .registerTypeAdapter(PhoneCallEventualDatableInfo::class.java, PhoneCallEventualDatableInfoSerializer())
        .create()
        .fromJson(
            """{"timestamp":1700000000000,"timezone":"UTC","cell":$cellJson,"cellEnvironment":{"primaryCell":$cellJson},
            "location":{"latitude":40.4,"longitude":-3.7,"timestamp":1700000000000,"isValid":true},
            "serviceState":$serviceState,"dataConnectivity":{"transport":1},"processStatus":{},
            "device":{"timestamp":1700000000000,"deviceUpMillis":5000,"memory":{"available":10,"total":20,"threshold":5,
            "low":false},"storage":{"total":64},"cpu":{"coreList":[]},"battery":{"capacity":80},"idle":{"deep":true}}}""",
            PhoneCallEventualDatableInfo::class.java
        )
