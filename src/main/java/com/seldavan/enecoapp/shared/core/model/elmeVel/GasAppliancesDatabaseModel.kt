/*
 * Holds nullable gas appliance flags embedded in a Realm parent object and converts them into
 * GasAppliances.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.types.EmbeddedRealmObject

open class GasAppliancesDatabaseModel : EmbeddedRealmObject {
    var gasBoilerHeating: Boolean? = null
    var gasBoilerHotWater: Boolean? = null
    var gasCooker: Boolean? = null

    /**
     * Arguments go by position, so reordering the GasAppliances parameters would swap flags; nulls
     * pass through as they are.
     */
    fun toDomainModel(): GasAppliances = GasAppliances(gasBoilerHeating, gasBoilerHotWater, gasCooker)
}
