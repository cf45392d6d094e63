/*
 * Runs the user database's data sources on a Robolectric context. Temporal ids are saved, filtered
 * by their rlp id and deleted as a group. An account row and a SIM row are written and read back,
 * and the SIM's coverage starts unknown until it is updated.
 */
package com.zalrobex.sdk.core.repository.sqlite.user

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.AccountExtraData
import com.zalrobex.weplansdk.AccountInfo
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.PhoneSimSubscription
import com.zalrobex.weplansdk.SubscriptionCoverage
import com.zalrobex.weplansdk.TemporalIdInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataSourcesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every id gets the same creation date, so only the ulid and the rlp id tell them apart.
     */
    private fun temporalId(ulid: String, rlp: String) = object : TemporalIdInfo {
        override val id = ulid
        override val rlpId = rlp
        override val creationDate = GarmedexDate(1_000L)
    }

    @Test
    fun temporalIdsAreStoredQueriedByLineAndDeleted() {
        val source = SqlTemporalIdDataSource(context)
        source.save(temporalId("u1", "lineA"))
        source.save(temporalId("u2", "lineB"))
        // A second id on lineA, saved after one on lineB, to check that filtering and order hold.
        source.save(temporalId("u3", "lineA"))

        val lineA = source.getAllByRlp("lineA")
        // Only the lineA ids come back, in the order they were saved.
        assertEquals(listOf("u1", "u3"), lineA.map { it.id })
        assertEquals(1_000L, lineA.first().creationDate.millis)

        // Deleting the filtered list leaves just the lineB id.
        source.deleteData(lineA)
        assertEquals(listOf("u2"), source.getAll().map { it.id })
    }

    @Test
    fun accountAndSimRowsKeepTheirValues() {
        val accounts = SqlSdkAccountDataSource(context)
        accounts.save(object : AccountInfo {
            override fun getGarmedexAccountId() = "acc-1"
            override fun getCreationDate() = GarmedexDate(42L)
        })
        // get() takes no key and gives back the stored account.
        assertEquals("acc-1", accounts.get()?.getGarmedexAccountId())
        assertEquals(42L, accounts.get()?.getCreationDate()?.millis)

        val sims = SqlSdkSimDataSource(context)
        // One SIM row is built from the subscription and the account data together: mcc comes from
        // the first, the relation line plan id from the second.
        sims.create(
            object : PhoneSimSubscription {
                override fun getSubscriptionId() = 3
                override fun getSimId() = "sim"
                override fun getCountryIso() = "es"
                override fun getMcc() = 214
                override fun getMnc() = 7
                override fun getCarrierName() = "Carrier"
                override fun getDisplayName() = "Work"
            },
            object : AccountExtraData {
                override fun getGarmedexAccountId() = "acc-1"
                override fun getCreationDate() = GarmedexDate(42L)
                override fun getRelationLinePlanId() = "line-1"
                override fun isOptIn() = true
                override fun isValid() = true
                override fun isValidOptIn() = true
            }
        )
        val sim = sims.getSimSubscriptionList().single()
        assertEquals(214, sim.getMcc())
        assertEquals("line-1", sim.getRelationLinePlanId())
        // A new SIM row has unknown coverage until updateSubscriptionCoverage is called.
        assertEquals(CoverageType.COVERAGE_UNKNOWN, sim.getCellCoverage())

        // Cell and network coverage are updated separately, and each keeps its own value on the
        // next read.
        sims.updateSubscriptionCoverage(sim, object : SubscriptionCoverage {
            override fun getCellCoverage() = CoverageType.COVERAGE_ON
            override fun getNetworkCoverage() = CoverageType.COVERAGE_LIMITED
        })
        val updated = sims.getSimSubscriptionList().single()
        assertEquals(CoverageType.COVERAGE_ON, updated.getCellCoverage())
        assertEquals(CoverageType.COVERAGE_LIMITED, updated.getNetworkCoverage())
    }
}
