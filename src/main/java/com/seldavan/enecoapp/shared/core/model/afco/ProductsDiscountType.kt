/*
 * Enumerates discount types, each carrying a string value equal to its own constant name.
 * ProductsDiscountTypeNetworkModel holds the same 31 names, and toNetworkModel converts by name,
 * so adding or renaming a constant here needs the same change there.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these constants by their names, not by value. Since the name and
 * value agree for each constant, the encoded output is the same either way.
 */
@Serializable
enum class ProductsDiscountType(val value: String) {
    unknown("unknown"),
    extend1Year("extend1Year"),
    extend3Years("extend3Years"),
    extend4Years("extend4Years"),
    ketelComfort("ketelComfort"),
    stukjeZon("stukjeZon"),
    newEnergy1Year("newEnergy1Year"),
    newEnergy3Years("newEnergy3Years"),
    newEnergy4Years("newEnergy4Years"),
    toon("toon"),
    newEnergy("newEnergy"),
    smartHeat("smartHeat"),
    newEnergy3Months("newEnergy3Months"),
    newEnergy6Months("newEnergy6Months"),
    relocationMoveIn("relocationMoveIn"),
    relocationMoveOut("relocationMoveOut"),
    extend3Months("extend3Months"),
    extend6Months("extend6Months"),
    dynamicPricing("dynamicPricing"),
    rentalDevices("rentalDevices"),
    dynamicPricingSwitch("dynamicPricingSwitch"),
    newEnergyHybrid3Months("newEnergyHybrid3Months"),
    newEnergyHybrid6Months("newEnergyHybrid6Months"),
    newEnergyHybrid1Year("newEnergyHybrid1Year"),
    newEnergyHybrid3Years("newEnergyHybrid3Years"),
    newEnergyHybrid4Years("newEnergyHybrid4Years"),
    extendHybrid3Months("extendHybrid3Months"),
    extendHybrid6Months("extendHybrid6Months"),
    extendHybrid1Year("extendHybrid1Year"),
    extendHybrid3Years("extendHybrid3Years"),
    extendHybrid4Years("extendHybrid4Years")
}
