/*
 * Represents one serialized account of a profile, with getters that derive product, capability and
 * date answers from the raw fields. Nothing is cached: each getter recomputes from the stored
 * values on every access, so hasGasAndElectricity maps the product names twice. getAnonymous
 * returns a copy with both addresses replaced by their anonymous form.
 */
package com.seldavan.enecoapp.shared.common.domain.profile

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.AccountProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileAccount(
    val accountId: Int?,
    val address: ProfileAddress? = null,
    val correspondenceAddress: ProfileAddress? = null,
    val active: Boolean? = null,
    val customerProfileType: CustomerProfileType? = CustomerProfileType.UNKNOWN,
    // Raw product type names, mapped by productTypes
    @SerialName("productTypes") val productTypesList: List<String>? = emptyList(),
    @SerialName("nextChargeDate") val nextChargeDateStr: String? = null,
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
) {

    /**
     * A null list maps to no product types; each raw name goes through AccountProductType.create.
     */
    val productTypes: List<AccountProductType>
        get() = productTypesList.orEmpty().map { AccountProductType.create(it) }

    val hasElectricity: Boolean
        get() = productTypes.any { it == AccountProductType.ELECTRICITY }

    val hasGas: Boolean
        get() = productTypes.any { it == AccountProductType.GAS }

    val hasTapWater: Boolean
        get() = productTypes.any { it == AccountProductType.TAPWATER }

    val hasWarmth: Boolean
        get() = productTypes.any { it == AccountProductType.WARMTH }

    val canModifyInstallmentAmount: Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY

    val hasGasAndElectricity: Boolean
        get() = hasGas && hasElectricity

    /**
     * A null hasRedelivery counts as no redelivery, so an electricity account with the flag
     * missing still has solar insight.
     */
    val hasSolarInsight: Boolean
        get() = hasElectricity && hasRedelivery != true

    // Only the date part before 'T' is parsed
    val nextChargeDate : LocalDate?
        get() = nextChargeDateStr?.let { LocalDate.parse(it.substringBefore('T')) }

    /**
     * OFFBOARDING accounts get the energy report but cannot modify the installment amount, which
     * needs ACTIVE_ENERGY.
     */
    val shouldShowEnergyReport : Boolean
        get() = customerProfileType == CustomerProfileType.ACTIVE_ENERGY || customerProfileType == CustomerProfileType.OFFBOARDING

}

/**
 * Every field other than the two addresses is carried over by copy, and a null address stays null.
 */
fun ProfileAccount.getAnonymous(): ProfileAccount = copy(
    address = address?.anonymous,
    correspondenceAddress = correspondenceAddress?.anonymous
)
