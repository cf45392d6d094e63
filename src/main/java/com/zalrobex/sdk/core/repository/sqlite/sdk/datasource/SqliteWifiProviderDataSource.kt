/*
 * Stores and looks up WifiProvider records in an ORMLite-backed SQLite table through the dao
 * inherited from SdkDataOrmLiteBasicDataSource. A save converts the domain object to a
 * WifiProviderEntity first, while queries hand the entities back directly as WifiProvider. Queries
 * sort by _id descending, so the highest id comes first. The query and delete methods swallow
 * SQLException and fall back to null, an empty list or no change.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.weplansdk.WifiProvider
import com.zalrobex.weplansdk.WifiProviderDataSource
import java.sql.SQLException

internal class SqliteWifiProviderDataSource(context: Context):
    SdkDataOrmLiteBasicDataSource<WifiProviderEntity>(context, WifiProviderEntity::class.java), WifiProviderDataSource {

    override fun save(data: WifiProvider) {
        val entity = WifiProviderEntity().invoke(data)
        saveRaw(entity)
    }

    override fun deleteAll() {
        try {
            dao.deleteBuilder().delete()
        } catch (e: SQLException) { }
    }

    override fun deleteExpired() {
        try {
            val builder = dao.deleteBuilder()
            // Only rows with this exact bssid and an expires_at before now are removed; rows with
            // any other bssid stay, however old.
            builder.where()
                .eq("wifi_bssid", "02:00:00:00:00:00")
                .and()
                .lt("expires_at", GarmedexDateUtils.nowMillis())

            builder.delete()
        } catch (e: SQLException) { }

    }

    override fun getByBssid(bssid: String): WifiProvider? {
        try {
            val where = dao
                .queryBuilder()
                .orderBy("_id", false)
                .where()

            where.eq("wifi_bssid", bssid)

            // With the descending _id order, a bssid stored several times yields the row with the
            // highest _id.
            return where.queryForFirst()
        } catch (e: SQLException) { }
        return null
    }

    override fun getUnknownWifiProviderByIp(ip: String): WifiProvider? {
        try {
            val where = dao
                .queryBuilder()
                .orderBy("_id", false)
                .where()

            where.eq("private_ip", ip)
                .and()
                .eq("wifi_bssid", "02:00:00:00:00:00")
            return where.queryForFirst()
        } catch (e: SQLException) { }
        return null
    }

    fun getAll(): List<WifiProvider> {
        return try {
            val builder = dao
                .queryBuilder()
                .orderBy("_id", false)

            builder.query()
        } catch (e: SQLException) {
            listOf()
        }
    }
}
