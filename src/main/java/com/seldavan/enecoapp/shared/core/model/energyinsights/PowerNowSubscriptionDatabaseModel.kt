package com.seldavan.enecoapp.shared.core.model.energyinsights

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class PowerNowSubscriptionDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var dongleAgreementId: String? = null
    /**
     * creation below is separate from the inherited creationDate, which is set from the clock when
     * this object is constructed.
     */
    var expiration: RealmInstant? = null
    var creation: RealmInstant? = null

    fun toDomainModel(): PowerNowSubscription = PowerNowSubscription(
        dongleAgreementId = dongleAgreementId,
        expiration = expiration?.let { LocalDateTimeConverter().toDomainModel(it) },
        creation = creation?.let { LocalDateTimeConverter().toDomainModel(it) }
    )
}
