/*
 * Turns a Product and its ProductPresentation into the pieces of a product detail screen: title,
 * end-date subtitle, tariff change, fixed and variable cost sections, a meter section and a price
 * cap section. The two cost getters split product.allProductRates on isVariable, so each rate
 * shows up in exactly one section. Getters recompute on every read and keep no state beyond the
 * two constructor values. Meter and price cap data come in as call arguments rather than fields.
 * An info entry is attached only when the product carries both a title and a body for that info
 * type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.domain.products.perString
import com.seldavan.enecoapp.shared.common.domain.products.denotation
import com.seldavan.enecoapp.shared.common.domain.products.title
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.date
import com.seldavan.enecoapp.shared.common.localization.fixed
import com.seldavan.enecoapp.shared.common.localization.per
import com.seldavan.enecoapp.shared.common.localization.smart
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.traditional
import com.seldavan.enecoapp.shared.common.localization.variable
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.products.ProductPresentation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.canHaveMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.matchingMeter

data class ProductDetailPresentation(
    val product: Product,
    val presentation: ProductPresentation,
) {
    /**
     * Read once at construction and used by the meter methods; the cost getters read
     * product.productType directly instead.
     */
    private val productType = product.productType

    val title
        get() = product.productDescription

    val subtitle
        get() = presentation.endDateDescription {
            L.products.endDate.date(it)
        }

    val tariffChange
        get() = presentation.tariffChangeDescription()

    val fixedCosts: ProductDetailViewModelOutput.FixedCosts?
        get() {
            // Rates with isVariable false belong here and variableCosts takes the rest, so no rate
            // appears in both sections.
            val productRatesDetails = product.allProductRates.filter { !it.isVariable }
            // With no fixed rates the whole section is dropped rather than shown empty.
            if (productRatesDetails.isEmpty()) {
                return null
            }

            // Bold 16pt fixed-costs label, a plain space, then the bold product type name.
            val title = AttributedText.Composition(
                L.products.costs.fixed().attributed(
                    AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                ),
                " ".attributed(),
                product.type.localizedName.attributed(
                    AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                ),
            )

            // One row per rate, in allProductRates order. The title falls back to the rate type
            // title when there is no description. A null formatted price becomes an empty string,
            // and a rate without a period gets an empty denotation.
            val costsForAllRates = productRatesDetails.map {
                ProductDetailViewModelOutput.Costs(
                    title = it.productRateDetailDescription ?: it.productRateTypeEnum.title,
                    value = CurrencyFormatter.precise.string(it.vat.vatIncluded).orEmpty(),
                    denotation = it.periodEnum?.let { period -> period.perString }.orEmpty(),
                )
            }
            // The info entry needs a product type and both the fixed-costs title and body; if any
            // of the three is null, the section has no info.
            val fixedCostsInfo =
                if (product.productType != null &&
                    (product.productInfoFixedcostsTitle != null && product.productInfoFixedcostsBody != null)
                ) {
                    ProductDetailViewModelOutput.Info(
                        productType = product.productType!!,
                        infoType = ProductDetailViewModelOutput.Info.InfoType.FIXED_COSTS,
                    )
                } else {
                    null
                }
            return ProductDetailViewModelOutput.FixedCosts(
                title,
                costsForAllRates,
                fixedCostsInfo,
            )
        }

    val variableCosts: ProductDetailViewModelOutput.VariableCosts?
        get() {
            // Mirror of fixedCosts, limited to rates with isVariable true.
            val productRatesDetails = product.allProductRates.filter { it.isVariable }
            if (productRatesDetails.isEmpty()) {
                return null
            }
            val title = AttributedText.Composition(
                L.products.costs.variable().attributed(
                    AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                ),
                " ".attributed(),
                product.type.localizedName.attributed(
                    AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
                ),
            )

            // The denotation here comes from the localized per template applied to denotationType
            // (empty when null), not from the rate period as in fixedCosts.
            val costsForAllRates = productRatesDetails.map {
                ProductDetailViewModelOutput.Costs(
                    title = it.productRateDetailDescription ?: it.productRateTypeEnum.title,
                    value = CurrencyFormatter.precise.string(it.vat.vatIncluded).orEmpty(),
                    denotation = L.products.costs.per(it.denotationType.orEmpty()),
                )
            }
            // Needs a product type and both the variable-costs title and body, like the
            // fixed-costs info.
            val variableCostsInfo =
                if (product.productType != null &&
                    (product.productInfoVariablecostsTitle != null && product.productInfoVariablecostsBody != null)
                ) {
                    ProductDetailViewModelOutput.Info(
                        productType = product.productType!!,
                        infoType = ProductDetailViewModelOutput.Info.InfoType.VARIABLE_COSTS,
                    )
                } else {
                    null
                }
            return ProductDetailViewModelOutput.VariableCosts(
                title = title,
                costs = costsForAllRates,
                info = variableCostsInfo,
            )
        }

    /**
     * Returns null when the product cannot have a meter or when energyMeters is null; otherwise
     * the product's own matchingMeter picks from the list.
     */
    fun matchingMeter(
        energyMeters: List<EnergyMeter>?,
    ) = product.takeIf { it.canHaveMeter }?.let { energyMeters?.let { product.matchingMeter(energyMeters) } }

    fun meter(
        energyMeters: List<EnergyMeter>?,
        loadingState: CommonLoadingState,
    ): ProductDetailViewModelOutput.Meter? {
        val meterModel = matchingMeter(energyMeters)
        // The section is hidden only when no meter matched and nothing is loading. For example, no
        // match while loadingState is not Idle still yields a Meter with null type and EAN,
        // carrying that loading state.
        if (meterModel == null && loadingState == CommonLoadingState.Idle) {
            return null
        }
        val title = L.products.meter.details.title(product.type.localizedName)

        val description = meterModel?.let {
            if (it.isSmartMeter) {
                L.products.meter.smart()
            } else {
                L.products.meter.traditional()
            }
        }

        val footer = meterModel?.eanCode

        // A found meter forces Idle whatever state was passed in, so stale loading states are not
        // shown next to real data.
        val loadingState = if (meterModel != null) CommonLoadingState.Idle else loadingState

        val operatorName = meterModel?.connection?.gridOperator

        // Meter info needs both a matched meter and a non-null product type.
        val meterInfo = if (meterModel != null && productType != null) meterModel.meterInfo(productType) else null

        // Unlike the meter info, this is built without checking productType, and it is only used
        // when both grid operator texts exist.
        val gridOperatorType = ProductDetailViewModelOutput.Info(
            productType = productType,
            infoType = ProductDetailViewModelOutput.Info.InfoType.GRID_OPERATOR,
        )

        val gridOperatorInfo =
            if (product.productInfoNetbeheerderTitle != null &&
                product.productInfoNetbeheerderBody != null
            ) {
                gridOperatorType
            } else {
                null
            }

        return ProductDetailViewModelOutput.Meter(
            title = title,
            type = description,
            ean = footer,
            loadingState = loadingState,
            gridOperator = operatorName,
            meterInfo = meterInfo,
            gridOperatorInfo = gridOperatorInfo,
        )
    }

    /**
     * Chooses the smart or conventional meter texts by meter kind and returns the METER info only
     * when that kind's title and body are both present. For example, a smart meter with a missing
     * smart-meter body gives null even if the conventional texts exist.
     */
    private fun EnergyMeter.meterInfo(productType: ProductTypeEnum): ProductDetailViewModelOutput.Info? {
        val info = ProductDetailViewModelOutput.Info(
            productType = productType,
            infoType = ProductDetailViewModelOutput.Info.InfoType.METER,
        )
        return if (isSmartMeter) {
            if (product.productInfoSmartmeterTitle == null || product.productInfoSmartmeterBody == null) {
                null
            } else {
                info
            }
        } else {
            if (product.productInfoConventionalmeterTitle == null || product.productInfoConventionalmeterBody == null) {
                null
            } else {
                info
            }
        }
    }

    fun priceCap(
        talnoRia: TalnoRia?,
    ): ProductDetailViewModelOutput.PriceCap? {
        // Gives no section when talnoRia is null or when productPriceCap has no price for this
        // product type.
        val talnoRiaPrice = talnoRia?.let { productPriceCap(it, product) } ?: return null
        // A missing title becomes an empty string but keeps the bold 16pt style.
        val title =
            (product.productInfoPricecapTitle ?: "").attributed(
                AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD),
            )

        // The description, the formatted price and the denotation each fall back to an empty
        // string when null.
        val description = ProductDetailViewModelOutput.Costs(
            title = product.productInfoPricecapDescription ?: "",
            value = CurrencyFormatter.precise.string(talnoRiaPrice) ?: "",
            denotation = L.products.costs.per(
                product.denotation ?: "",
            ),
        )

        // Stays null when the product has no subtext.
        val subtext =
            product.productInfoPricecapSubtext?.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS)

        return ProductDetailViewModelOutput.PriceCap(title, description, subtext)
    }

    private fun productPriceCap(
        talnoRia: TalnoRia,
        product: Product,
    ) = when (product.type.productNameEnum) {
        ProductNameEnum.ELECTRICITY -> talnoRia.talnoRiaPriceElectricity
        ProductNameEnum.GAS -> talnoRia.talnoRiaPriceGas
        ProductNameEnum.WARMTH -> talnoRia.talnoRiaPriceWarmth
        else -> null
    }
}
