/*
 * Holds one customer account's profile data, mostly as nullable fields that default to null, and
 * derives feature enums and pricing state from it. Raw feature strings are matched to
 * ProfileFeature values at construction, and unknown strings are dropped.
 */
package com.seldavan.enecoapp.shared.core.model.profile

/**
 * profileFeatures is derived from features only when the caller omits it; copy(features = ...)
 * keeps the old profileFeatures.
 */
data class ProfileAccount(
    val accountId: Int? = null,
    val address: ProfileAddress? = null,
    val correspondenceAddress: ProfileAddress? = null,
    val active: Boolean? = null,
    val customerProfileType: CustomerProfileType? = CustomerProfileType.UNKNOWN,
    val nextChargeDateStr: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val canRequestMeterReadingHistoryReport: Boolean? = null,
    val hasRedelivery: Boolean? = null,
    val hasRedeliveryCostTariff: Boolean? = null,
    val hasServiceContract: Boolean? = null,
    val bankAccount: Bankaccount? = null,
    val canInsertReadings: Boolean? = null,
    val hasActiveMitaNex: Boolean? = null,
    val meterDetails: List<ProfileMeterDetail> = emptyList(),
    val hasSmartHeat: Boolean? = null,
    val hasDynamicPricing: Boolean? = null,
    val _productTypesDetails: List<ProductTypesDetail>? = null,
    val lastActiveProducts: List<LastActiveProduct>? = null,
    val features: List<String> = emptyList(),
    // Map rawValue strings to enums
    val profileFeatures: List<ProfileFeature> = features.mapNotNull { rawValue ->
        ProfileFeature.entries.find { it.value == rawValue }
    }
) {
    // isHybrid needs this to be true and hasDynamicPricing to be true, with a null
    // hasDynamicPricing counting as false.
    val hasNonDynamicPricingProducts: Boolean
        get() {
            // A null list gives true, but an empty list gives false because any finds no element,
            // and items with isDynamicPricing null are not counted.
            return _productTypesDetails?.let { details ->
                details.any { it.isDynamicPricing == false }
            } ?: true // Return true if null
        }

    // Computed property for hybrid state
    val isHybrid: Boolean
        get() = hasNonDynamicPricingProducts && (hasDynamicPricing ?: false)
}
