/*
 * Lists the kinds of usage card, each constant carrying a fixed string id.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

/**
 * Each id differs from its constant's name, so matching by name() would not find a card by its id.
 */
enum class UsageCardTypeEnum(val id: String) {
    USAGETOTAL("usageCardTotal"),
    USAGEPRODUCTSTOTAL("usageProductsCard"),
    REDELIVERY("redeliveryCard"),
    HISTORICAL("historicalDataCard"),
    USAGEPRODUCTSLIST("usageProductsList"),
    PRICECAPPRODUCTSLIST("pricecapProductsList"),
    USAGECIRCLE("usageCircle"),
    USAGETOTALCOST("usageTotalCost"),
    YEAROVERVIEWPRICECAP("yearOverviewPricecap"),
    /**
     * The dynamic constants use a shorter "dp" prefix in their ids, unlike their names.
     */
    DYNAMICCIRCLEELECTRICITY("dpCircleElectricity"),
    DYNAMICCIRCLEGAS("dpCircleGas"),
    DYNAMICPRICESDAYGRAPHELECTRICITY("dpDayGraphElectricity"),
    DYNAMICPRICESDAYGRAPHGAS("dpDayGraphGas"),
    USAGEICON("usageIcon"),
    ADVICE("advice"),
    UNKNOWN("unknown")
}
