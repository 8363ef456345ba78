/*
 * Mirrors ProductsDiscountType for the wire format, with the same 31 constants in the same order.
 * kotlinx.serialization reads and writes them by name, so names in JSON must match these exactly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
enum class ProductsDiscountTypeNetworkModel {
    unknown,
    extend1Year,
    extend3Years,
    extend4Years,
    ketelComfort,
    stukjeZon,
    newEnergy1Year,
    newEnergy3Years,
    newEnergy4Years,
    toon,
    newEnergy,
    smartHeat,
    newEnergy3Months,
    newEnergy6Months,
    relocationMoveIn,
    relocationMoveOut,
    extend3Months,
    extend6Months,
    dynamicPricing,
    rentalDevices,
    dynamicPricingSwitch,
    newEnergyHybrid3Months,
    newEnergyHybrid6Months,
    newEnergyHybrid1Year,
    newEnergyHybrid3Years,
    newEnergyHybrid4Years,
    extendHybrid3Months,
    extendHybrid6Months,
    extendHybrid1Year,
    extendHybrid3Years,
    extendHybrid4Years
}
