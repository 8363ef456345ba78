/*
 * Models one energy product decoded from a serialized payload and derives display data from it.
 * Kotlinx serialization fills the constructor fields, and construction then merges the three rate
 * lists, resolves the product and energy type, and sets up label properties that each read from
 * the content list through LabelDelegate. Start and end dates stay as strings and become UTC
 * calendar dates only when read. The anonymous extension goes through copy, which runs the
 * constructor again, so every derived field is rebuilt from the copied values.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults (accountId, agreementId, description, duration, indefinite, isActive,
 * type) must be present in the payload or decoding fails; every other field falls back to null or
 * false when absent.
 */
@Serializable
data class Product(
    val id: Int? = null,
    val accountId: Int,
    val agreementId: Int,
    val content: List<Label>? = null,
    val contractDescription: String? = null,
    val contractLabel: String? = null,
    @SerialName("description") val productDescription: String,
    val disclaimer: String? = null,
    val discounts: List<ProductRateDetails>? = null,
    @SerialName("duration") val durationInMonths: Int,
    val mitaNexContent: List<Label>? = null,
    val gridOperatorDescription: String? = null,
    val gridOperatorLabel: String? = null,
    val gridOperatorName: String? = null,
    val hasMaintenance: Boolean = false,
    val indefinite: Boolean,
    val isAccountHybrid: Boolean? = null,
    val isActive: Boolean,
    val isServiceProduct: Boolean? = null,
    val meters: List<Meter>? = null,
    val nextChargeDate: String? = null,
    val priceDeterminationDate: String? = null,
    val standingCharges: List<ProductRateDetails>? = null,
    val standingChargesDescription: String? = null,
    val standingChargesLabel: String? = null,
    @SerialName("startDate") val startDateStr: String? = null,
    @SerialName("endDate") val endDateStr: String? = null,
    val type: ProductType,
    val unitRates: List<ProductRateDetails>? = null,
    val unitRatesDescription: String? = null,
    val unitRatesLabel: String? = null,
) : java.io.Serializable {

    // Serialized, but left out of equals, hashCode, toString and copy
    val allProductRates: List<ProductRateDetails> = unitRates.orEmpty() + standingCharges.orEmpty() + discounts.orEmpty()
    /**
     * Resolved once at construction from type. It is declared before energyType because property
     * initializers run in declaration order and energyType reads it; swapping the two would leave
     * energyType null on every product.
     */
    val productType: ProductTypeEnum? = type.productNameEnum.productType
    /**
     * Null whenever productType is null, so callers must handle a product that has no energy type.
     */
    val energyType: EnergyType? = productType?.energyType

    // Product info
    val productInfoEnddateTitle: String? get() = if (indefinite) productInfoEnddateInfiniteTitle else productInfoEnddateFixedTitle
    /**
     * Like the title getter above it, this is evaluated on every read: indefinite true selects the
     * infinite label and false selects the fixed one. The four private labels below are reachable
     * only through these two getters.
     */
    val productInfoEnddateBody: String? get() = if (indefinite) productInfoEnddateInfiniteBody else productInfoEnddateFixedBody
    /**
     * Every delegated label from here to the end of the list is built over the content list passed
     * to the constructor; mitaNexContent is read by none of them.
     */
    private val productInfoEnddateFixedTitle: String? by LabelDelegate(content)
    private val productInfoEnddateFixedBody: String? by LabelDelegate(content)
    private val productInfoEnddateInfiniteTitle: String? by LabelDelegate(content)
    private val productInfoEnddateInfiniteBody: String? by LabelDelegate(content)
    val productInfoVariablecostsTitle: String? by LabelDelegate(content)
    val productInfoVariablecostsBody: String? by LabelDelegate(content)
    val productDynamicPricingInfoVariablecostsTitle: String? by LabelDelegate(content)
    val productDynamicPricingInfoVariablecostsBody: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableMarketprice: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableMarketpriceExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableCommercialprice: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableCommercialpriceExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableTax: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableSupplyCosts: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableSupplyCostsExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableMaintenanceCosts: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableMaintenanceCostsExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxReduction: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxReductionExplanation: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableVariableCostsTitle: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableFixedCostsTitle: String? by LabelDelegate(content)
    val productDynamicPricingInfoTableTitle: String? by LabelDelegate(content)
    val productInfoFixedcostsTitle: String? by LabelDelegate(content)
    val productInfoFixedcostsBody: String? by LabelDelegate(content)
    val productDynamicPricingInfoFixedcostsTitle: String? by LabelDelegate(content)
    val productDynamicPricingInfoFixedcostsBody: String? by LabelDelegate(content)
    val productInfoSmartmeterTitle: String? by LabelDelegate(content)
    val productInfoSmartmeterBody: String? by LabelDelegate(content)
    val productInfoConventionalmeterTitle: String? by LabelDelegate(content)
    val productInfoConventionalmeterBody: String? by LabelDelegate(content)
    val productInfoNetbeheerderTitle: String? by LabelDelegate(content)
    val productInfoNetbeheerderBody: String? by LabelDelegate(content)
    val productInfoPricecapTitle: String? by LabelDelegate(content)
    val productInfoPricecapDescription: String? by LabelDelegate(content)
    val productInfoPricecapSubtext: String? by LabelDelegate(content)

    /**
     * Parsed again on every read, not cached. The string is read as an Instant and reduced to its
     * UTC calendar date, so an instant at 23:30 UTC keeps that UTC day even where local clocks
     * already show the next day. A null string, or a null from safeParse, gives a null date.
     */
    val startDate: LocalDate?
        get() = startDateStr
            ?.let { Instant.safeParse(it) }
            ?.toLocalDateTime(TimeZone.UTC)
            ?.date

    /**
     * Uses the same conversion as startDate, so a null result can mean either a missing endDateStr
     * or a string that safeParse rejected; callers cannot tell these two cases apart.
     */
    val endDate: LocalDate?
        get() = endDateStr
            ?.let { Instant.safeParse(it) }
            ?.toLocalDateTime(TimeZone.UTC)
            ?.date

    /**
     * True only when both flags hold. Because hasMaintenance defaults to false, a payload without
     * that field never counts as an active maintenance product.
     */
    fun isActiveMaintenanceProduct(): Boolean {
        return isActive && hasMaintenance
    }
}

// Masks the identifying numbers; all other fields keep their values.
val Product.anonymous: Product
    get() = copy(
        id = this.id?.let { 99999 },
        accountId = 99999,
    )
