/*
 * Lists the network offer types as bare constants serialized by name; they must match
 * ProductsOfferType's names for the mapping to work.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class ProductsOfferTypeNetworkModel {
    Unknown, Afco, KetelComfort, StukjeZon, BottomInsulation, FloorInsulation,
    InsulationGlass, RoofInsulation, WallInsulation, SolarPanels, Toon, Toonservice,
    Warmtewinner, WarmtewinnerService, CVKetel, HeatPump, Mitanex, NewEnergyContract,
    SmartHeat, ToonReplacementOffer, RentalDevices
}
