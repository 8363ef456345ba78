/*
 * Plain building description in which every field is nullable and defaults to null, so unknown
 * attributes stay absent.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

data class Building(
    val buildingTypeCode: String? = null,
    val apartmentTypeCode: String? = null,
    val roofTypeCode: String? = null,
    val livingArea: Int? = null,
    val bedRooms: Int? = null,
    val constructionYear: Int? = null,
    val hasCarChargingStation: Boolean? = null,
    val numberOfSolarPanels: Int? = null
)
