/*
 * Describes one customer account as received from the backend, where every flag is nullable and
 * most fields default to null when absent, and adds getters for profile-type checks and the charge
 * date; the anonymous extension hides its addresses.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Replaces only the two addresses; every other field, including bankAccount, is copied unchanged.
 */
public val ProfileAccount.anonymous: ProfileAccount
    get() = copy(
        address = address?.anonymous,
        correspondenceAddress = correspondenceAddress?.anonymous
    )

/**
 * profileFeatures is transient and built from features at construction, each string mapped to the
 * first ProfileFeature entry with an equal value and unmatched strings dropped;
 * customerProfileType defaults to UNKNOWN but an explicit null stays null.
 */
@Serializable
data class ProfileAccount(
    val accountId: Int?,
    val address: ProfileAddress? = null,
    val correspondenceAddress: ProfileAddress? = null,
    val active: Boolean? = null,
    val customerProfileType: CustomerProfileType? = CustomerProfileType.UNKNOWN,
    @SerialName("nextChargeDate")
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
    val meterDetails: List<ProfileMeterDetail> = listOf(),
    val hasSmartHeat: Boolean? = null,
    val hasDynamicPricing: Boolean? = null,
    val features: List<String> = listOf(),
    @SerialName("productTypesDetails")
    val _productTypesDetails: List<ProductTypesDetail>? = null,
    val lastActiveProducts: List<LastActiveProduct>? = null,
    @Transient
    val profileFeatures: List<ProfileFeature> = features.mapNotNull { v -> ProfileFeature.entries.firstOrNull { it.value == v} },
) {
    // Only ACTIVE_ENERGY allows it; OFFBOARDING, UNKNOWN and a null type all give false.
    val canModifyInstallmentAmount: Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY

    // Date part of nextChargeDateStr, taken before the 'T' time separator.
    val nextChargeDate: LocalDate? get() = nextChargeDateStr?.substringBefore('T')?.toLocalDate()

    // Determines if the energy report needs to be shown.
    val shouldShowEnergyReport: Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY ||
                customerProfileType == CustomerProfileType.OFFBOARDING
}
