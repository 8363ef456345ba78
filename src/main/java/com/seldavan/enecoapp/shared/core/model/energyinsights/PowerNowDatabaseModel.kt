package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

class PowerNowDatabaseModel(
) : RealmObject, DatabaseModel {
    /**
     * Set once at construction, in epoch milliseconds as the cache reads it; a value loaded from
     * Realm replaces this default with the stored one.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null

    var dongleAgreementId: String? = null

    var timeStampAsString: String?= null

    var power: Int? = null

    /**
     * Drops _id and creationDate; power and timestamp stay nullable and unparsed.
     */
    fun toDomainModel(): PowerNow {
        return PowerNow(
            dongleAgreementId,
            timeStampAsString,
            power
        )
    }
}
