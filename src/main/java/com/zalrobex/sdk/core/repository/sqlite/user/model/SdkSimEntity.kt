/*
 * Maps one SIM subscription row in the sdk_sim table. The columns cover account data, SIM data and
 * coverage. invoke fills every data column from any SdkSim and returns this. The update methods
 * change single fields in memory, and the data source saves them afterwards. Coverage is stored as
 * CoverageType integer values and converted back on each read.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model

import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.SdkSim
import com.zalrobex.weplansdk.SubscriptionCoverage
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "sdk_sim")
internal class SdkSimEntity: SdkSim, (SdkSim) -> SdkSimEntity {

    /**
     * The database generates the id; allowGeneratedIdInsert also permits inserting a row with an
     * explicit id.
     */
    @DatabaseField(allowGeneratedIdInsert = true, generatedId = true, columnName = Field.ID)
    var id: Int = 0

    // SDK Account Data ---
    @DatabaseField(columnName = Field.USER_ACCOUNT)
    private var userId: String = ""

    /**
     * Backs getRelationLinePlanId. Next to it, user_account holds the account id.
     */
    @DatabaseField(columnName = Field.SUB_ID)
    private var subId: String = ""

    /**
     * Epoch milliseconds, taken from the SdkSim creation date in invoke.
     */
    @DatabaseField(columnName = Field.CREATION_TIMESTAMP)
    private var creationTimestamp: Long = 0

    // SIM Data ---
    @DatabaseField(columnName = Field.SUBSCRIPTION_ID)
    private var subscriptionId: Int = -1

    @DatabaseField(columnName = Field.COUNTRY_ISO)
    private var countryIso: String = ""

    /**
     * Mcc and mnc are 0 until invoke copies them.
     */
    @DatabaseField(columnName = Field.MCC)
    private var mcc: Int = 0

    @DatabaseField(columnName = Field.MNC)
    private var mnc: Int = 0

    @DatabaseField(columnName = Field.CARRIER_NAME)
    private var carrierName: String = ""

    @DatabaseField(columnName = Field.DISPLAY_NAME)
    private var displayName: String = ""

    // Coverage
    @DatabaseField(columnName = Field.NETWORK_COVERAGE)
    private var networkCoverageValue: Int = CoverageType.COVERAGE_UNKNOWN.value

    /**
     * Stored as CoverageType.value. This field and the network coverage field start as
     * COVERAGE_UNKNOWN.
     */
    @DatabaseField(columnName = Field.CELL_COVERAGE)
    private var cellCoverageValue: Int = CoverageType.COVERAGE_UNKNOWN.value

    object Field {
        const val ID = "_id"
        const val USER_ACCOUNT = "user_account"
        const val SUB_ID = "sub_id"
        const val CREATION_TIMESTAMP = "creation_timestamp"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val COUNTRY_ISO = "country_iso"
        const val MCC = "mcc"
        const val MNC = "mnc"
        const val CARRIER_NAME = "carrier_name"
        const val DISPLAY_NAME = "display_name"
        const val NETWORK_COVERAGE = "network_coverage"
        const val CELL_COVERAGE = "cell_coverage"
    }

    // SDK Account Data
    override fun getCreationDate(): GarmedexDate = GarmedexDate(creationTimestamp)
    /**
     * The relation line plan id comes from the sub_id column, not from a column with a matching
     * name.
     */
    override fun getRelationLinePlanId(): String = subId
    override fun getGarmedexAccountId(): String = userId

    // SIM Data
    override fun getSubscriptionId(): Int = subscriptionId
    override fun getCountryIso(): String = countryIso
    override fun getMcc(): Int = mcc
    override fun getMnc(): Int = mnc
    override fun getCarrierName(): String = carrierName
    override fun getDisplayName(): String = displayName

    // Coverage
    override fun getCellCoverage(): CoverageType = CoverageType.fromValue(cellCoverageValue)
    /**
     * Converts the stored integer each call; invoke or updateSubscriptionCoverageInfo write the
     * values.
     */
    override fun getNetworkCoverage(): CoverageType = CoverageType.fromValue(networkCoverageValue)

    /**
     * Overwrites every data column, leaving only id, from the given SdkSim. With
     * SqlSdkSimDataSource.SimParsed both coverage values come in as COVERAGE_UNKNOWN.
     */
    override fun invoke(sim: SdkSim): SdkSimEntity {
        this.userId = sim.getGarmedexAccountId()
        this.subId = sim.getRelationLinePlanId()
        this.creationTimestamp = sim.getCreationDate().millis

        this.subscriptionId = sim.getSubscriptionId()
        this.countryIso = sim.getCountryIso()
        this.mcc = sim.getMcc()
        this.mnc = sim.getMnc()
        this.carrierName = sim.getCarrierName()
        this.displayName = sim.getDisplayName()
        this.networkCoverageValue = sim.getNetworkCoverage().value
        this.cellCoverageValue = sim.getCellCoverage().value

        return this
    }

    /**
     * Changes only the in-memory value; the caller has to save the entity.
     */
    fun updateCarrierName(carrierName: String) {
        this.carrierName = carrierName
    }

    /**
     * Both coverage columns are replaced together from one SubscriptionCoverage.
     */
    fun updateSubscriptionCoverageInfo(subscriptionCoverage: SubscriptionCoverage) {
        networkCoverageValue = subscriptionCoverage.getNetworkCoverage().value
        cellCoverageValue = subscriptionCoverage.getCellCoverage().value
    }

    /**
     * subscriptionId holds -1 until invoke or this method sets it.
     */
    fun updateSubscriptionId(subscriptionId: Int) {
        this.subscriptionId = subscriptionId
    }
}
