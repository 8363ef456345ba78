/*
 * Lists the offer types a product can have, each with a string value equal to its constant name.
 * The mapper converts it to the network enum by name, so every constant needs a same-named
 * counterpart there.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class ProductsOfferType(val value: String) {
    Unknown(value = "Unknown"),
    Afco(value = "Afco"),
    KetelComfort(value = "KetelComfort"),
    StukjeZon(value = "StukjeZon"),
    BottomInsulation(value = "BottomInsulation"),
    FloorInsulation(value = "FloorInsulation"),
    InsulationGlass(value = "InsulationGlass"),
    RoofInsulation(value = "RoofInsulation"),
    WallInsulation(value = "WallInsulation"),
    SolarPanels(value = "SolarPanels"),
    Toon(value = "Toon"),
    Toonservice(value = "Toonservice"),
    Warmtewinner(value = "Warmtewinner"),
    WarmtewinnerService(value = "WarmtewinnerService"),
    CVKetel(value = "CVKetel"),
    HeatPump(value = "HeatPump"),
    Mitanex(value = "Mitanex"),
    NewEnergyContract(value = "NewEnergyContract"),
    SmartHeat(value = "SmartHeat"),
    ToonReplacementOffer(value = "ToonReplacementOffer"),
    RentalDevices(value = "RentalDevices"),
}
