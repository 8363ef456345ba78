/*
 * Builds the totals table of the price breakdown screen from CMS texts, an offer combination, its
 * products and an optional cashback product. buildSection is the single entry point and lays the
 * rows out in a fixed order: title, column headings, one row per product, the combined total, the
 * cashback rows when a cashback exists, and a delivery-rate row that groups the per-product
 * tariffs. Every amount is a VAT-included price passed through the currency formatter. A missing
 * price becomes an empty string, while a missing tariff rate drops its sub row.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ext.energyType
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.images.Images.INFO_RIBBON
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken.SQUARE_ICON_M
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType.monthlyCosts
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType.oneOffCosts
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType.yearlyCosts
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType.yearlyCostsPromotion
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType.lowtariff
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType.redeliverytariff
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType.tariff
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType.REDELIVERY
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

/**
 * Holds everything the table needs, so buildSection can run at any time without further calls;
 * hasRedelivery decides whether redelivery tariffs are listed.
 */
class TotalCostSection(
    private val content: AfcoPriceBreakdownCmsContent,
    private val combination: OfferProductCombination,
    private val products: List<OfferProduct>,
    private val cashback: OfferProduct?,
    private val hasRedelivery: Boolean,
    private val componentStyleProvider: ComponentStyleProvider,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * Builds a fresh table on each call from the constructor values; nothing is cached between
     * calls.
     */
    fun buildSection(): UsageTableDefinition<PriceBreakdownViewModel.Event> {
        // One row per product, in the order of products; an empty list adds no product rows.
        val productPriceRows = products.map { getTotalProductPriceRow(content, it) }

        val headerRow = UsageTableDefinition.Row.Header(
            title = content.totalsSectionTitle,
            style = componentStyleProvider.afcoTableStyle.headerRowStyle
        )
        // A null cashback yields a null row, which the listOfNotNull below removes from the table.
        val cashbackRow = cashback?.let {
            // The one-off price is shown as a deduction, so a cashback priced at 50 shows "- "
            // followed by the formatted 50; with no one-off price the value stays empty. The icon
            // click and infoClickedEvent carry the same info event.
            UsageTableDefinition.Row.Cashback<PriceBreakdownViewModel.Event>(
                description = it.mainproductname.orEmpty(),
                value = it.getPrice(oneOffCosts)?.vatIncluded?.let { value -> "- ${currencyFormatter.default(value)}" }.orEmpty(),
                infoIcon = IconButtonDefinition(
                    id = INFO_RIBBON.name,
                    icon = INFO_RIBBON,
                    onClick = PriceBreakdownViewModel.Event.ShowCashbackInfo(
                        title = it.mainproductname.orEmpty(),
                        description = it.confirmationDescription.orEmpty(),
                    )
                ),
                style = componentStyleProvider.afcoTableStyle.cashbackRowStyle,
                infoClickedEvent = PriceBreakdownViewModel.Event.ShowCashbackInfo(
                    title = it.mainproductname.orEmpty(),
                    description = it.confirmationDescription.orEmpty(),
                ),
            )
        }

        // Shown only with a cashback, but its amount is the combination's yearlyCostsPromotion
        // price, not the cashback price; the cashback name is filled into the CMS text.
        val promotionResumeRow = cashback?.let {
            UsageTableDefinition.Row.Default(
                description = content.totalsSectionYearlyCostInclCashback.format(it.mainproductname.orEmpty()),
                subValue = "",
                value = combination.getPrice(yearlyCostsPromotion)?.vatIncluded
                    ?.let { value -> currencyFormatter.default(value) }.orEmpty(),
                style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryBoldRowStyle
            )
        }

        // Row order is the visual order; the spread operators let the optional cashback rows
        // disappear without leaving gaps.
        val rows = listOf(
            headerRow,
            getTotalProductHeaderRow(content),
            *productPriceRows.toTypedArray(),
            getTotalRow(content, combination),
            *listOfNotNull(cashbackRow).toTypedArray(),
            *listOfNotNull(promotionResumeRow).toTypedArray(),
            buildSupplierTariffsList(content, products, hasRedelivery)
        )

        return UsageTableDefinition(rows)
    }

    /**
     * Returns one product's VAT-included monthly and yearly cost, aligned under the column
     * headings from getTotalProductHeaderRow.
     */
    private fun getTotalProductPriceRow(
        content: AfcoPriceBreakdownCmsContent,
        product: OfferProduct,
    ): UsageTableDefinition.Row {
        // The CMS template receives the lowercased localized energy type, or an empty string when
        // the product has no type.
        val title = content.totalsSectionPerProduct
            .format(product.productType?.energyType?.localizedString?.lowercase() ?: "")
        // Monthly goes into subValue and yearly into value, matching the heading row.
        val monthly = product.getPrice(monthlyCosts)?.vatIncluded?.let { currencyFormatter.default(it) }.orEmpty()
        val yearly = product.getPrice(yearlyCosts)?.vatIncluded?.let { currencyFormatter.default(it) }.orEmpty()

        return UsageTableDefinition.Row.Total(
            description = title,
            subValue = monthly,
            value = yearly,
            style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryRowStyle
        )
    }

    /**
     * Returns null when the product has no rate of this kind, so callers can drop it with
     * listOfNotNull. energyType defaults to the product's own type and is passed explicitly only
     * for redelivery.
     */
    private fun getTotalProductTariffRow(
        product: OfferProduct,
        rate: ProductRateDetailType,
        energyType: EnergyType? = product.productType?.energyType,
        isDualMeter: Boolean,
    ): UsageTableDefinition.Row? {
        // The early return keeps absent rates out of the list.
        val productRate = product.getProductRate(rate) ?: return null
        val icon =
            energyType?.let {
                ImageDefinition(
                    image = it.image,
                    size = SQUARE_ICON_M.value,
                    tint = it.tintColor
                )
            }
        // On a dual meter the rate description is appended, telling normal and low tariff apart;
        // otherwise only the energy name is shown.
        val title = "${energyType?.localizedString} ${if (isDualMeter) productRate.description?.lowercase() else ""}"
        // Shows the precise VAT-included price per unit, for example a formatted price then " / "
        // and the denotation value; without a VAT price the value stays empty.
        val rowData = productRate.vat?.vatIncluded?.let {
            "${currencyFormatter.precise(it)} / ${productRate.denotationType?.value}"
        }.orEmpty()

        return UsageTableDefinition.Row.Sub(
            image = icon,
            description = title,
            value = rowData,
            style = componentStyleProvider.afcoTableStyle.subRowStyle,
        )
    }

    private fun getTotalProductTariffRows(
        product: OfferProduct,
        redelivery: Boolean
    ): List<UsageTableDefinition.Row> {
        // A separate low tariff rate means the meter registers normal and low tariff apart
        val isDualMeter = product.getProductRate(lowtariff) != null
        // Order is normal tariff, low tariff, then redelivery. The redelivery row is built first
        // and then replaced by null when redelivery is false.
        return listOfNotNull(
            getTotalProductTariffRow(product, tariff, isDualMeter = isDualMeter),
            getTotalProductTariffRow(product, lowtariff, isDualMeter = isDualMeter),
            getTotalProductTariffRow(product, redeliverytariff, REDELIVERY, isDualMeter = false)
                .takeIf { redelivery },
        )
    }

    /**
     * Wraps all tariff rows of every product as sub rows of a single delivery-rate row.
     */
    private fun buildSupplierTariffsList(
        content: AfcoPriceBreakdownCmsContent,
        products: List<OfferProduct>,
        redelivery: Boolean
    ): UsageTableDefinition.Row {
        // Concatenates each product's tariff rows in product order.
        val productRows = products
            .map { getTotalProductTariffRows(it, redelivery) }
            .flatten()

        // The parent row has empty values and only serves as a heading over its sub rows.
        return UsageTableDefinition.Row.Default(
            description = content.totalsSectionDeliveryRate,
            subValue = "",
            value = "",
            subRows = productRows,
            style = componentStyleProvider.afcoTableStyle.defaultRowStyle
        )
    }

    /**
     * Column heading row: the monthly label sits in subValue and the yearly label in value, which
     * sets the column meaning for the rows below.
     */
    private fun getTotalProductHeaderRow(content: AfcoPriceBreakdownCmsContent): UsageTableDefinition.Row {
        return UsageTableDefinition.Row.Total(
            description = content.totalsSectionTotalCosts,
            subValue = content.totalsSectionMonthly,
            value = content.totalsSectionYearly,
            style = componentStyleProvider.afcoTableStyle.defaultRowStyle
        )
    }

    /**
     * Uses the combination's own monthly and yearly prices rather than summing the product rows,
     * so the total shows exactly what the combination reports.
     */
    private fun getTotalRow(
        content: AfcoPriceBreakdownCmsContent,
        combi: OfferProductCombination
    ): UsageTableDefinition.Row {
        return UsageTableDefinition.Row.Total(
            description = content.totalsSectionTotalCosts,
            subValue = combi.getPrice(monthlyCosts)?.vatIncluded?.let { currencyFormatter.default(it) }.orEmpty(),
            value = combi.getPrice(yearlyCosts)?.vatIncluded?.let { currencyFormatter.default(it) }.orEmpty(),
            style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryRowStyle
        )
    }
}
