/*
 * Converts cell identities to and from Gson JSON objects. Source, mcc and mnc are always written,
 * while the other fields depend on cid, the platform version and the operator names. Int.MAX_VALUE
 * marks an unset value in both directions: serialize skips the cell-specific block when cid holds
 * it, and GsmCellIdentity restores every absent integer key as Int.MAX_VALUE.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.GsmIdentity
import com.zalrobex.weplansdk.CellSource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class GsmCellIdentitySerializer : ItemSerializer<CellIdentity> {

    override fun serialize(src: CellIdentity, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject().apply {
            addProperty("source", src.source.value)
            addProperty("mcc", src.mcc)
            addProperty("mnc", src.mnc)

            // When cid is Int.MAX_VALUE, lac, arfcn and bsic are left out too. All of them then
            // read back as Int.MAX_VALUE, whatever lac held.
            if (src.cid < Int.MAX_VALUE) {
                addProperty("cid", src.cid)
                addProperty("lac", src.lac)
                // arfcn and bsic are written only when isGreaterOrEqualThanNougat() returns true;
                // otherwise they read back as Int.MAX_VALUE.
                if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                    addProperty("arfcn", src.arfcn)
                    addProperty("bsic", src.bsic)
                }
            }

            // Null and empty names are both omitted, so an empty string reads back as null.
            if (src.operatorNameShort?.isNotEmpty() == true) {
                addProperty("operatorNameShort", src.operatorNameShort)
            }

            if (src.operatorNameLong?.isNotEmpty() == true) {
                addProperty("operatorNameLong", src.operatorNameLong)
            }
        }
        return json
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CellIdentity {
        return GsmCellIdentity(json as JsonObject)
    }

    class GsmCellIdentity(json: JsonObject): GsmIdentity {
        /**
         * A missing source key yields CellSource.Unknown; a present one goes through
         * CellSource.fromValue.
         */
        override val source: CellSource = json["source"]?.let { CellSource.fromValue(it.asInt) } ?: CellSource.Unknown

        override val cid: Int = if (json.has("cid")) json["cid"].asInt
                else Int.MAX_VALUE
        override val lac: Int = if (json.has("lac")) json["lac"].asInt
        else Int.MAX_VALUE
        override val mcc: Int = if (json.has("mcc")) json["mcc"].asInt
        else Int.MAX_VALUE
        override val mnc: Int = if (json.has("mnc")) json["mnc"].asInt
        else Int.MAX_VALUE

        override val arfcn: Int = if (json.has("arfcn")) json["arfcn"].asInt
        else Int.MAX_VALUE

        override val bsic: Int = if (json.has("bsic")) json["bsic"].asInt
        else Int.MAX_VALUE

        override val operatorNameShort: String? = if (json.has("operatorNameShort")) json["operatorNameShort"].asString
                else null

        override val operatorNameLong: String? = if (json.has("operatorNameLong")) json["operatorNameLong"].asString
                else null
    }
}
