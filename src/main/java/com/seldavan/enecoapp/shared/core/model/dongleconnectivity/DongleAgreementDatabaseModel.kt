/*
 * Persists a dongle agreement as a top-level Realm object keyed by _id and converts it into a
 * DongleAgreement, resolving the stored status name with DongleAgreementStatus.valueOf.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class DongleAgreementDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var dongleMacAddress: String? = null
    /**
     * Holds a DongleAgreementStatus constant name, and any other non-null string makes valueOf
     * throw; the start and end dates stay strings.
     */
    var status: String? = null
    var startDateAsString: String? = null
    var endDateAsString: String? = null

    fun toDomainModel() = DongleAgreement(
        dongleMacAddress = dongleMacAddress,
        status = status?.let { DongleAgreementStatus.valueOf(it) },
        startDateAsString = startDateAsString,
        endDateAsString = endDateAsString,
    )
}
