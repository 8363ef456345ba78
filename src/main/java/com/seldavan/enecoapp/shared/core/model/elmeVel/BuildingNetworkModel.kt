/*
 * Holds a building's details as decoded from JSON and copies every field one to one into either a
 * BuildingDatabaseModel or a domain Building. Three type codes are read from the keys
 * buildingType, apartmentType and roofType.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the payload decodes as null instead of
 * failing. The other five fields use their Kotlin names as JSON keys.
 */
@Serializable
data class BuildingNetworkModel(
    @SerialName("buildingType") val buildingTypeCode: String? = null,
    @SerialName("apartmentType") val apartmentTypeCode: String? = null,
    @SerialName("roofType") val roofTypeCode: String? = null,
    val livingArea: Int? = null,
    val bedRooms: Int? = null,
    val constructionYear: Int? = null,
    val hasCarChargingStation: Boolean? = null,
    val numberOfSolarPanels: Int? = null,
) {
    /**
     * Creates an empty BuildingDatabaseModel and fills it inside apply. The
     * this@BuildingNetworkModel labels are required because, inside apply, the bare names refer to
     * the target's own same-named properties.
     */
    fun toDatabaseModel() = BuildingDatabaseModel().apply {
        buildingTypeCode = this@BuildingNetworkModel.buildingTypeCode
        apartmentTypeCode = this@BuildingNetworkModel.apartmentTypeCode
        roofTypeCode = this@BuildingNetworkModel.roofTypeCode
        livingArea = this@BuildingNetworkModel.livingArea
        bedRooms = this@BuildingNetworkModel.bedRooms
        constructionYear = this@BuildingNetworkModel.constructionYear
        hasCarChargingStation = this@BuildingNetworkModel.hasCarChargingStation
        numberOfSolarPanels = this@BuildingNetworkModel.numberOfSolarPanels
    }

    /**
     * Passes each field by name, so null values carry through unchanged into Building.
     */
    fun toDomainModel() = Building(
        buildingTypeCode = this.buildingTypeCode,
        apartmentTypeCode = this.apartmentTypeCode,
        roofTypeCode = this.roofTypeCode,
        livingArea = this.livingArea,
        bedRooms = this.bedRooms,
        constructionYear = this.constructionYear,
        hasCarChargingStation = this.hasCarChargingStation,
        numberOfSolarPanels = this.numberOfSolarPanels
    )
}
