package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes. Two JSON keys are
 * renamed: nextChargeDate is read into nextChargeDateStr, and productTypesDetails into
 * _productTypesDetails.
 */
@Serializable
data class ProfileAccountNetworkModel(
    val accountId: Int? = null,
    val address: ProfileAddressNetworkModel? = null,
    val correspondenceAddress: ProfileAddressNetworkModel? = null,
    val active: Boolean? = null,
    val customerProfileType: CustomerProfileTypeNetworkModel? = null,
    @SerialName("nextChargeDate") val nextChargeDateStr: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val canRequestMeterReadingHistoryReport: Boolean? = null,
    val hasRedelivery: Boolean? = null,
    val hasRedeliveryCostTariff: Boolean? = null,
    val hasServiceContract: Boolean? = null,
    val bankAccount: BankaccountNetworkModel? = null,
    val canInsertReadings: Boolean? = null,
    val hasActiveMitaNex: Boolean? = null,
    val meterDetails: List<ProfileMeterDetailNetworkModel> = emptyList(),
    val hasSmartHeat: Boolean? = null,
    val hasDynamicPricing: Boolean? = null,
    @SerialName("productTypesDetails") val _productTypesDetails: List<ProductTypesDetailNetworkModel>? = null,
    val lastActiveProducts: List<LastActiveProductNetworkModel>? = null,
    val features: List<String> = emptyList()
) {

    /**
     * Builds a new database record inside apply, setting each property from this network model.
     * The qualified this@ProfileAccountNetworkModel is needed because the bare names would refer
     * to the record's own properties.
     */
    fun toDatabaseModel(): ProfileAccountDatabaseModel {
        return ProfileAccountDatabaseModel().apply {
            this.accountId = this@ProfileAccountNetworkModel.accountId
            this.address = this@ProfileAccountNetworkModel.address?.toDatabaseModel()
            this.correspondenceAddress = this@ProfileAccountNetworkModel.correspondenceAddress?.toDatabaseModel()
            this.active = this@ProfileAccountNetworkModel.active
            // Only the profile type's name is stored, not the nested model itself.
            this.customerProfileType = this@ProfileAccountNetworkModel.customerProfileType?.name
            this.nextChargeDateStr = this@ProfileAccountNetworkModel.nextChargeDateStr
            this.startDate = this@ProfileAccountNetworkModel.startDate
            this.endDate = this@ProfileAccountNetworkModel.endDate
            this.canRequestMeterReadingHistoryReport = this@ProfileAccountNetworkModel.canRequestMeterReadingHistoryReport
            this.hasRedelivery = this@ProfileAccountNetworkModel.hasRedelivery
            this.hasRedeliveryCostTariff = this@ProfileAccountNetworkModel.hasRedeliveryCostTariff
            this.hasServiceContract = this@ProfileAccountNetworkModel.hasServiceContract
            this.bankAccount = this@ProfileAccountNetworkModel.bankAccount?.toDatabaseModel()
            this.canInsertReadings = this@ProfileAccountNetworkModel.canInsertReadings
            this.hasActiveMitaNex = this@ProfileAccountNetworkModel.hasActiveMitaNex
            // Each meter detail is converted first, and the converted list is then passed through
            // ListConverter. An empty list stays empty.
            this.meterDetails = ListConverter<ProfileMeterDetailDatabaseModel>().toDatabase(this@ProfileAccountNetworkModel.meterDetails.map { it.toDatabaseModel() })
            this.hasSmartHeat = this@ProfileAccountNetworkModel.hasSmartHeat
            this.hasDynamicPricing = this@ProfileAccountNetworkModel.hasDynamicPricing
            // A missing list becomes an empty Realm list, so the record never holds null here.
            // After this step, null and empty can no longer be told apart.
            this._productTypesDetails = this@ProfileAccountNetworkModel._productTypesDetails?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
            this.lastActiveProducts = this@ProfileAccountNetworkModel.lastActiveProducts?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
            this.features = ListConverter<String>().toDatabase(this@ProfileAccountNetworkModel.features)
        }
    }

    /**
     * Maps straight to the constructor of ProfileAccount. Nullable nested objects and lists stay
     * null instead of being replaced with defaults.
     */
    fun toDomainModel(): ProfileAccount {
        return ProfileAccount(
            accountId = accountId,
            address = address?.toDomainModel(),
            correspondenceAddress = correspondenceAddress?.toDomainModel(),
            active = active,
            customerProfileType = customerProfileType?.let { CustomerProfileType.valueOf(it.toString()) },
            nextChargeDateStr = nextChargeDateStr,
            startDate = startDate,
            endDate = endDate,
            canRequestMeterReadingHistoryReport = canRequestMeterReadingHistoryReport,
            hasRedelivery = hasRedelivery,
            hasRedeliveryCostTariff = hasRedeliveryCostTariff,
            hasServiceContract = hasServiceContract,
            bankAccount = bankAccount?.toDomainModel(),
            canInsertReadings = canInsertReadings,
            hasActiveMitaNex = hasActiveMitaNex,
            meterDetails = meterDetails.map { it.toDomainModel() },
            hasSmartHeat = hasSmartHeat,
            hasDynamicPricing = hasDynamicPricing,
            _productTypesDetails = _productTypesDetails?.map { it.toDomainModel() },
            lastActiveProducts = lastActiveProducts?.map { it.toDomainModel() },
            features = features.map { it }
        )
    }

}
