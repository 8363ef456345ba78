/*
 * Converts a ProfileAccount into a ProfileAccountNetworkModel. Plain flags, ids and date strings
 * are copied as they are. Nested address, profile-type and bank-account objects go through their
 * own toNetworkModel extensions and stay null when missing. List fields are always handed on as
 * lists.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProfileAccount.toNetworkModel(): ProfileAccountNetworkModel {
    // Each right-hand name reads the receiver's property, because a local is not in scope inside
    // its own initializer.
    val accountId: Int? = accountId

    val address: ProfileAddressNetworkModel? = address?.toNetworkModel()

    val correspondenceAddress: ProfileAddressNetworkModel? = correspondenceAddress?.toNetworkModel()

    val active: Boolean? = active

    val customerProfileType: CustomerProfileTypeNetworkModel? =
        customerProfileType?.toNetworkModel()

    val nextChargeDateStr: String? = nextChargeDateStr

    val startDate: String? = startDate

    val endDate: String? = endDate

    val canRequestMeterReadingHistoryReport: Boolean? = canRequestMeterReadingHistoryReport

    val hasRedelivery: Boolean? = hasRedelivery

    val hasRedeliveryCostTariff: Boolean? = hasRedeliveryCostTariff

    val hasServiceContract: Boolean? = hasServiceContract

    val accountBankAccount: BankaccountNetworkModel? = bankAccount?.toNetworkModel()

    val canInsertReadings: Boolean? = canInsertReadings

    val hasActiveMitaNex: Boolean? = hasActiveMitaNex

    // Every meter detail is converted one by one, so the result keeps the source order and length.
    val meterDetails: List<ProfileMeterDetailNetworkModel> =
        meterDetails.map(ProfileMeterDetail::toNetworkModel)

    val hasSmartHeat: Boolean? = hasSmartHeat

    val hasDynamicPricing: Boolean? = hasDynamicPricing

    // A null product-type list becomes an empty list, so the network model never receives null
    // here.
    val productTypesDetails: List<ProductTypesDetailNetworkModel> =
        _productTypesDetails?.map(ProductTypesDetail::toNetworkModel) ?: emptyList()

    // The same null-to-empty rule applies to the last active products.
    val lastActiveProductsTypes: List<LastActiveProductNetworkModel> =
        lastActiveProducts?.map(LastActiveProduct::toNetworkModel) ?: emptyList()

    val features = features

    // Arguments are positional, so this order must match the constructor's parameters. Moving one
    // could silently swap same-typed Booleans or date strings.
    return ProfileAccountNetworkModel(
        accountId,
        address,
        correspondenceAddress,
        active,
        customerProfileType,
        nextChargeDateStr,
        startDate,
        endDate,
        canRequestMeterReadingHistoryReport,
        hasRedelivery,
        hasRedeliveryCostTariff,
        hasServiceContract,
        accountBankAccount,
        canInsertReadings,
        hasActiveMitaNex,
        meterDetails,
        hasSmartHeat,
        hasDynamicPricing,
        productTypesDetails,
        lastActiveProductsTypes,
        features,
    )
}
