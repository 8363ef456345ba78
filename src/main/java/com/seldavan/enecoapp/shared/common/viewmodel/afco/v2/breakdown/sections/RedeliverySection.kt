/*
 * Builds the collapsible redelivery row of the price breakdown table from the offer's usages and
 * products. build delegates to getRedeliveryRow, which puts a title sub-row first. Then, for each
 * redelivery rate present on the electricity product, it adds a rate row and a calculation row of
 * the form "price x quantity unit = amount". Row styles come from the injected StyleProvider.
 * Amounts pass through the CurrencyFormatter: precise for unit rates, default for totals.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetails
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.sum
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

internal class RedeliverySection(
    private val content: AfcoPriceBreakdownCmsContent,
    private val usages: Usages?,
    private val products: List<OfferProduct>,
    private val styleProvider: StyleProvider,
    private val currencyFormatter: CurrencyFormatter,
) {

    /**
     * Returns null, dropping the section, when usages are absent, report no redelivery, or no
     * product has the electricity type; only the first electricity product feeds the sub-rows.
     */
    private fun getRedeliveryRow(): UsageTableDefinition.Row? {
        if (usages == null || !usages.hasRedelivery()) return null
        val electricityProduct = products.firstOrNull { it.productType == ProductType.electricity } ?: return null

        val subRows = buildList {
            add(getRedeliveryTitleRow())

            // Refund rows appear only when a redeliverytariff rate exists; a missing price,
            // remainder or unit renders as empty text, and a missing refund price shows as zero.
            electricityProduct.getProductRate(ProductRateDetailType.redeliverytariff)?.let { tariffProductRate ->
                add(getTariffRow(tariffProductRate))

                add(
                    UsageTableDefinition.Row.Sub(
                        image = null,
                        description = "${tariffProductRate.vat?.vatIncluded?.let { currencyFormatter.precise(it) }.orEmpty()} x " +
                            "${usages.electricityRedeliveryRemainder?.toString().orEmpty()} ${tariffProductRate.denotationType?.value.orEmpty()} = ",
                        value = currencyFormatter.default(
                            electricityProduct.getPrice(CostDetailType.electricityRedeliveryRefund)?.vatIncluded ?: CurrencyAmount(0L),
                        ),
                        style = styleProvider.productTariffRowStyle,
                    ),
                )
            }

            electricityProduct.getProductRate(ProductRateDetailType.redeliverycosttariff)?.let { costProductRate ->
                val costRegulationPrice = costProductRate.vat?.vatIncluded ?: return@let
                if (costRegulationPrice.isZero()) return@let
                add(getTariffRow(costProductRate))

                add(
                    UsageTableDefinition.Row.Sub(
                        image = null,
                        description = "${currencyFormatter.precise(costRegulationPrice)} x " +
                            "${usages.getRedeliveryTotal()} ${costProductRate.denotationType?.value.orEmpty()} = ",
                        value = currencyFormatter.default(
                            electricityProduct.getPrice(CostDetailType.redeliveryCost)?.vatIncluded ?: CurrencyAmount(0L),
                        ),
                        style = styleProvider.productTariffRowStyle,
                    ),
                )
            }
        }

        // Sums the VAT-included refund of every product, not only the electricity one, skipping
        // products without it and falling back to zero if sum yields null; refunds of 12 and 3
        // give a header value of 15.
        val totalRedeliveryCost = products
            .mapNotNull { it.getPrice(CostDetailType.electricityRedeliveryRefund)?.vatIncluded }
            .sum() ?: CurrencyAmount(0L)

        return UsageTableDefinition.Row.Default(
            subRows = subRows,
            description = EnergyType.REDELIVERY.localizedString,
            subValue = "",
            value = currencyFormatter.default(totalRedeliveryCost),
            style = styleProvider.headerStyle,
        )
    }

    /**
     * Shows the redelivery icon at the medium square icon size with its tint, next to its label,
     * with an empty value.
     */
    private fun getRedeliveryTitleRow(): UsageTableDefinition.Row {
        val productRedelivery = EnergyType.REDELIVERY
        return UsageTableDefinition.Row.Sub(
            image = ImageDefinition(
                image = productRedelivery.image,
                size = DimensionToken.SQUARE_ICON_M.value,
                tint = productRedelivery.tintColor,
            ),
            description = productRedelivery.localizedString,
            value = "",
            style = styleProvider.productNameRowStyle,
        )
    }

    /**
     * Shows the rate description, or empty text when it is null, beside the precise VAT-included
     * price over its unit.
     */
    private fun getTariffRow(bracket: ProductRateDetails): UsageTableDefinition.Row {
        return UsageTableDefinition.Row.Sub(
            image = null,
            description = bracket.description ?: "",
            value = "${bracket.vat?.vatIncluded?.let { currencyFormatter.precise(it) }} / ${bracket.denotationType?.value}",
            style = styleProvider.productTariffRowStyle,
        )
    }

    /**
     * Each call rebuilds the row from the constructor inputs.
     */
    fun build(): UsageTableDefinition.Row? = getRedeliveryRow()
}
