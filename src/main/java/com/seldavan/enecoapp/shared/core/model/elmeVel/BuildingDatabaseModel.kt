/*
 * Holds a building's attributes as a Realm embedded object, which is stored inside a parent record
 * rather than on its own, and copies them into the Building domain model.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.EmbeddedRealmObject

// Embedded Realm object: the Realm compiler plugin generates the managed accessors,
// the schema companion and equals/hashCode/toString.
class BuildingDatabaseModel : EmbeddedRealmObject {
    /**
     * Every field defaults to null, so a value never set stays null in the domain model.
     */
    var buildingTypeCode: String? = null
    var apartmentTypeCode: String? = null
    var roofTypeCode: String? = null
    var livingArea: Int? = null
    var bedRooms: Int? = null
    var constructionYear: Int? = null
    var hasCarChargingStation: Boolean? = null
    var numberOfSolarPanels: Int? = null

    /**
     * Passes each field by name into a new Building, with no conversion or defaults.
     */
    fun toDomainModel(): Building = Building(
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
