/*
 * Holds usage figures split across electricity registers, redelivery, gas and warmth as nullable
 * whole numbers, embedded in a parent Realm object.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.EmbeddedRealmObject

class UsagesDatabaseModel : EmbeddedRealmObject {
    var electricityRedeliveryRemainder: Int? = null
    var electricityRedeliveryNormal: Int? = null
    var electricityRedeliveryLow: Int? = null
    var electricityNormal: Int? = null
    var electricityLow: Int? = null
    var electricityDeliveryNormal: Int? = null
    var electricityDeliveryLow: Int? = null
    var gas: Int? = null
    var warmthWater: Int? = null
    var warmthElectricity: Int? = null

    /**
     * Arguments go by position, so reordering fields here or in the Usages constructor silently
     * swaps values between these same-typed Int fields without any compile error.
     */
    fun toDomainModel(): Usages = Usages(
        electricityRedeliveryRemainder,
        electricityRedeliveryNormal,
        electricityRedeliveryLow,
        electricityNormal,
        electricityLow,
        electricityDeliveryNormal,
        electricityDeliveryLow,
        gas,
        warmthWater,
        warmthElectricity
    )
}
