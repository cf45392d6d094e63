package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellSource
import com.zalrobex.weplansdk.LteCellIdentity
import com.google.gson.reflect.TypeToken
import zi.e_2
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

internal class LteCellIdentitySerializer: ItemSerializer<LteCellIdentity> {

    override fun serialize(src: LteCellIdentity?, typeOfSrc: Type, context: p_2): j_2? {
        src ?: return null

        val json = m_2()
        json.u("source", src.source.value)
        json.u("mcc", src.mcc)
        json.u("mnc", src.mnc)
        // Int.MAX_VALUE marks an unknown cell id; when it is unknown, ci, pci, tac, earfcn,
        // bandwidth and bands are all left out, so a reader falls back to Int.MAX_VALUE for each.
        if(src.ci < Int.MAX_VALUE) {
            json.u("ci", src.ci)
            json.u("pci", src.pci)
            json.u("tac", src.tac)

            //API >= 24
            if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
                // Written only on API 24 and up, so JSON from older devices has no earfcn and
                // reads back as Int.MAX_VALUE.
                json.u("earfcn", src.earfcn)
            }

            //API >= 28
            if (OSVersionUtils.isGreaterOrEqualThanPie()) {
                // Written only on API 28 and up; a missing key reads back as Int.MAX_VALUE.
                json.u("bandwidth", src.bandwidth)
            }

            // An empty band list is left out, and reading treats a missing key as an empty list.
            src.bands.takeIf { it.isNotEmpty() }?.let {
                json.s("bands", serializer.z(it, bandsType))
            }
        }
        // Null and empty operator names are both left out, so an empty name reads back as null.
        src.operatorNameShort?.let {
            if (it.isNotEmpty()) {
                json.v("operatorNameShort", it)
            }
        }
        src.operatorNameLong?.let {
            if (it.isNotEmpty()) {
                json.v("operatorNameLong", it)
            }
        }
        return json
    }

    override fun deserialize(json: j_2, typeOfT: Type, context: h_2): LteCellIdentity {
        // Throws ClassCastException if the element is not an m_2 object.
        val asJsonObject = json as m_2
        return CellIdentity(asJsonObject)
    }

    class CellIdentity(json: m_2) : LteCellIdentity {
        override val source: CellSource = json.x("source")?.let {
            CellSource.get(it.f())
        } ?: CellSource.Unknown

        /**
         * Each missing key falls back to Int.MAX_VALUE, the same sentinel that serialize skips.
         */
        private val cid: Int = json.x("ci")?.f() ?: Int.MAX_VALUE
        override val mcc: Int = json.x("mcc")?.f() ?: Int.MAX_VALUE
        override val mnc: Int = json.x("mnc")?.f() ?: Int.MAX_VALUE
        override val pci: Int = json.x("pci")?.f() ?: Int.MAX_VALUE
        override val tac: Int = json.x("tac")?.f() ?: Int.MAX_VALUE
        override val earfcn: Int = json.x("earfcn")?.f() ?: Int.MAX_VALUE
        override val bandwidth: Int = json.x("bandwidth")?.f() ?: Int.MAX_VALUE
        override val operatorNameShort: String? = json.x("operatorNameShort")?.l()
        override val operatorNameLong: String? = json.x("operatorNameLong")?.l()
        override val bands: List<Int> = if(json.A("bands")) {
            serializer.l(json.y("bands"), bandsType)
        } else {
            listOf()
        }
        override val ci: Int
            get() = cid
    }

    companion object {
        private val bandsType = object : TypeToken<List<Int>>() {}.type
        /**
         * Built on first use and shared by every serialize and deserialize call through the
         * companion.
         */
        private val serializerLazy = lazy { BandListFactory.createSerializer(emptyList()) }
        private val serializer: e_2
            get() = serializerLazy.value
    }
}
