/*
 * Persists a mandate response as a Realm object and maps it back to a MandateResponse, which keeps
 * only the flag.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

class MandateResponseDatabaseModel : RealmObject, DatabaseModel {
    var isGiftMitaNexSuccess: Boolean? = null

    @PrimaryKey
    var _id: String? = null

    /**
     * Set to the current epoch milliseconds when each instance is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    fun toDomainModel(): MandateResponse =
        MandateResponse(isGiftMitaNexSuccess = isGiftMitaNexSuccess)
}
