/*
 * Runs two SQLite data sources of the SDK database on a Robolectric context. The wifi provider
 * source shows that saving the same bssid twice keeps the later entry, that lookup by ip finds
 * only hidden-bssid entries, and that expiry deletes only expired hidden ones. A test entity and
 * source show how a syncable event is saved with its date and subscription, queried by time range
 * with a limit, read as the newest event and deleted.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.j256.ormlite.table.TableUtils
import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqliteWifiProviderDataSource
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.weplansdk.SdkSubscription
import com.zalrobex.weplansdk.SerializationPolicy
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.SubscriptionType
import com.zalrobex.weplansdk.ValidationContext
import com.zalrobex.weplansdk.WifiProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkDataSourcesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The asn is built from the name, so each provider's values differ.
     */
    private fun provider(bssid: String, ip: String, name: String, expiresAt: Long) = object : WifiProvider {
        override val wifiBssid = bssid
        override val privateIp = ip
        override val providerName = name
        override val asn = "AS$name"
        override val supportsIpv6 = true
        override val expiresAt = expiresAt
    }

    @Test
    fun wifiProvidersAreStoredQueriedAndExpired() {
        val source = SqliteWifiProviderDataSource(context)
        val now = GarmedexDateUtils.nowMillis()
        source.save(provider("aa:bb", "10.0.0.2", "Old", now + 60_000))
        // The same bssid again: the later save replaces the earlier one, so lookup gives "New".
        source.save(provider("aa:bb", "10.0.0.2", "New", now + 60_000))
        // This entry has a hidden bssid and is already expired, so only it can be found by ip and
        // only it goes on deleteExpired.
        source.save(provider("02:00:00:00:00:00", "10.0.0.3", "Hidden", now - 1))
        // Expired as well, but its bssid is real, so deleteExpired keeps it.
        source.save(provider("cc:dd", "10.0.0.4", "Known", now - 1))

        assertEquals("New", source.getByBssid("aa:bb")!!.providerName)
        assertEquals("Hidden", source.getUnknownWifiProviderByIp("10.0.0.3")!!.providerName)
        assertNull(source.getUnknownWifiProviderByIp("10.0.0.2"))

        // Only expired entries of wifis whose bssid is hidden go.
        source.deleteExpired()
        assertNull(source.getUnknownWifiProviderByIp("10.0.0.3"))
        assertEquals("Known", source.getByBssid("cc:dd")!!.providerName)

        source.deleteAll()
        assertTrue(source.getAll().isEmpty())
    }

    /**
     * A validation context whose value is copied into the entity by setCustomData.
     */
    private class Snapshot(override val date: GarmedexDate, val value: String) : ValidationContext {
        override fun getSimConnectionStatus(): SimConnectionStatus = SimConnectionStatus.Default.value
    }

    /**
     * Stored in its own test_event table; value is the only column beyond what SyncableEntity
     * maps.
     */
    @DatabaseTable(tableName = "test_event")
    private class TestEntity : SyncableEntity<Snapshot>() {
        @DatabaseField(columnName = "value")
        var value: String = ""
        override var serializationPolicy = SerializationPolicy.Default
        override fun setCustomData(syncableInfo: Snapshot) { value = syncableInfo.value }
    }

    /**
     * Passes the entity constructor as the factory the generic source uses to build a row for each
     * save.
     */
    private class TestSource(context: Context) : SyncableEventSdkDataOrmLiteDataSource<TestEntity, Snapshot>(context, ::TestEntity)

    @Test
    fun syncableEventsAreSavedWithTheirCommonInfoQueriedByTimeAndDeleted() {
        /**
         * The test_event table must exist before the source writes to it.
         */
        TableUtils.createTableIfNotExists(SdkDatabaseHelper.b.a(context).connectionSource, TestEntity::class.java)
        val source = TestSource(context)
        val subscription = object : SdkSubscription { override val subscriptionId = 7 }
        /**
         * Saved out of time order, so ids run c, a, b while the dates run a, b, c.
         */
        listOf(3_000L to "c", 1_000L to "a", 2_000L to "b").forEach { (millis, value) ->
            source.save(Snapshot(GarmedexDate(millis), value), subscription)
        }

        // Both bounds count; rows come oldest id first.
        assertEquals(listOf("a", "b"), source.getData(1_000L, 2_000L, 10).map { it.value })
        /**
         * Limit 1 over the whole range gives the lowest id, which is c (saved first at 3_000), not
         * the oldest date.
         */
        assertEquals(listOf("c"), source.getData(0L, 5_000L, 1).map { it.value })
        // The last event is the newest one, whatever the order it was saved in.
        val last = source.getLast()!!
        assertEquals("c", last.value)
        /**
         * The subscription id 7 is the one passed to save, stored with the common info.
         */
        assertEquals(7, last.getSubscriptionId())
        assertEquals(3_000L, last.date.millis)
        /**
         * The default SIM status stored in Snapshot reads back with subscription type Unknown.
         */
        assertEquals(SubscriptionType.Unknown, last.getSimConnectionStatus().subscriptionType)

        /**
         * The range 2_000..3_000 holds b and c, and deleteData returns the 2 rows it removed.
         */
        assertEquals(2, source.deleteData(source.getData(2_000L, 3_000L, 10)))
        assertEquals(listOf("a"), source.getData(0L, 5_000L, 10).map { it.value })
    }
}
