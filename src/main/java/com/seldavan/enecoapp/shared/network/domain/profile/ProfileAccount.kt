/*
 * Deserializable account record within a profile, made up mostly of nullable flags with null
 * defaults, plus derived checks on its profile type and a parsed next charge date. The anonymous
 * extension yields a copy with both addresses replaced.
 */
package com.seldavan.enecoapp.shared.network.domain.profile

import com.seldavan.enecoapp.shared.network.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Returns a new copy in which only the two address fields are swapped for their anonymous form. A
 * null address stays null, and all other fields are kept.
 */
val ProfileAccount.anonymous: ProfileAccount
    get() = copy(address = address?.anonymous,
        correspondenceAddress = correspondenceAddress?.anonymous
    )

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
    val hasServiceContract: Boolean? = null,
    val bankAccount: Bankaccount? = null,
    val canInsertReadings: Boolean? = null,
    val hasActiveMitaNex: Boolean? = null,
    val meterDetails: List<ProfileMeterDetail> = emptyList(),
    val hasSmartHeat: Boolean? = null,
    val hasDynamicPricing: Boolean? = null,
    @SerialName("productTypesDetails")
    val _productTypesDetails: List<ProductTypesDetail>? = null
) {
    // Only active energy customers may change their installment amount.
    val canModifyInstallmentAmount: Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY

    // The date part of the timestamp, before any 'T'.
    fun getNextChargeDate(): LocalDate? {
        // A null string yields null, but a non-null value whose leading part is not an ISO
        // yyyy-MM-dd date makes parse throw rather than return null.
        return nextChargeDateStr?.let { dateString ->
            LocalDate.parse(dateString.substringBefore('T'))
        }
    }

    // Offboarding accounts still get the report, unlike canModifyInstallmentAmount, which allows
    // ACTIVE_ENERGY only.
    val shouldShowEnergyReport: Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY
                || customerProfileType == CustomerProfileType.OFFBOARDING
}
