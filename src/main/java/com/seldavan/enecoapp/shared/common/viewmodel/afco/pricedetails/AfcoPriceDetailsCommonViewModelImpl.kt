/*
 * Builds the price breakdown for one offer of an afco result as a flat list of display items. The
 * view model reads afco data from the app model, picks the offer whose type string matches the
 * identifier, and recombines both with its own state whenever any of the three changes. priceItems
 * turns each required product of the offer into a header item and, when that product is not
 * collapsed, a details item with variable, government-levy and fixed sections. toggleItem is the
 * only state change: it flips a product's collapsed flag, which makes the combine run again and
 * rebuild the list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import kotlinx.coroutines.CoroutineScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.configuration.CommonColorContextIdentifier
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.configuration.getCommonColorContextIdentifier
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.domain.products.localizedString
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.eachYear
import com.seldavan.enecoapp.shared.common.localization.fixed
import com.seldavan.enecoapp.shared.common.localization.governmentLevies
import com.seldavan.enecoapp.shared.common.localization.total
import com.seldavan.enecoapp.shared.common.localization.variable
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.Usages
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum

/**
 * The only state this class changes is collapsedProducts, starting from a default
 * AfcoPriceDetailsState; all prices come from the afco flow.
 */
internal class AfcoPriceDetailsCommonViewModelImpl(
    appModel: AppModel,
    identifier: String,
    scope: CoroutineScope,
) : AfcoPriceDetailsCommonViewModel,
    BaseCommonViewModel<AfcoPriceDetailsState>(AfcoPriceDetailsState(), scope) {

    /**
     * actualOrStaleData lets older cached data still render; when it is null, no output is
     * emitted.
     */
    private val _afco: Flow<Afco?> = appModel.afcoModel
        .getAfco(false)
        .map { it.actualOrStaleData }

    /**
     * Takes the first offer whose offerTypeString equals the identifier, so later duplicates are
     * ignored; a null afco, null offers or no match yields null.
     */
    private val _offer: Flow<Offer?> = _afco.map { afco ->
        afco?.offers?.firstOrNull { it.offerTypeString == identifier }
    }

    /**
     * combine emits only once all three flows have emitted, then again on any change, so each
     * toggle rebuilds the whole item list from the latest afco and offer.
     */
    private val _output: Flow<AfcoPriceDetailsViewModelOutput?> =
        combine(_afco, _offer, stateFlow) { afco, offer, state ->
            if (afco != null && offer != null) {
                AfcoPriceDetailsViewModelOutput(
                    afco.orderPriceoverviewTitle.orEmpty(),
                    priceItems(afco, offer, state),
                )
            } else {
                // Without a matching afco and offer there is nothing to show yet; the output
                // dropped below skips these.
                null
            }
        }

    /**
     * Consumers receive only complete outputs; nothing is emitted while the afco or the matching
     * offer is missing.
     */
    override val output: CFlow<AfcoPriceDetailsViewModelOutput> = _output.filterNotNull().wrap()

    override fun toggleItem(id: String) {
        // The set is keyed by productTypeString, the same id the header items carry, so toggling
        // the same id twice restores the original set.
        updateState { state ->
            state.copy(collapsedProducts = if (state.collapsedProducts.contains(id)) {
                state.collapsedProducts - id
            } else {
                state.collapsedProducts + id
            })
        }
    }
}


/**
 * A product whose first discount details are missing, or have a null or empty rate list, yields no
 * item at all, not even a header. Items follow the order of offer.products, and each expanded
 * header is directly followed by its details item.
 */
fun priceItems(
    afco: Afco,
    offer: Offer,
    state: AfcoPriceDetailsState
): List<AfcoPriceDetailsViewModelOutput.Item> {
    val items = mutableListOf<AfcoPriceDetailsViewModelOutput.Item>()

    // Only products marked REQUIRED are listed; all other marketing product codes are dropped.
    val requiredProducts = offer.products.filter {
        it.marketingProductCode == AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED
    }
    requiredProducts.forEach { product ->
        val isCollapsed = state.collapsedProducts.contains(product.productTypeString)
        // A product without a known energy type falls back to the TOTAL palette, and so to the
        // non-electricity, non-gas branch below.
        val commonColorContextIdentifier = product.productType.productType?.energyType?.getCommonColorContextIdentifier() ?: CommonColorContextIdentifier.TOTAL
        val colors = colorDefinition.palette(commonColorContextIdentifier)
        // Only the first discount details entry of a product is used; any further entries are
        // ignored.
        val productDetails = product.discountProductDetails.firstOrNull()
        val productRateDetails = productDetails?.productRateDetails
        if (productDetails != null && productRateDetails != null && productRateDetails.isNotEmpty()) {
            val id = product.productTypeString
            // The SELDAVAN label derives the icon color from the palette with alpha; other labels use
            // design tokens for electricity, gas or the primary background.
            val iconColor: SharedColor = if (multiLabelApp.configuration.label == AppLabel.SELDAVAN) {
                LightAndDarkColor(
                    lightColor = colors.contentArea.lightColor.withAlpha(0.5f),
                    darkColor = ARGBColor.white.withAlpha(0.8f)
                )
            } else {
                when (commonColorContextIdentifier) {
                    CommonColorContextIdentifier.ELECTRICITY -> appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_SECONDARY)
                    CommonColorContextIdentifier.GAS -> appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_SECONDARY)
                    else -> appStyling.colorProvider.color(ColorToken.BACKGROUND_PRIMARY)
                }
            }
            // Only the first character is capitalized, e.g. "electricity" becomes "Electricity"; a
            // null name gives an empty title.
            val title = product.productType.localizedName
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                .orEmpty()
            // The header amount is the product's yearly cost including VAT, not a sum of the rows
            // below it.
            val price = CurrencyFormatter.default.string(productDetails.yearlyCosts.vatIncluded).orEmpty()
            val header = AfcoPriceDetailsViewModelOutput.Item.Header(
                productType = id,
                backgroundSharedColor = iconColor,
                header = title,
                amount = price,
                isCollapsed = isCollapsed
            )
            items.add(header)
            if (!isCollapsed) {
                val sections = mutableListOf<AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section>()
                // Each rate detail lands in exactly one of these two lists. Because the rate list
                // is non-empty, at least one of the variable or fixed sections is built, so the
                // details item never has zero sections.
                val variable = productRateDetails.filter { it.isVariable }
                val fixed = productRateDetails.filter { !it.isVariable }
                if (variable.isNotEmpty()) {
                    val sectionTitle = L.afco.priceStructure.variable(product.productType.localizedName.orEmpty())
                    val subDetails = variable.map { details ->
                        val usageCount = usage(afco.usages, product.productType, details.productRateTypeEnum)
                        val price = details.vat.vatIncluded
                        val formula: String
                        val total: String
                        if (usageCount != null) {
                            // The unit price uses the precise formatter and the total uses the
                            // default one. E.g. a rate of 0.25 with a usage of 2500 shows the
                            // formula with 0.25 x 2500 and a total formatted from 625.0.
                            formula = "${L.afco.priceStructure.total()} ${CurrencyFormatter.precise.string(price).orEmpty()} x ${usageCount} ${details.createDenotationTypeEnum().denotation?.localizedName.orEmpty()}"
                            total = CurrencyFormatter.default.string(price * usageCount).orEmpty()
                        } else {
                            // Without a usage the sub-detail is still shown, only with empty
                            // formula and total text.
                            formula = ""
                            total = ""
                        }
                        // When components are present they replace the single rate row, one row
                        // per component; otherwise the VAT-inclusive rate itself forms the only
                        // row.
                        val prices = if (details.components.isNotEmpty()) {
                            details.components.map { component ->
                                AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(
                                    CurrencyFormatter.derived.string(component.vat.vatIncluded).orEmpty(),
                                    component.type?.localizedString.orEmpty()
                                )
                            }
                        } else {
                            listOf(
                                AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(
                                    CurrencyFormatter.derived.string(price).orEmpty(),
                                    details.productRateDetailDescription.orEmpty()
                                )
                            )
                        }
                        // The title joins the rate description and the product name with a space,
                        // even when either one is empty.
                        AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.PriceSubDetails.Variable(
                            title = "${details.productRateDetailDescription.orEmpty()} ${productDetails.productname.orEmpty()}",
                            prices = prices,
                            totalDescription = formula,
                            totalAmount = total
                        )
                    }
                    val section = AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section(
                        title = sectionTitle,
                        subDetails = subDetails
                    )
                    sections.add(section)
                }
                val energyTaxDetails = productDetails.energyTaxDetails
                val tariffs = energyTaxDetails?.tariffs
                // The levies section is built only when tariffs exist; a null energyTaxDetails or
                // an empty tariff list skips it.
                if (tariffs?.isNotEmpty() == true) {
                    val sectionTitle = L.afco.priceStructure.governmentLevies()
                    val subDetails = tariffs.map { tariff ->
                        val price = CurrencyFormatter.default.string(tariff.tariff.vatIncluded)
                        val unit = product.productType.productType?.denotationType?.denotation?.localizedName
                        // Each bracket row shows the usage range per year, with the VAT-inclusive
                        // tariff per unit of the product's denotation.
                        AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(
                            "${tariff.bracketUsageMin} - ${tariff.bracketUsageMax} ${L.afco.eachYear()}",
                            "$price / $unit"
                        )
                    }

                    // A missing yearly energy tax leaves the total empty instead of dropping the
                    // section.
                    val total = productDetails.yearlyEnergyTax?.vatIncluded?.let { CurrencyFormatter.default.string(it) }.orEmpty()

                    val section = AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section(
                        title = sectionTitle,
                        subDetails = listOf(
                            AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.PriceSubDetails.TaxDetails(
                                taxBrackets = subDetails,
                                totalDescription = L.afco.priceStructure.total(),
                                totalAmount = total
                            )
                        )
                    )
                    sections.add(section)
                }
                if (fixed.isNotEmpty()) {
                    val sectionTitle = L.afco.priceStructure.fixed(product.productType.localizedName.orEmpty())
                    val subDetails = fixed.map { details ->
                        val description = details.productRateDetailDescription.orEmpty()
                        // Each fixed rate is converted to a yearly period before formatting; when
                        // the conversion or its VAT data is null, the row's amount is empty.
                        val price = details.convert(PeriodEnum.YEAR)?.vat?.vatIncluded?.let { CurrencyFormatter.default.string(it) }.orEmpty()
                        AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(price, description)
                    }
                    // The fixed total comes from yearlyCostsFixed rather than from adding up the
                    // rows above.
                    val total = CurrencyFormatter.default.string(productDetails.yearlyCostsFixed.vatIncluded).orEmpty()

                    val section = AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section(
                        title = sectionTitle,
                        subDetails = listOf(
                            AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.PriceSubDetails.Fixed(
                                prices = subDetails,
                                totalDescription = L.afco.priceStructure.total(),
                                totalAmount = total
                            )
                        )
                    )
                    sections.add(section)
                }
                // Same id as the header, so the header and its details item toggle together.
                val id = product.productTypeString
                // This uses a different alpha and palette color than the header icon; non-SELDAVAN
                // labels always use the primary background here.
                val iconColor: SharedColor = if (multiLabelApp.configuration.label == AppLabel.SELDAVAN) {
                    colors.a.withAlpha(0.1f)
                } else {
                    appStyling.colorProvider.color(ColorToken.BACKGROUND_PRIMARY)
                }
                // Sections appear in a fixed order: variable, then government levies, then fixed.
                val priceDetails = AfcoPriceDetailsViewModelOutput.Item.PriceDetails(
                    productType = id,
                    backgroundSharedColor = iconColor,
                    sections = sections
                )
                items.add(priceDetails)
            }


        }
    }

    // Empty when the offer has no required product with rate details.
    return items
}

// Yearly usage matching the product and rate type, or null when none applies.
private fun usage(
    usages: Usages,
    productType: ProductNameEnum,
    productRateTypeEnum: ProductRateTypeEnum
): Int? {
    // For electricity the rate type selects the usage: TARIFF maps to the high usage, LOWTARIFF to
    // the low usage and REDELIVERY_TARIFF to the redelivery remainder; any other rate type gives
    // null.
    return when (productType) {
        ProductNameEnum.ELECTRICITY -> {
            when (productRateTypeEnum) {
                ProductRateTypeEnum.TARIFF -> usages.electricityHigh
                ProductRateTypeEnum.LOWTARIFF -> usages.electricityLow
                ProductRateTypeEnum.REDELIVERY_TARIFF -> usages.electricityRedeliveryRemainder
                else -> null
            }
        }
        // Gas returns its usage for every rate type, since the rate type is not checked here.
        ProductNameEnum.GAS -> usages.gas
        else -> null
    }
}
