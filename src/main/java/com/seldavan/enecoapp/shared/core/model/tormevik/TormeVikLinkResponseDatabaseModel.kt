/*
 * Persists a link URL and token as a Realm object keyed by a string id, and maps it back to a
 * TormeVikLinkResponse without the id or timestamp.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TormeVikLinkResponseDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    var linkUrl: String? = null

    var linkToken: String? = null

    /**
     * Set to the construction instant in epoch milliseconds unless it is assigned later.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    fun toDomainModel(): TormeVikLinkResponse {
        return TormeVikLinkResponse(
            linkUrl = linkUrl,
            linkToken = linkToken,
        )
    }
}
