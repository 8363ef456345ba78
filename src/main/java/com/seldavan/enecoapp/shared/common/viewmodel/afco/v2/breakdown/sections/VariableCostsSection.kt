/*
 * Builds the variable-costs row of the price breakdown table: a header row holding the yearly
 * variable cost with VAT, whose sub rows explain each product's part of it. build sends every
 * product through getProductRows. That method picks the tariffs and usages for the product type
 * and, through the companion's add helpers, calls getProductRow with a cost detail type.
 * getProductRow returns a title row, a tariff row and a calculation row. Gas uses one tariff with
 * the gas usage, electricity uses a normal and a low tariff with their own usages, and other
 * product types add nothing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections

import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.ext.energyType
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.DecimalAmountFormatter
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetails
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent

/**
 * When usages is null, no tariff block can receive a usage, so the header row gets no sub rows.
 */
internal class VariableCostsSection(
    private val content: AfcoPriceBreakdownCmsContent,
    private val usages: Usages?,
    private val combination: OfferProductCombination,
    private val products: List<OfferProduct>,
    private val styleProvider: StyleProvider,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * The header value is the combination-level yearly variable cost with VAT in the default
     * currency format, or empty when that price or its VAT-included amount is missing. subRows
     * keeps the product order, and within each product the row order from getProductRows.
     */
    fun build(): UsageTableDefinition.Row {
        return UsageTableDefinition.Row.Default(
            description = content.costBreakdownSectionVariableCosts,
            subValue = "",
            value = combination.getPrice(CostDetailType.yearlyCostsVariable)?.vatIncluded?.let {
                currencyFormatter.default(it)
            }.orEmpty(),
            style = styleProvider.headerStyle,
            subRows = products.map { getProductRows(it) }.flatten()
        )
    }

    /**
     * Gas yields three rows. Electricity yields three for the normal tariff, then three for the
     * low tariff, each trio only when its tariff and usage are both present, so up to six. Other
     * product types yield none.
     */
    private fun getProductRows(offerProduct: OfferProduct) = buildList {

        when (offerProduct.productType) {

            ProductType.gas -> {

                // The block receives a non-null tariff and usage, as the add helpers require. Gas
                // amounts come from yearlyCostsVariable, the same cost type the header total uses.
                ifNotNull(offerProduct.getProductRate(ProductRateDetailType.tariff), usages?.gas) { tariff, usage ->

                        addYearlyVariableRows(
                            section = this@VariableCostsSection,
                            product = offerProduct,
                            tariff = tariff,
                            usage = usage
                        )

                    }
            }

            ProductType.electricity -> {

                // Normal usage pairs with the tariff rate and the high cost type.
                ifNotNull(offerProduct.getProductRate(ProductRateDetailType.tariff), usages?.electricityNormal) { tariff, usage ->

                        addHighVariableRows(
                            section = this@VariableCostsSection,
                            product = offerProduct,
                            tariff = tariff,
                            usage = usage
                        )

                    }

                // Low usage pairs with lowtariff and the low cost type, so these rows always
                // follow the normal-tariff rows.
                ifNotNull(offerProduct.getProductRate(ProductRateDetailType.lowtariff), usages?.electricityLow) { tariff, usage ->

                        addLowVariableRows(
                            section = this@VariableCostsSection,
                            product = offerProduct,
                            tariff = tariff,
                            usage = usage
                        )

                    }
            }

            else -> Unit

        }

    }

    companion object {

        /**
         * These are extensions on the list so they run inside buildList with it as receiver. The
         * section is passed in because companion members have no outer instance. The three helpers
         * differ only in the cost detail type they hand to getProductRow.
         */
        private fun MutableList<in UsageTableDefinition.Row>.addYearlyVariableRows(
            section: VariableCostsSection,
            product: OfferProduct,
            tariff: ProductRateDetails,
            usage: Int
        ) = addAll(
            section.getProductRow(
                offerProduct = product,
                rate = tariff,
                usage = usage,
                costDetailType = CostDetailType.yearlyCostsVariable
            )
        )

        private fun MutableList<in UsageTableDefinition.Row>.addHighVariableRows(
            section: VariableCostsSection,
            product: OfferProduct,
            tariff: ProductRateDetails,
            usage: Int
        ) = addAll(
            section.getProductRow(
                offerProduct = product,
                rate = tariff,
                usage = usage,
                costDetailType = CostDetailType.yearlyCostsVariableHigh
            )
        )

        private fun MutableList<in UsageTableDefinition.Row>.addLowVariableRows(
            section: VariableCostsSection,
            product: OfferProduct,
            tariff: ProductRateDetails,
            usage: Int
        ) = addAll(
            section.getProductRow(
                offerProduct = product,
                rate = tariff,
                usage = usage,
                costDetailType = CostDetailType.yearlyCostsVariableLow
            )
        )

    }

    /**
     * The tariff row and the calculation row share the same vat text. The usage unit comes from
     * the product, while the unit in the tariff text comes from the rate.
     */
    private fun getProductRow(
        offerProduct: OfferProduct,
        rate: ProductRateDetails,
        usage: Int,
        costDetailType: CostDetailType
    ): List<UsageTableDefinition.Row> = buildList {
        add(
            getFixedCostsProductTitleRow(
                offerProduct = offerProduct,
                postValue = rate.description.orEmpty()
            )
        )

        // Product-level price for this cost type, shown as the result of the calculation row.
        val price = offerProduct.getPrice(costDetailType)
        val vat = rate.vat?.vatIncluded?.let {
            currencyFormatter.precise(it)
        }
        // Usage is wrapped as a DecimalAmount and formatted with the rounding formatter before the
        // product's unit is appended.
        val usageText = DecimalAmountFormatter.roundFormatter
            .format(DecimalAmount(usage.toLong(), 0))
        val usageDenoted = usageText + " " + offerProduct.denotationType?.value
        // For usage 1200 the description reads "<formatted 1200> <product unit> (<netConsumption
        // text>)".
        val usageNetted = "$usageDenoted (${content.netConsumption})"

        // Empty when the rate has no VAT-included amount; otherwise the precise price per rate
        // unit, as "<precise price>/<rate unit>".
        val denotation = rate.vat?.vatIncluded?.let {
            vat + "/" + rate.denotationType?.value
        }.orEmpty()

        add(
            UsageTableDefinition.Row.Sub(
                image = null,
                description = usageNetted,
                value = denotation,
                style = styleProvider.productTariffRowStyle
            )
        )

        // Reads "<precise price> x <usage> <unit> = ", with the product's yearly amount for this
        // cost type on the right, or empty when that is missing.
        add(
            UsageTableDefinition.Row.Sub(
                image = null,
                description = "$vat x $usageDenoted = ",
                value = price?.vatIncluded?.let {
                    currencyFormatter.default(it)
                }.orEmpty(),
                style = styleProvider.productCalculationRowStyle
            )
        )
    }

    /**
     * Title row for one product: the energy icon and localized energy name, followed by the
     * lowercased rate description.
     */
    private fun getFixedCostsProductTitleRow(
        offerProduct: OfferProduct,
        postValue: String
    ): UsageTableDefinition.Row {
        val energyType: EnergyType? = offerProduct.productType?.energyType
        return UsageTableDefinition.Row.Sub(
            image = energyType?.let {
                ImageDefinition(
                    image = it.image,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = it.tintColor
                )
            },
            description = "${energyType?.localizedString} ${postValue.lowercase()}",
            value = "",
            style = styleProvider.productNameRowStyle
        )
    }

}
