/*
 * Keeps SIM subscriptions in the sdk_sim table of the user database. create wraps a phone
 * subscription and account data in SimParsed, copies that into a new SdkSimEntity and saves it.
 * The update methods change a loaded entity in place and save it again. Read failures come back as
 * an empty list.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.AccountExtraData
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.PhoneSimSubscription
import com.zalrobex.weplansdk.SdkSim
import com.zalrobex.weplansdk.SimData
import com.zalrobex.weplansdk.SimDataSource
import com.zalrobex.weplansdk.SubscriptionCoverage

internal class SqlSdkSimDataSource(
    context: Context
) : SimDataSource, UserOrmLiteBasicDataSource<SdkSimEntity>(context, SdkSimEntity::class.java) {

    /**
     * Any exception gives an empty list, so callers cannot tell an empty table from a failed
     * query.
     */
    override fun getSimSubscriptionList(): List<SdkSimEntity> {
        return try {
            dao.queryBuilder().query()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /**
     * SdkSimEntity.invoke reads every SdkSim getter of the SimParsed wrapper into the new entity
     * before saveRaw stores it.
     */
    override fun create(
        phoneSimSubscription: PhoneSimSubscription,
        accountExtraData: AccountExtraData
    ) {
        saveRaw(SdkSimEntity()
            .invoke(SimParsed(
                phoneSimSubscription,
                accountExtraData
            ))
        )
    }

    /**
     * The caller's entity is changed in place first, so it matches the saved row afterwards.
     */
    override fun updateSubscriptionCoverage(
        sim: SdkSimEntity,
        subscriptionCoverageInfo: SubscriptionCoverage
    ) {
        sim.updateSubscriptionCoverageInfo(subscriptionCoverageInfo)
        saveRaw(sim)
    }

    /**
     * The same in-place change and save as above, applied to the subscription id only.
     */
    override fun updateSubscriptionId(sim: SdkSimEntity, subscriptionId: Int) {
        sim.updateSubscriptionId(subscriptionId)
        saveRaw(sim)
    }

    /**
     * Combines the two inputs into one SdkSim: account getters forward to accountExtraData and SIM
     * getters forward to phoneSimSubscription. This lets SdkSimEntity.invoke read all of them from
     * a single object.
     */
    class SimParsed(
        private val phoneSimSubscription: PhoneSimSubscription,
        private val accountExtraData: AccountExtraData

    ): SimData, AccountExtraData, SdkSim {

        // SDK Account Data
        override fun getGarmedexAccountId(): String = accountExtraData.getGarmedexAccountId()
        override fun getCreationDate(): GarmedexDate = accountExtraData.getCreationDate()
        override fun getRelationLinePlanId(): String = accountExtraData.getRelationLinePlanId()
        override fun isOptIn(): Boolean = accountExtraData.isOptIn()
        override fun isValid(): Boolean = accountExtraData.isValid()
        override fun isValidOptIn(): Boolean = accountExtraData.isValidOptIn()

        // SIM Data
        override fun getSubscriptionId(): Int = phoneSimSubscription.getSubscriptionId()
        override fun getSimId(): String = phoneSimSubscription.getSimId()
        override fun getCountryIso(): String = phoneSimSubscription.getCountryIso()
        override fun getMcc(): Int = phoneSimSubscription.getMcc()
        override fun getMnc(): Int = phoneSimSubscription.getMnc()
        override fun getCarrierName(): String = phoneSimSubscription.getCarrierName()
        override fun getDisplayName(): String = phoneSimSubscription.getDisplayName()


        // Coverage
        override fun getCellCoverage(): CoverageType = CoverageType.COVERAGE_UNKNOWN
        /**
         * Both coverage values are fixed at COVERAGE_UNKNOWN, so a newly created row starts with
         * unknown coverage until updateSubscriptionCoverage sets it.
         */
        override fun getNetworkCoverage(): CoverageType = CoverageType.COVERAGE_UNKNOWN

    }

}
