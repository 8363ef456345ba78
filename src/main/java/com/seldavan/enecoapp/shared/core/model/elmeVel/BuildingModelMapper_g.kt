/*
 * Converts a Building into a BuildingNetworkModel by copying eight fields one to one under the
 * same names, without conversion, defaults or validation.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

fun Building.toNetworkModel(): BuildingNetworkModel {
    return BuildingNetworkModel(
        buildingTypeCode = buildingTypeCode,
        apartmentTypeCode = apartmentTypeCode,
        roofTypeCode = roofTypeCode,
        livingArea = livingArea,
        bedRooms = bedRooms,
        constructionYear = constructionYear,
        hasCarChargingStation = hasCarChargingStation,
        numberOfSolarPanels = numberOfSolarPanels,
    )
}
