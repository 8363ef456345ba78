/*
 * Holds a serializable description of a building, with its building, apartment and roof types
 * stored as string codes. It can be built from raw codes, as deserialization does, or from enum
 * values through the secondary constructor. The derived enum properties are recomputed from the
 * stored fields each time they are read.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel

import com.seldavan.enecoapp.shared.common.domain.breakdown.ConstructionPeriodEnum
import com.seldavan.enecoapp.shared.common.domain.breakdown.LivingAreaEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Field names ending in Code are read from and written to the JSON keys buildingType,
 * apartmentType and roofType. Absent optional keys take the defaults shown.
 */
@Serializable
data class Building(
    /**
     * Value will be [BuildingType.code]
     */
    @SerialName("buildingType") val buildingTypeCode: String,

    /**
     * this will be [ApartmentType.code]
     */
    @SerialName("apartmentType") val apartmentTypeCode: String? = null,

    /**
     * this will be [RoofType.code]
     */
    @SerialName("roofType") val roofTypeCode: String = RoofType.UNKNOWN.code,

    val livingArea: Int,

    val bedRooms: Int = 1,

    val constructionYear: Int,
    val hasCarChargingStation: Boolean = false,
    val numberOfSolarPanels: Int = 0,
) {

    /**
     * All arguments are required here, so apartmentTypeCode always gets a code and never the null
     * default.
     */
    constructor(
        buildingType: BuildingType,
        apartmentType: ApartmentType,
        roofType: RoofType,
        livingArea: Int,
        bedRooms: Int,
        constructionYear: Int,
        hasCarChargingStation: Boolean,
        numberOfSolarPanels: Int
    ) :
            this(
                buildingTypeCode = buildingType.code,
                apartmentTypeCode = apartmentType.code,
                roofTypeCode = roofType.code,
                livingArea = livingArea,
                bedRooms = bedRooms,
                constructionYear = constructionYear,
                hasCarChargingStation = hasCarChargingStation,
                numberOfSolarPanels = numberOfSolarPanels
            )

    /**
     * This has no backing field, so serialization skips it and it reflects the current
     * buildingTypeCode.
     */
    val buildingTypeEnum: BuildingType
        get() = BuildingType.fromCode(buildingTypeCode)

    /**
     * Maps the stored year to its period on each read.
     */
    val constructionPeriodEnum: ConstructionPeriodEnum
        get() = ConstructionPeriodEnum.fromYear(constructionYear)

    /**
     * Buckets the stored area on each read. This value is not serialized either.
     */
    val livingAreaEnum: LivingAreaEnum
        get() = LivingAreaEnum.fromLivingArea(livingArea)
}
