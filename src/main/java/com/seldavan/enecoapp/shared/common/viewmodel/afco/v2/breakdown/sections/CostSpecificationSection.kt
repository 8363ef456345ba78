/*
 * Builds the cost-specification table: a header row, then rows from the variable-costs,
 * redelivery, energy-tax and fixed-costs sections, in that order. It resolves the combination's
 * required non-cashback products once and shares that list, along with a single StyleProvider,
 * across the sections. The redelivery row is dropped when the combination has a dynamic product,
 * and any null row is left out by listOfNotNull.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel.Event
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.AfcoProduct
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

internal class CostSpecificationSection(
    private val content: AfcoPriceBreakdownCmsContent,
    private val contractExtension: ContractExtension,
    private val combination: OfferProductCombination,
    private val componentStyleProvider: ComponentStyleProvider,
    private val currencyFormatter: CurrencyFormatter
) {
    /**
     * Each call builds new section objects, so the result reflects the extension's current usages.
     */
    fun buildSection(): UsageTableDefinition<Event> {
        val header = UsageTableDefinition.Row.Header(
            title = content.costBreakdownSectionTitle,
            style = componentStyleProvider.afcoTableStyle.headerRowStyle
        )
        // This uses the same required-and-not-cashback test as PriceBreakdownOutputFunction, so
        // the rows match the products in the totals table.
        val productCombination = contractExtension.getProductCombination(
            combination,
            ::isRequiredNonCashBackProduct,
        )
        // The dynamic-product check is passed the other companion predicate, which applies the
        // identical test to its products.
        val hasDynamicProduct = contractExtension.hasDynamicProduct(combination, ::isNonCashBackRequiredProduct)
        // One StyleProvider is shared by the variable-cost, redelivery and energy-tax sections.
        // Fixed costs receive the raw componentStyleProvider instead.
        val styleProvider = StyleProvider(componentStyleProvider)
        val variableCostsRow = VariableCostsSection(
            content = content,
            usages = contractExtension.usages,
            combination = combination,
            products = productCombination,
            styleProvider = styleProvider,
            currencyFormatter = currencyFormatter,
        ).build()
        // The redelivery row is always built, even though it is discarded below whenever
        // hasDynamicProduct is true.
        val redeliveryRow = RedeliverySection(
            content = content,
            usages = contractExtension.usages,
            products = productCombination,
            styleProvider = styleProvider,
            currencyFormatter = currencyFormatter,
        ).build()
        // Row order is fixed: header, variable costs, redelivery, energy tax, fixed costs. Rows
        // that are null are omitted without leaving gaps.
        return UsageTableDefinition(
            rows = listOfNotNull(
                header,
                variableCostsRow,
                redeliveryRow.takeIf { hasDynamicProduct.not() },
                EnergyTaxSection(
                    content = content,
                    usages = contractExtension.usages,
                    combination = combination,
                    products = productCombination,
                    styleProvider = styleProvider,
                    currencyFormatter = currencyFormatter,
                ).build(),
                FixedCostsSection(
                    content = content,
                    usages = contractExtension.usages,
                    combination = combination,
                    products = productCombination,
                    componentStyleProvider = componentStyleProvider,
                    currencyFormatter = currencyFormatter,
                ).build(),
            )
        )
    }

    /**
     * The two predicates check the same pair of conditions: the product type is not cashBack and
     * the marketing code type is required.
     */
    companion object {
        private fun isNonCashBackRequiredProduct(product: AfcoProduct): Boolean =
            product.productType != ProductType.cashBack &&
                product.marketingProductCodeType == MarketingProductCodeType.required

        private fun isRequiredNonCashBackProduct(product: AfcoProduct): Boolean {
            return product.productType != ProductType.cashBack &&
                product.marketingProductCodeType == MarketingProductCodeType.required
        }
    }
}
