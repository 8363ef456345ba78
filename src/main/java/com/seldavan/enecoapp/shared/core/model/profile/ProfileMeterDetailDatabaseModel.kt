/*
 * Holds a profile's meter details as an embedded Realm object and maps them to the
 * ProfileMeterDetail domain model.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileMeterDetailDatabaseModel : EmbeddedRealmObject {
    var productType: String? = null
    var isSmartMeterReadingAllowed: Boolean? = null
    var isSmartMeter: Boolean? = null

    /**
     * Arguments are positional, so their order must match ProfileMeterDetail's constructor.
     */
    fun toDomainModel() = ProfileMeterDetail(productType, isSmartMeterReadingAllowed, isSmartMeter)
}
