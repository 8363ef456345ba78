/*
 * Builds the fixed-costs block of a price breakdown table. build makes a header row whose amount
 * comes from the product combination's yearly fixed costs. Under it, for each product in order, it
 * adds a title row with that product's own yearly fixed costs, followed by one row per fixed rate.
 * All amounts are VAT-included and use the default currency format, and the row styles come from
 * the AFCO table style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.token.value


import com.seldavan.enecoapp.shared.common.ext.energyType
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

internal class FixedCostsSection(
    private val content: AfcoPriceBreakdownCmsContent,
    @Suppress("unused") private val usages: Usages?,
    private val combination: OfferProductCombination,
    private val products: List<OfferProduct>,
    private val componentStyleProvider: ComponentStyleProvider,
    private val currencyFormatter: CurrencyFormatter,
) {

    /**
     * The product's own fixed cost appears on its title row, so this title row carries a value,
     * unlike the energy-tax title rows. A missing type drops the icon and leaves the label empty.
     */
    private fun getFixedCostsProductTitleRow(product: OfferProduct): UsageTableDefinition.Row {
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
            value = product.getPrice(CostDetailType.yearlyCostsFixed)
                ?.vatIncluded
                ?.let { currencyFormatter.default(it) }.orEmpty(),
            style = componentStyleProvider.afcoTableStyle.defaultRowStyle,
        )
    }

    // Fixed rates are rendered as regular sub rows below the product title row.
    private fun getProductRows(offerProduct: OfferProduct) = buildList {
        add(getFixedCostsProductTitleRow(offerProduct))
        // Rates keep the order of fixedRates. A rate without a description or VAT amount still
        // gets a row, with empty text in those cells.
        offerProduct.fixedRates.forEach {
            add(
                UsageTableDefinition.Row.Sub(
                    image = null,
                    description = it.description.orEmpty(),
                    value = it.vat?.vatIncluded?.let { currencyFormatter.default(it) }.orEmpty(),
                    style = componentStyleProvider.afcoTableStyle.subRowStyle,
                )
            )
        }
    }

    /**
     * The header total is taken from the combination's yearlyCostsFixed rather than added up from
     * the products, unlike the energy-tax header. A missing price leaves it empty.
     */
    fun build(): UsageTableDefinition.Row {
        return UsageTableDefinition.Row.Default(
            description = content.costBreakdownSectionFixedCosts,
            subValue = "",
            value = combination.getPrice(CostDetailType.yearlyCostsFixed)
                ?.vatIncluded
                ?.let { currencyFormatter.default(it) }.orEmpty(),
            subRows = products.flatMap { getProductRows(it) },
            style = componentStyleProvider.afcoTableStyle.defaultRowStyle,
        )
    }
}
