/*
 * Supplies sample UsageTableDefinition values for previewing the usage table component in four
 * variants. Row objects are built once, as private properties, when the provider is constructed,
 * reading their styles from appStyling's component style provider at that moment. The three
 * builder functions and an inline row list then assemble those rows into tables. The previews
 * getter builds a fresh list on every access but reuses the same row instances, so one row object
 * can appear in several tables and even twice in one table. Rows styled from usageTableStyle show
 * the plain cost layout, while the afcoTableStyle rows show header, cashback and tariff box rows.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images.IC_PRODUCT_ELECTRICITY
import com.seldavan.enecoapp.shared.common.images.Images.IC_PRODUCT_GAS
import com.seldavan.enecoapp.shared.common.images.Images.INFO_CIRCLE_24
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken.GRAPHS_ELECTRICITY_PRIMARY
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken.GRAPHS_ELECTRICITY_SECONDARY
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken.ICON_ELECTRICITY
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken.ICON_GAS
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken.SQUARE_ICON_M
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * The provider is fixed to VoidEvent, so every preview table it hands out uses that event type.
 */
class UsageTableDefinitionPreview : PreviewProvider<UsageTableDefinition<VoidEvent>>() {

    /**
     * Sub rows here carry only a description and a value; with no style given they take Sub's
     * default style, unlike the afco sub rows further down.
     */
    private val subRow = UsageTableDefinition.Row.Sub(
        description = "Government tax",
        value = "€ 1,05"
    )
    /**
     * Paired with subRow in both expandable default rows below, so the same two instances render
     * under each of them.
     */
    private val subRow2 = UsageTableDefinition.Row.Sub(
        description = "Purchase fee",
        value = "€ 3,00"
    )

    /**
     * legendColor ties this row to the primary electricity graph colour. The same instance is
     * listed twice in the default table and once more in the Random Rows preview.
     */
    private val defaultRow = UsageTableDefinition.Row.Default(
        legendColor = GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
        description = "Normal",
        subValue = "12,23 kWh",
        value = "€ 12,16"
    )

    /**
     * Carries the two sub rows above under its own line and uses the secondary electricity colour
     * to set its legend apart from defaultRow.
     */
    private val defaultRowExpandable = UsageTableDefinition.Row.Default(
        legendColor = GRAPHS_ELECTRICITY_SECONDARY.sharedColor,
        description = "Fixed costs",
        subValue = "13,89 kWh",
        value = "€ 21,00",
        subRows = listOf(subRow, subRow2)
    )

    /**
     * Identical to defaultRowExpandable except for the value, 35,00 instead of 21,00, so the
     * default table shows two expandable rows that can be told apart.
     */
    private val defaultRowExpandable2 = UsageTableDefinition.Row.Default(
        legendColor = GRAPHS_ELECTRICITY_SECONDARY.sharedColor,
        description = "Fixed costs",
        subValue = "13,89 kWh",
        value = "€ 35,00",
        subRows = listOf(subRow, subRow2)
    )

    /**
     * Total rows take their style from usageTableStyle rather than afcoTableStyle. Its figures are
     * the same text as defaultRow's, not a sum of the rows above it.
     */
    private val totalRow = UsageTableDefinition.Row.Total(
        description = "Waarschijnlijk te betalen bedrag",
        subValue = "12,23 kWh",
        value = "€ 12,16",
        style = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle
    )

    /**
     * Header rows get their text as the first positional argument, with only the style named.
     */
    private val afcoHeaderRow = UsageTableDefinition.Row.Header(
        "Totale kosten Voltana 1 jaar vast",
        style = appStyling.componentStyleProvider.afcoTableStyle.headerRowStyle
    )

    /**
     * Acts as a column header: its three text fields label the columns, so the cost rows after it
     * put the monthly amount in subValue and the yearly amount in value.
     */
    private val afcoColumnRow = UsageTableDefinition.Row.Default(
        description = "Totale kosten",
        subValue = "Per maand",
        value = "Per jaar",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultRowStyle
    )

    /**
     * The secondary row style sets these cost lines apart from the column row above, which uses
     * the plain default row style.
     */
    private val afcoCostRow = UsageTableDefinition.Row.Default(
        description = "Kosten stroom",
        subValue = "€ 63,23",
        value = "€ 758,79",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryRowStyle
    )

    /**
     * The yearly figure is twelve months of the monthly one: 129,72 × 12 = 1.556,64.
     */
    private val afcoCostRow2 = UsageTableDefinition.Row.Default(
        description = "Kosten gas",
        subValue = "€ 129,72",
        value = "€ 1.556,64",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryRowStyle
    )

    /**
     * Both columns are the sums of the two rows above: 63,23 + 129,72 = 192,95 per month and
     * 758,79 + 1.556,64 = 2.315,43 per year.
     */
    private val afcoCostRow3 = UsageTableDefinition.Row.Default(
        description = "Totale kosten",
        subValue = "€ 192,95",
        value = "€ 2.315,43",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryRowStyle
    )

    /**
     * The unnamed false comes after three named arguments that sit in their own positions, so it
     * fills the parameter declared right after value in Sub. The other two afco sub rows omit it
     * and take its default.
     */
    private val afcoSubRow = UsageTableDefinition.Row.Sub(
        image = ImageDefinition(
            image = IC_PRODUCT_ELECTRICITY,
            size = SQUARE_ICON_M.value,
            tint = ICON_ELECTRICITY.sharedColor
        ),
        description = "Stroom dal",
        value = "€ 0,32994 / kWh",
        false,
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle
    )

    /**
     * Same electricity icon, size, tint and price text as afcoSubRow, with only the description
     * differing.
     */
    private val afcoSubRow2 = UsageTableDefinition.Row.Sub(
        image = ImageDefinition(
            image = IC_PRODUCT_ELECTRICITY,
            size = SQUARE_ICON_M.value,
            tint = ICON_ELECTRICITY.sharedColor
        ),
        description = "Stroom normaal",
        value = "€ 0,32994 / kWh",
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle
    )

    /**
     * Gas counterpart of the electricity sub rows, using the gas icon and tint. Kotlin allows the
     * trailing comma after style, and it changes nothing.
     */
    private val afcoSubRow3 = UsageTableDefinition.Row.Sub(
        image = ImageDefinition(
            image = IC_PRODUCT_GAS,
            size = SQUARE_ICON_M.value,
            tint = ICON_GAS.sharedColor
        ),
        description = "Gas",
        value = "€ 2,39994 / m3",
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle,
    )

    /**
     * Cashback takes an event type, and the property has no declared type to infer it from, so
     * VoidEvent is written out. The minus sign lives only in the text; nothing here computes with
     * it.
     */
    private val afcoCashbackRow = UsageTableDefinition.Row.Cashback<VoidEvent>(
        description = "Loyaliteitsbonus",
        value = "- € 180,00",
        style = appStyling.componentStyleProvider.afcoTableStyle.cashbackRowStyle
    )

    /**
     * The value is derived by hand from the rows above it: 2.315,43 total cost minus the 180,00
     * loyalty bonus gives 2.135,43. The empty subValue leaves the middle column blank in this
     * preview.
     */
    private val afcoSubRowBold = UsageTableDefinition.Row.Default(
        description = "Jaarkosten incl. loyaliteitsbonus",
        subValue = "",
        value = "€ 2.135,43",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultSecondaryBoldRowStyle
    )

    /**
     * Both subValue and value are empty, so this row acts only as a label for its three expandable
     * sub rows.
     */
    private val afcoRowExpandable = UsageTableDefinition.Row.Default(
        description = "Leveringstarief incl. belastingen",
        subValue = "",
        value = "",
        subRows = listOf(afcoSubRow, afcoSubRow2, afcoSubRow3),
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultRowStyle
    )

    /**
     * Opens the cost specification table built by afco2Properties.
     */
    private val afco2HeaderRow = UsageTableDefinition.Row.Header(
        "Kostenspecificatie (per jaar)",
        style = appStyling.componentStyleProvider.afcoTableStyle.headerRowStyle
    )

    /**
     * value and trailingValue show the calculation as text: 0,18814 × 1.400 = 263,396, shown rounded
     * as 263,40. The row only renders these strings and does not compute them.
     */
    private val afco2TariffBox = UsageTableDefinition.Row.TariffBox(
        image = ImageDefinition(
            image = IC_PRODUCT_ELECTRICITY,
            size = SQUARE_ICON_M.value,
            tint = ICON_ELECTRICITY.sharedColor
        ),
        description = "Stroom Normaaltarief",
        subValue = "1.400 kWh (netto verbruik)",
        trailingSubValue = "€ 0,18814/kWh",
        value = "€ 0,18814 x 1.400 kWh =",
        trailingValue = "€ 263,40",
        style = appStyling.componentStyleProvider.afcoTableStyle.tariffBoxRowStyle
    )

    /**
     * Gas tariff box with the gas icon and tint. As with the electricity box, every figure is
     * display text that the row does not check against the others.
     */
    private val afco2TariffBox2 = UsageTableDefinition.Row.TariffBox(
        image = ImageDefinition(
            image = IC_PRODUCT_GAS,
            size = SQUARE_ICON_M.value,
            tint = ICON_GAS.sharedColor
        ),
        description = "Gas",
        subValue = "1.400 m3 (netto verbruik)",
        trailingSubValue = "€ 1,18814/m3",
        value = "€ 1,18814 x 1.400 m3 =",
        trailingValue = "€ 1.263,40",
        style = appStyling.componentStyleProvider.afcoTableStyle.tariffBoxRowStyle
    )

    /**
     * TariffBox rows go into subRows of a Default row here, so subRows is not limited to Sub rows.
     * The empty subValue leaves the middle column blank.
     */
    private val afco2ColumnRow = UsageTableDefinition.Row.Default(
        description = "Variabele kosten",
        subValue = "",
        value = "€ 1.132,36",
        subRows = listOf(afco2TariffBox, afco2TariffBox2),
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultRowStyle
    )

    /**
     * The only row in the cost specification table without subRows, so it shows a single amount.
     */
    private val afco2ColumnRow2 = UsageTableDefinition.Row.Default(
        description = "Energiebelasting",
        subValue = "",
        value = "€ 442,67",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultRowStyle
    )

    /**
     * All three fixed cost sub rows carry the same amount text, 143,76, and differ only in
     * description.
     */
    private val afco2FixedCostSubRow = UsageTableDefinition.Row.Sub(
        description = "Vaste leveringskosten Stroom",
        value = "€ 143,76",
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle
    )

    private val afco2FixedCostSubRow2 = UsageTableDefinition.Row.Sub(
        description = "Vaste leveringskosten Gas",
        value = "€ 143,76",
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle
    )

    /**
     * Listed last in the subRows of afco2ColumnRow3, after the two supply cost rows.
     */
    private val afco2FixedCostSubRow3 = UsageTableDefinition.Row.Sub(
        description = "Netbeheerkosten",
        value = "€ 143,76",
        style = appStyling.componentStyleProvider.afcoTableStyle.subRowStyle
    )

    /**
     * subRows is given after style here; named arguments may come in any order.
     */
    private val afco2ColumnRow3 = UsageTableDefinition.Row.Default(
        description = "Vaste kosten",
        subValue = "",
        value = "€ 792,28",
        style = appStyling.componentStyleProvider.afcoTableStyle.defaultRowStyle,
        subRows = listOf(afco2FixedCostSubRow, afco2FixedCostSubRow2, afco2FixedCostSubRow3)
    )

    /**
     * Because this is a getter, the four tables are rebuilt on each access, though the row objects
     * inside them are shared. The generic builders pick up VoidEvent from the declared previews
     * type. Random Rows is built inline from mixes of legend colour or none, empty or filled
     * subValue, and short or long Total descriptions, so those layout cases can be compared side
     * by side.
     */
    override val previews: List<Preview<UsageTableDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", defaultProperties()),
            Preview("Afco", afcoProperties()),
            Preview("Afco Cost spcification", afco2Properties()),
            Preview(
                "Random Rows",
                UsageTableDefinition<VoidEvent>(
                    rows = listOf(
                        UsageTableDefinition.Row.Default(description = "Termijnbedragen", subValue = "", value = "€ 12,16"),
                        UsageTableDefinition.Row.Default(
                            legendColor = GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
                            description = "Termijnbedragen",
                            subValue = "",
                            value = "€ 12,16"
                        ),
                        UsageTableDefinition.Row.Default(
                            legendColor = GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
                            description = "Termijnbedragen",
                            subValue = "12,23 kWh",
                            value = "€ 12,16"
                        ),
                        defaultRow,
                        UsageTableDefinition.Row.Default(
                            description = "Normal",
                            subValue = "12,23 kWh",
                            value = "€ 12,16"
                        ),
                        UsageTableDefinition.Row.Total(
                            description = "Totaal",
                            subValue = "12,23 kWh",
                            value = "€ 12,16",
                            style = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle
                        ),
                        UsageTableDefinition.Row.Total(
                            description = "Totaal",
                            subValue = "",
                            value = "€ 12,16",
                            style = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle
                        ),
                        UsageTableDefinition.Row.Total(
                            description = "Waarschijnlijk te betalen bedrag",
                            subValue = "",
                            value = "€ 12,16",
                            style = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle
                        ),
                        UsageTableDefinition.Row.Total(
                            description = "Waarschijnlijk te betalen bedrag",
                            subValue = "12,23 kWh",
                            value = "€ 12,16",
                            style = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle
                        ),
                    )
                )
            ),
        )

    /**
     * Public and generic over the event type, unlike the two afco builders, so it can be called
     * from outside this class with any AbstractEvent subtype. It is the only builder that sets
     * titleText and cashbackInfoIcon. It lists defaultRow twice, so one instance renders in two
     * places.
     */
    fun <Event: AbstractEvent> defaultProperties() = UsageTableDefinition<Event>(
        titleText = "Costs",
        rows = listOf(
            defaultRow,
            defaultRowExpandable,
            defaultRow,
            defaultRowExpandable2,
            totalRow
        ),
        infoIcon = IconButtonDefinition(INFO_CIRCLE_24),
        cashbackInfoIcon = IconButtonDefinition(INFO_CIRCLE_24)
    )

    /**
     * Only infoIcon is passed here, so this table shows a single info button. The
     * default preview shows both buttons.
     */
    private fun <Event: AbstractEvent> afcoProperties() = UsageTableDefinition<Event>(
        rows = listOf(
            afcoHeaderRow,
            afcoColumnRow,
            afcoCostRow,
            afcoCostRow2,
            afcoCostRow3,
            afcoCashbackRow,
            afcoSubRowBold,
            afcoRowExpandable
        ),
        infoIcon = IconButtonDefinition(INFO_CIRCLE_24)
    )

    /**
     * Like afcoProperties, it relies on a header row instead of titleText and passes only
     * infoIcon. The rows appear in list order, and the expandable rows carry their own sub rows.
     */
    private fun <Event: AbstractEvent> afco2Properties() = UsageTableDefinition<Event>(
        rows = listOf(
            afco2HeaderRow,
            afco2ColumnRow,
            afco2ColumnRow2,
            afco2ColumnRow3
        ),
        infoIcon = IconButtonDefinition(INFO_CIRCLE_24)
    )
}
