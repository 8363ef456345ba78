/*
 * Builds the energy-tax block of a price breakdown table as one header row with nested sub rows.
 * build delegates to getEnergyTaxTitleRow, which goes through the products in order. For each
 * product it adds a title row, one row per tariff bracket and a totals row. It then places these
 * under a header whose amount is the sum of the products' yearly energy tax. CMS texts supply the
 * labels, and styleProvider supplies the style for each kind of row.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.token.value


import com.seldavan.enecoapp.shared.common.ext.energyType
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxTariffBracket
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.sum
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

internal class EnergyTaxSection(
    private val content: AfcoPriceBreakdownCmsContent,
    private val usages: Usages?,
    @Suppress("unused") private val combination: OfferProductCombination,
    private val products: List<OfferProduct>,
    private val styleProvider: StyleProvider,
    private val currencyFormatter: CurrencyFormatter,
) {

    /**
     * Labels a bracket by its usage range and puts 0 for a missing bound, so a bracket from 0 to
     * 10000 fills the template with "0" and "10000". The tariff uses the precise formatter, unlike
     * the totals, and is followed by the product's unit.
     */
    private fun getEnergyTaxBracketRow(
        bracket: EnergyTaxTariffBracket,
        denotationType: DenotationType?,
    ): UsageTableDefinition.Row = UsageTableDefinition.Row.Sub(
        image = null,
        description = content.costBreakdownSectionEnergyTaxBracket.format(
            "${bracket.bracketUsageMin ?: 0}",
            "${bracket.bracketUsageMax ?: 0}",
        ),
        value = "${bracket.tariff?.vatIncluded?.let {
            currencyFormatter
                .precise(it)
        }} / ${denotationType?.value}",
        style = styleProvider.productTariffRowStyle,
    )

    private fun getEnergyTaxProductTitleRow(product: OfferProduct): UsageTableDefinition.Row {
        // A missing product type leaves both the icon and the label empty, but the row is still
        // produced.
        val productType = product.productType?.let {
            it.energyType
        }
        return UsageTableDefinition.Row.Sub(
            image = productType?.let {
                ImageDefinition(
                    image = it.image,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = it.tintColor,
                )
            },
            description = productType?.let { it.localizedString }.orEmpty(),
            value = "",
            style = styleProvider.productNameRowStyle,
        )
    }

    private fun getEnergyTaxTitleRow(): UsageTableDefinition.Row {
        // The row order for each product is fixed: title, then brackets in the order of
        // energyTaxDetails.tariffs, then totals. A product without energy tax details gets only a
        // title and a totals row.
        val children = products.flatMap { product ->
            listOfNotNull(
                getEnergyTaxProductTitleRow(product),
                *product.energyTaxDetails?.tariffs.orEmpty().map { bracket ->
                    getEnergyTaxBracketRow(bracket, product.denotationType)
                }.toTypedArray(),
                getEnergyTaxTotals(product),
            )
        }

        // The header amount adds up the VAT-included yearly energy tax of the products that have
        // it and skips the rest. When the sum yields null, the value is empty.
        return UsageTableDefinition.Row.Default(
            description = content.costBreakdownSectionEnergyTax,
            subValue = "",
            value = products
                .mapNotNull { it.getPrice(CostDetailType.yearlyEnergyTax)?.vatIncluded }
                .sum()
                ?.let { currencyFormatter.default(it) }.orEmpty(),
            subRows = children,
            style = styleProvider.headerStyle,
        )
    }

    private fun getEnergyTaxTotals(product: OfferProduct): UsageTableDefinition.Row {
        // Reads the usage total for the product type from usages and falls back to 0 when usages
        // is null or has no total. The text is empty when the product has no type.
        val usageText = product.productType?.let {
            "${
                content.costBreakdownSectionTotalUsage.format(
                    "${usages?.getTotalFor(it) ?: 0}",
                )
            } ${product.denotationType?.value}"
        }.orEmpty()
        return UsageTableDefinition.Row.Sub(
            image = null,
            description = usageText,
            value = product.energyTaxDetails?.totalCost?.vatIncluded?.let {
                // Only the VAT-included total cost is shown; a missing detail, total or VAT value
                // leaves the cell empty.
                currencyFormatter.default(it)
            }.orEmpty(),
            style = styleProvider.productCalculationRowStyle,
        )
    }

    /**
     * Each call rebuilds the whole row tree from the constructor inputs.
     */
    fun build(): UsageTableDefinition.Row = getEnergyTaxTitleRow()
}
