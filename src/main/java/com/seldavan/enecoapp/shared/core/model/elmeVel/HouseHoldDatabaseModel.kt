/*
 * Holds a household profile embedded in a parent Realm object: adult and child counts, a
 * time-at-home code string and expected electricity and gas usage, all copied unchanged into
 * HouseHold.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.EmbeddedRealmObject

open class HouseHoldDatabaseModel : EmbeddedRealmObject {
    var adults: Int? = null
    var children: Int? = null
    var timeAtHomeTypeCode: String? = null
    var expectedYearlyElectricityUsage: Int? = null
    var expectedYearlyGasUsage: Int? = null

    fun toDomainModel(): HouseHold = HouseHold(
        adults = adults,
        children = children,
        timeAtHomeTypeCode = timeAtHomeTypeCode,
        expectedYearlyElectricityUsage = expectedYearlyElectricityUsage,
        expectedYearlyGasUsage = expectedYearlyGasUsage
    )
}
