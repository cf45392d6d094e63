// Stand-in for the measurement SDK core's wifi provider table (no registry serves the SDK core; no
// file of the slice holds it): the columns that SqliteWifiProviderDataSource queries and the
// provider details that WifiData reports, under the column names of the SDK's schema steps.
package com.zalrobex.sdk.core.repository.sqlite.sdk.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.zalrobex.weplansdk.WifiProvider

@DatabaseTable(tableName = "wifi_provider")
class WifiProviderEntity : WifiProvider {

    @DatabaseField(generatedId = true, columnName = "_id")
    private var id: Int = 0

    @DatabaseField(columnName = "wifi_bssid")
    override var wifiBssid: String = ""
        private set

    @DatabaseField(columnName = "private_ip")
    override var privateIp: String = ""
        private set

    @DatabaseField(columnName = "provider_name")
    override var providerName: String = ""
        private set

    @DatabaseField(columnName = "asn")
    override var asn: String = ""
        private set

    @DatabaseField(columnName = "hasIpv6Support")
    override var supportsIpv6: Boolean = false
        private set

    @DatabaseField(columnName = "expires_at")
    override var expiresAt: Long = 0L
        private set

    /** This row filled with the provider's values. */
    operator fun invoke(data: WifiProvider): WifiProviderEntity = apply {
        wifiBssid = data.wifiBssid
        privateIp = data.privateIp
        providerName = data.providerName
        asn = data.asn
        supportsIpv6 = data.supportsIpv6
        expiresAt = data.expiresAt
    }
}
