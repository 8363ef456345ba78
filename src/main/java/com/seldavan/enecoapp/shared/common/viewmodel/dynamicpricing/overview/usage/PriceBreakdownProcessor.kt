/*
 * Builds the cost-specification table shown for one usage overview type from a usage record, its
 * period, product status and CMS labels. createBreakdown either lays out the TOTAL view, with a
 * fixed-cost row plus one row per selectable product, or asks createSection for a variable-cost
 * and a fixed-cost section of a single product. It then puts a Total row first and may attach an
 * info button. Every amount goes through formatCurrency. REDELIVERY amounts are made non-negative
 * or sign-flipped. Component sub-rows are dropped while the period falls in a contract switch, as
 * judged by isInBetween.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.domain.usage.usageProduct
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.overviewTypeForProductStatus
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent

/**
 * Holds one usage record and its period, which isInBetween and the usageProduct lookups read. The
 * nullable product status feeds the contract and contract-switch checks.
 */
internal class PriceBreakdownProcessor(
    val usage: UsageV2,
    val period: Period,
    private val productStatus: ProductStatus?,
    private val selectableProducts: List<UsageOverviewType>,
    private val usageResponse: UsageCmsContent,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * Returns null only for a non-TOTAL type whose variable and fixed sections are both absent.
     * The TOTAL layout always contains the fixed-cost row, so it never yields null. The info icon
     * is set only when the product has variable or fixed price components, the type is not TOTAL,
     * the period is not in a contract switch and the current contract is dynamic pricing;
     * otherwise it is null.
     */
    fun <Event: AbstractEvent> createBreakdown(usageOverviewType: UsageOverviewType, event: Event): UsageTableDefinition<Event>? {
        val table = when (usageOverviewType) {
            UsageOverviewType.TOTAL -> {
                // TOTAL is filtered out so it does not appear as its own product row. A product
                // without a usage entry or cost still gets a row, with an empty value.
                val sections = selectableProducts
                    .filterNot { it == UsageOverviewType.TOTAL }
                    .map { product ->
                        UsageTableDefinition.Row.Default(
                            legendColor = product.legendColor.sharedColor,
                            description = product.localizedString,
                            subValue = "",
                            value = product.usageProduct(usage)?.totalUsageCostInclVat?.let { formatCurrency(it) }.orEmpty()
                        )
                    }

                // The fixed-cost row leads the TOTAL list and takes TOTAL's legend colour,
                // followed by the per-product rows in selectableProducts order.
                listOf(
                    UsageTableDefinition.Row.Default(
                        legendColor = UsageOverviewType.TOTAL.legendColor.sharedColor,
                        description = usageResponse.infoBreakdownFixedTitle,
                        subValue = "",
                        value = usage.totalFixedCostInclVat?.let { formatCurrency(it) }.orEmpty()
                    )
                ) + sections
            }
            else -> usageOverviewType.createSection()
        }

        // Reached as empty only from createSection, when neither section could be built.
        if (table.isEmpty()) {
            return null
        }

        // also add total row
        val total = when (usageOverviewType) {
            UsageOverviewType.TOTAL -> usage.totalCostInclVat
            // REDELIVERY shows the magnitude, so a total of -12.50 is displayed as 12.50.
            UsageOverviewType.REDELIVERY -> usageOverviewType.usageProduct(usage)?.totalCostInclVat?.abs()
            else -> usageOverviewType.usageProduct(usage)?.totalCostInclVat
        }?.let { formatCurrency(it) } ?: ""

        // The Total row is prepended so it sits above the sections. A missing total is shown as an
        // empty string.
        val fullTable = listOf(UsageTableDefinition.Row.Total(usageResponse.infoBreakdownTotal, "", total)) + table
        // add info button to table
        val infoButton = IconButtonDefinition(icon = Images.INFO_CIRCLE_24, onClick = event).takeIf {
            (!usageOverviewType.usageProduct(usage)?.priceComponents.isNullOrEmpty() || !usageOverviewType.usageProduct(usage)?.fixedPriceComponents.isNullOrEmpty()) &&
                usageOverviewType != UsageOverviewType.TOTAL && !usageOverviewType.isInBetween() && usageOverviewType.currentContract(productStatus)?.isDynamicPricing == true
        }

        return UsageTableDefinition(
            rows = fullTable,
            titleTextDefinition = TextDefinition(text = usageResponse.infoBreakdownCostSpecification, textId = "title"),
            infoIcon = infoButton
        )
    }

    /**
     * TOTAL maps to no product, so it has no current contract and the dynamic-pricing check fails
     * for it.
     */
    fun UsageOverviewType.currentContract(status: ProductStatus?): ProductStatus.Contract? = when (this) {
        UsageOverviewType.TOTAL -> null
        else -> overviewTypeForProductStatus(this, status)
    }?.currentContract

    fun isInBetweenContacts(usageOverviewType: UsageOverviewType): Boolean = usageOverviewType.isInBetween()

    /**
     * Variable section first, then fixed; a section that returns null is simply left out of the
     * list.
     */
    private fun UsageOverviewType.createSection(): List<UsageTableDefinition.Row> = listOfNotNull(
        toVariableTableSection(),
        toFixedTableSection(),
    )

    /**
     * Converts the amount with toNewCurrencyAmount before formatting with the SHOW_5 fraction
     * setting.
     */
    private fun formatCurrency(amount: CurrencyAmount): String = currencyFormatter.format(amount.toNewCurrencyAmount(), CurrencyFormatter.Fraction.SHOW_5)

    private fun getFixedCostsTitle(usage: UsageCmsContent): String = usage.infoBreakdownFixedTitle

    /**
     * REDELIVERY uses the yield title instead of the cost title; missing content or a missing
     * label gives an empty string.
     */
    private fun UsageOverviewType.getVariableCostsTitle(usage: UsageCmsContent?): String = when (this) {
        UsageOverviewType.REDELIVERY -> usage?.infoTableVariableYieldTitle
        else -> usage?.infoTableVariableCostTitle
    }.orEmpty()

    /**
     * Uses the usage start date as the reference day. For TOTAL, true if any product switches
     * contract within the period; for other types, only the matching product is checked. A null
     * status gives false.
     */
    private fun UsageOverviewType.isInBetween(): Boolean {
        val localDate = getLocalDate(usage.startDate)
        return when(this) {
            UsageOverviewType.TOTAL -> productStatus?.allProducts?.any { it.contractSwitchInterval(localDate, period) } == true
            else -> overviewTypeForProductStatus(this, productStatus)?.contractSwitchInterval(localDate, period) == true
        }
    }

    /**
     * Exhaustive mapping of component types to CMS labels; a null label becomes an empty
     * description in the callers.
     */
    private fun VariablePriceComponent.Type.title(usage: UsageCmsContent): String? = when (this) {
        VariablePriceComponent.Type.WHOLESALE -> usage.infoBreakdownVariableWholesale
        VariablePriceComponent.Type.COMMERCIAL -> usage.infoBreakdownVariableCommercial
        VariablePriceComponent.Type.ENERGY_TAX -> usage.infoBreakdownVariableTax
    }

    private fun FixedPriceComponent.Type.title(usage: UsageCmsContent): String? = when (this) {
        FixedPriceComponent.Type.ENERGY_TAX_REDUCTION -> usage.infoBreakdownFixedTaxReduction
        FixedPriceComponent.Type.OPERATOR_COSTS -> usage.infoBreakdownFixedOperator
        FixedPriceComponent.Type.DELIVERY_COSTS -> usage.infoBreakdownFixedDelivery
    }

    /**
     * Builds the collapsed fixed-costs row whose header value is fixedCostInclVat and whose
     * sub-rows are the fixed price components.
     */
    private fun UsageOverviewType.toFixedTableSection(): UsageTableDefinition.Row? {
        val usageProduct = this.usageProduct(usage)

        val rows = usageProduct
            ?.fixedPriceComponents
            ?.mapNotNull {
                // Components without an amount are skipped rather than shown as zero.
                val amount = it.amount ?: return@mapNotNull null
                val adaptedAmount = when (this) {
                    // For REDELIVERY the fixed sign is flipped, so 3.00 becomes -3.00 and -3.00
                    // becomes 3.00, whereas the variable section takes the absolute value.
                    UsageOverviewType.REDELIVERY -> amount * -1
                    else -> amount
                }

                UsageTableDefinition.Row.Sub(
                    description = it.type?.title(usageResponse).orEmpty(),
                    value = formatCurrency(adaptedAmount),
                )
            }.orEmpty().takeUnless {
                // During a contract switch the sub-rows are discarded, but the header row can
                // still appear if a reference amount exists.
                isInBetween()
            }.orEmpty()

        val reference = usageProduct?.fixedCostInclVat?.let {
            when (this) {
                UsageOverviewType.REDELIVERY -> it.abs()
                else -> it
            }
        }?.let { formatCurrency(it) }

        // The section is omitted only when there are neither sub-rows nor a reference amount.
        // Without a reference, the header value is empty.
        return if (rows.isNotEmpty() || reference != null) {
            UsageTableDefinition.Row.Default(
                legendColor = ColorToken.GRAPHS_FIXED_COSTS.sharedColor,
                description = getFixedCostsTitle(usageResponse),
                subValue = "",
                value = reference.orEmpty(),
                subRows = rows,
                isExpanded = false
            )
        } else {
            null
        }
    }

    /**
     * Same shape as the fixed section but built from priceComponents. Its header value is
     * totalUsageCostInclVat, and it uses the type's own legend colour and the variable title.
     */
    private fun UsageOverviewType.toVariableTableSection(): UsageTableDefinition.Row? {
        val usageProduct = this.usageProduct(usage)

        val rows = usageProduct
            ?.priceComponents
            ?.mapNotNull {
                val amount = it.amount ?: return@mapNotNull null
                val adaptedAmount = when (this) {
                    // REDELIVERY components are shown as magnitudes, so -0.25 becomes 0.25.
                    UsageOverviewType.REDELIVERY -> amount.abs()
                    else -> amount
                }

                UsageTableDefinition.Row.Sub(
                    description = it.type?.title(usageResponse).orEmpty(),
                    value = formatCurrency(adaptedAmount),
                )
            }.orEmpty().takeUnless {
                // Same switch-period suppression as the fixed section, so both sections hide their
                // sub-rows together.
                isInBetween()
            }.orEmpty()

        val reference = usageProduct?.totalUsageCostInclVat?.let {
            when (this) {
                UsageOverviewType.REDELIVERY -> it.abs()
                else -> it
            }
        }?.let { formatCurrency(it) }

        return if (rows.isNotEmpty() || reference != null) {
            UsageTableDefinition.Row.Default(
                legendColor = legendColor.sharedColor,
                description = getVariableCostsTitle(usageResponse),
                subValue = "",
                value = reference.orEmpty(),
                subRows = rows,
                isExpanded = false
            )
        } else {
            null
        }
    }

}
