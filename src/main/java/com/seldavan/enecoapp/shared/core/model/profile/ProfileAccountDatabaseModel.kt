package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class ProfileAccountDatabaseModel : EmbeddedRealmObject {

    var accountId: Int? = null

    var address: ProfileAddressDatabaseModel? = null

    var correspondenceAddress: ProfileAddressDatabaseModel? = null

    var active: Boolean? = null
    var customerProfileType: String? = null

    var nextChargeDateStr: String? = null

    var startDate: String? = null

    var endDate: String? = null

    var canRequestMeterReadingHistoryReport: Boolean? = null

    var hasRedelivery: Boolean? = null

    var hasRedeliveryCostTariff: Boolean? = null

    var hasServiceContract: Boolean? = null

    var bankAccount: BankaccountDatabaseModel? = null

    var canInsertReadings: Boolean? = null

    var hasActiveMitaNex: Boolean? = null
    /**
     * Starts as an empty list, so mapping yields an empty list rather than null when nothing is
     * stored.
     */
    var meterDetails: RealmList<ProfileMeterDetailDatabaseModel> = realmListOf()

    var hasSmartHeat: Boolean? = null

    var hasDynamicPricing: Boolean? = null

    var _productTypesDetails: RealmList<ProductTypesDetailDatabaseModel> = realmListOf()

    var lastActiveProducts: RealmList<LastActiveProductDatabaseModel> = realmListOf()
    var features: RealmList<String> = realmListOf()

    /**
     * Arguments are positional, so their order must match the ProfileAccount constructor; swapping
     * two Boolean fields would still compile but mix their values.
     */
    fun toDomainModel(): ProfileAccount = ProfileAccount(
        accountId,
        address?.toDomainModel(),
        correspondenceAddress?.toDomainModel(),
        active,
        customerProfileType?.let { CustomerProfileType.valueOf(it) },
        nextChargeDateStr,
        startDate,
        endDate,
        canRequestMeterReadingHistoryReport,
        hasRedelivery,
        hasRedeliveryCostTariff,
        hasServiceContract,
        bankAccount?.toDomainModel(),
        canInsertReadings,
        hasActiveMitaNex,
        meterDetails.map { it.toDomainModel() },
        hasSmartHeat,
        hasDynamicPricing,
        _productTypesDetails.map { it.toDomainModel() },
        lastActiveProducts.map { it.toDomainModel() },
        ListConverter<String>().toDomainModel(features)
    )
}
