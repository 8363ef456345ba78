/*
 * Persists an onboarding response's device id in Realm under a string primary key and maps it back
 * to the domain TormeVikOnboardResponse.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TormeVikOnboardResponseDatabaseModel : RealmObject, DatabaseModel {

    /**
     * Set from the system clock in epoch milliseconds at construction.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null

    var deviceId: String? = null

    fun toDomainModel(): TormeVikOnboardResponse {
        return TormeVikOnboardResponse(
            deviceId = deviceId
        )
    }

}
