/*
 * Stores appliance data as an embedded Realm object that converts to the Appliances domain model.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.EmbeddedRealmObject

open class AppliancesDatabaseModel : EmbeddedRealmObject {
    var electric: ElectricAppliancesDatabaseModel? = null

    var gas: GasAppliancesDatabaseModel? = null

    /**
     * A null electric or gas field stays null in the result.
     */
    fun toDomainModel(): Appliances {
        return Appliances(
            electric = electric?.toDomainModel(),
            gas = gas?.toDomainModel()
        )
    }
}
