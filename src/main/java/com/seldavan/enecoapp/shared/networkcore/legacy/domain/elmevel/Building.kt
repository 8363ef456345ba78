/*
 * Describes a building for kotlinx.serialization, storing the building, apartment and roof types
 * as raw string codes under the JSON names buildingType, apartmentType and roofType. The
 * enum-valued properties recompute their value from the stored code or number on every access
 * rather than caching it, and the secondary constructor stores each enum's code.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.ConstructionPeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from input. An unrecognised building code still deserializes,
 * and buildingTypeEnum then yields OTHER.
 */
@Serializable
data class Building(
    @SerialName("buildingType") val buildingTypeCode: String,
    @SerialName("apartmentType") val apartmentTypeCode: String? = null,
    @SerialName("roofType") val roofTypeCode: String = RoofType.UNKNOWN.code,
    val livingArea: Int,
    val bedRooms: Int = 1,
    val constructionYear: Int,
    val hasCarChargingStation: Boolean = false,
    val numberOfSolarPanels: Int = 0
) {
    // Computed properties to get enum values
    val buildingTypeEnum: BuildingType
        get() = BuildingType.fromCode(buildingTypeCode)

    /**
     * Both enum properties follow later changes to constructionYear or livingArea, because the
     * data class keeps only the raw numbers.
     */
    val constructionPeriodEnum: ConstructionPeriodEnum
        get() = ConstructionPeriodEnum.fromYear(constructionYear)

    val livingAreaEnum: LivingAreaEnum
        get() = LivingAreaEnum.fromLivingArea(livingArea)

    // Convenience constructor taking enum values instead of codes
    constructor(
        buildingType: BuildingType,
        apartmentType: ApartmentType,
        roofType: RoofType,
        livingArea: Int,
        bedRooms: Int,
        constructionYear: Int,
        hasCarChargingStation: Boolean,
        numberOfSolarPanels: Int
    ) : this(
        buildingTypeCode = buildingType.code,
        apartmentTypeCode = apartmentType.code,
        roofTypeCode = roofType.code,
        livingArea = livingArea,
        bedRooms = bedRooms,
        constructionYear = constructionYear,
        hasCarChargingStation = hasCarChargingStation,
        numberOfSolarPanels = numberOfSolarPanels
    )
}
