/*
 * Embedded Realm storage for the completion flag, mapped back to the domain ProfileStatus.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileStatusDatabaseModel : EmbeddedRealmObject {
    var isComplete: kotlin.Boolean? = null
    fun toDomainModel(): ProfileStatus = ProfileStatus(isComplete = isComplete)
}
