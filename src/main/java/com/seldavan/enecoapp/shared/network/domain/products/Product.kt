/*
 * Models one customer product as decoded from JSON, with serial names mapping keys such as
 * description, startDate and duration onto properties with other names. Building an instance
 * derives a product type and an energy type from the nested type, while the date getters parse the
 * raw date strings again on every access. All other members are text labels drawn from the
 * optional content list through LabelDelegate, grouped for an information screen and a price cap
 * screen. The end-date texts are switched by the indefinite flag, and the anonymous extension
 * copies a product with its identifiers masked.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.util.EnergyType
import com.seldavan.enecoapp.shared.network.recyclerview.RecyclerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mj.p_2
import mj.r_2

// The second constructor value is always replaced; the ids only when present.
val Product.anonymous
    get() = copy(
        id = id?.let { 99999 },
        99999,
        locationId = locationId?.let { 99999 },
        deliveryId = deliveryId?.let { 99999 }
    )

/**
 * Properties without defaults (agreementId, accountId, type, description, indefinite, duration,
 * isActive) must be present in the JSON or decoding fails, while the rest fall back to null or
 * false. The class also implements java.io.Serializable, so Java serialization only succeeds if
 * every field's runtime type is serializable too.
 */
@Serializable
data class Product(
    val id: Int? = null,
    val agreementId: Int,
    val accountId: Int,
    val type: ProductType,

    @SerialName("description")
    val productDescription: String,

    @SerialName("startDate")
    val startDateStr: String?  = null,
    @SerialName("endDate")
    val endDateStr: String?  = null,

    val indefinite: Boolean,

    @SerialName("duration")
    val durationInMonths: Int,
    val priceDeterminationDate: String?  = null,

    val isActive: Boolean,
    val deliveryId: Int?  = null,
    val locationId: Int?  = null,
    val productRate: ProductRate? = null,

    val content: List<Label>? = null,

    val isServiceProduct: Boolean = false,
    val hasMaintenance: Boolean = false
) : java.io.Serializable, RecyclerItem {
    // Evaluated once per instance at construction, unlike the date getters below.
    val productType: ProductTypeEnum? = type.productNameEnum.productType
    // Stays null whenever productType is null, because of the safe call.
    val energyType: EnergyType? = productType?.energyType

    // Nothing is cached: each access parses endDateStr again, and a null string gives null without
    // calling the parser.
    val endDate: p_2? get() = endDateStr?.let { r_2.d(it) }
    val startDate: p_2? get() = startDateStr?.let { r_2.d(it) }

    // Because hasMaintenance defaults to false, a product whose JSON lacks that flag never counts
    // here, even when it is active.
    fun isActiveMaintenanceProduct(): Boolean {
        return this.isActive && this.hasMaintenance
    }

    //region Information Screen
    val productInfoEnddateTitle: String?
        get() = if (indefinite) productInfoEnddateInfiniteTitle else productInfoEnddateFixedTitle
    // Uses the same switch as the title: indefinite true picks the infinite body and false picks
    // the fixed one, so a fixed-term product shows the fixed end-date text.
    val productInfoEnddateBody: String?
        get() = if (indefinite) productInfoEnddateInfiniteBody else productInfoEnddateFixedBody
    // These four are private and are reached only through the two switching getters above.
    private val productInfoEnddateFixedTitle by LabelDelegate(content)
    private val productInfoEnddateFixedBody by LabelDelegate(content)
    private val productInfoEnddateInfiniteTitle by LabelDelegate(content)
    private val productInfoEnddateInfiniteBody by LabelDelegate(content)
    // Every label delegate is given the same content list, which is null by default, so all label
    // text depends on the JSON supplying content.
    val productInfoVariablecostsTitle by LabelDelegate(content)
    val productInfoVariablecostsBody by LabelDelegate(content)
    val productDynamicPricingInfoVariablecostsTitle by LabelDelegate(content)
    val productDynamicPricingInfoVariablecostsBody by LabelDelegate(content)
    val productDynamicPricingInfoTableMarketprice by LabelDelegate(content)
    val productDynamicPricingInfoTableMarketpriceExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableCommercialprice by LabelDelegate(content)
    val productDynamicPricingInfoTableCommercialpriceExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableTax by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableSupplyCosts by LabelDelegate(content)
    val productDynamicPricingInfoTableSupplyCostsExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableMaintenanceCosts by LabelDelegate(content)
    val productDynamicPricingInfoTableMaintenanceCostsExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxReduction by LabelDelegate(content)
    val productDynamicPricingInfoTableTaxReductionExplanation by LabelDelegate(content)
    val productDynamicPricingInfoTableVariableCostsTitle  by LabelDelegate(content)
    val productDynamicPricingInfoTableFixedCostsTitle  by LabelDelegate(content)
    val productDynamicPricingInfoTableTitle  by LabelDelegate(content)
    val productInfoFixedcostsTitle by LabelDelegate(content)
    val productInfoFixedcostsBody by LabelDelegate(content)
    val productDynamicPricingInfoFixedcostsTitle by LabelDelegate(content)
    val productDynamicPricingInfoFixedcostsBody by LabelDelegate(content)
    val productInfoSmartmeterTitle by LabelDelegate(content)
    val productInfoSmartmeterBody by LabelDelegate(content)
    val productInfoConventionalmeterTitle by LabelDelegate(content)
    val productInfoConventionalmeterBody by LabelDelegate(content)
    val productInfoNetbeheerderTitle by LabelDelegate(content)
    val productInfoNetbeheerderBody by LabelDelegate(content)
    //endregion

    //region Price Cap Screen
    val productInfoPricecapTitle by LabelDelegate(content)
    // The price cap texts come from the same content list as the information screen labels.
    val productInfoPricecapDescription by LabelDelegate(content)
    val productInfoPricecapSubtext by LabelDelegate(content)
    //endregion
}
