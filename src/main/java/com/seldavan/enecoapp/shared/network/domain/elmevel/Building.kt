/*
 * Describes a building as raw codes and numbers for serialization, with enum views derived on each
 * read. Serial names map the three code fields to buildingType, apartmentType and roofType keys,
 * and the secondary constructor takes enum values and stores their codes. The getters turn those
 * codes and numbers back into enums through each enum's lookup function.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

import com.seldavan.enecoapp.shared.network.domain.breakdown.ConstructionPeriodEnum
import com.seldavan.enecoapp.shared.network.domain.breakdown.LivingAreaEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; buildingTypeCode, livingArea and
 * constructionYear must be present.
 */
@Serializable
data class Building(
    @SerialName("buildingType")
    val buildingTypeCode: String,
    @SerialName("apartmentType")
    val apartmentTypeCode: String?  = null,
    @SerialName("roofType")
    val roofTypeCode: String = RoofType.UNKNOWN.code,
    val livingArea: Int,
    val bedRooms: Int = 1,
    val constructionYear: Int,
    val hasCarChargingStation: Boolean = false,
    val numberOfSolarPanels: Int = 0,
) {

    // Convenience constructor
    constructor(
        buildingType: BuildingType,
        apartmentType: ApartmentType,
        roofType: RoofType,
        livingArea: Int,
        bedRooms: Int,
        constructionYear: Int,
        hasCarChargingStation: Boolean,
        numberOfSolarPanels: Int,
    ) : this (
        buildingTypeCode = buildingType.code,
        apartmentTypeCode = apartmentType.code,
        roofTypeCode = roofType.code,
        livingArea = livingArea,
        bedRooms = bedRooms,
        constructionYear = constructionYear,
        hasCarChargingStation = hasCarChargingStation,
        numberOfSolarPanels = numberOfSolarPanels,
    )

    /**
     * Computed from the stored code on every access, not cached.
     */
    val buildingTypeEnum: BuildingType
        get() = BuildingType.fromCode(buildingTypeCode)

    val constructionPeriodEnum: ConstructionPeriodEnum
        get() = ConstructionPeriodEnum.fromYear(constructionYear)

    val livingAreaEnum: LivingAreaEnum
        get() = LivingAreaEnum.fromLivingArea(livingArea)
}
