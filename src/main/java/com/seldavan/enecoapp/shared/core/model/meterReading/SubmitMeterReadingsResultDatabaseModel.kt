/*
 * Stores the outcome of a meter-reading submission as a Realm object keyed by a string id, and
 * maps its three nullable result fields unchanged into a SubmitMeterReadingsResult domain object.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class SubmitMeterReadingsResultDatabaseModel() : RealmObject, DatabaseModel {
    /**
     * Defaults to the current time in epoch milliseconds when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    var _id: String? = null

    var isValid: Boolean? = null
    var requestRTJ: Boolean? = null
    var nextNoteDateString: String? = null

    fun toDomainModel(): SubmitMeterReadingsResult = SubmitMeterReadingsResult(
        isValid = isValid,
        requestRTJ = requestRTJ,
        nextNoteDateString = nextNoteDateString,
    )
}
