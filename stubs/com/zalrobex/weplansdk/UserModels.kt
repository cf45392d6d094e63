// Stand-ins for the measurement SDK core's account and SIM models and the data-source contracts
// that the slice's user database implements (com.zalrobex.weplansdk; no registry serves the SDK
// core): only the members that the slice overrides or calls.
package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity
import com.zalrobex.utils.date.GarmedexDate

enum class CoverageType(val value: Int) {
    COVERAGE_UNKNOWN(-1), COVERAGE_OFF(0), COVERAGE_LIMITED(1), COVERAGE_ON(2), COVERAGE_NULL(3);

    companion object {
        fun fromValue(value: Int): CoverageType = values().firstOrNull { it.value == value } ?: COVERAGE_UNKNOWN
    }
}

interface AccountInfo {
    fun getGarmedexAccountId(): String
    fun getCreationDate(): GarmedexDate
}

interface AccountExtraData {
    fun getGarmedexAccountId(): String
    fun getCreationDate(): GarmedexDate
    fun getRelationLinePlanId(): String
    fun isOptIn(): Boolean
    fun isValid(): Boolean
    fun isValidOptIn(): Boolean
}

interface SubscriptionCoverage {
    fun getCellCoverage(): CoverageType
    fun getNetworkCoverage(): CoverageType
}

interface PhoneSimSubscription {
    fun getSubscriptionId(): Int
    fun getSimId(): String
    fun getCountryIso(): String
    fun getMcc(): Int
    fun getMnc(): Int
    fun getCarrierName(): String
    fun getDisplayName(): String
}

interface SimData : PhoneSimSubscription

interface SdkSim : SubscriptionCoverage {
    fun getCreationDate(): GarmedexDate
    fun getRelationLinePlanId(): String
    fun getGarmedexAccountId(): String
    fun getSubscriptionId(): Int
    fun getCountryIso(): String
    fun getMcc(): Int
    fun getMnc(): Int
    fun getCarrierName(): String
    fun getDisplayName(): String
}

interface TemporalIdInfo {
    val id: String
    val rlpId: String
    val creationDate: GarmedexDate
}

interface AccountDataSource {
    fun get(): AccountInfo?
    fun save(data: AccountInfo)
}

internal interface SimDataSource {
    fun getSimSubscriptionList(): List<SdkSimEntity>
    fun create(phoneSimSubscription: PhoneSimSubscription, accountExtraData: AccountExtraData)
    fun updateSubscriptionCoverage(sim: SdkSimEntity, subscriptionCoverageInfo: SubscriptionCoverage)
    fun updateSubscriptionId(sim: SdkSimEntity, subscriptionId: Int)
}

internal interface TemporalIdDataSource {
    fun getAll(): List<TemporalIdEntity>
    fun getAllByRlp(rlpId: String): List<TemporalIdEntity>
    fun save(temporalIdInfo: TemporalIdInfo)
    fun deleteData(elements: List<TemporalIdEntity>)
}
