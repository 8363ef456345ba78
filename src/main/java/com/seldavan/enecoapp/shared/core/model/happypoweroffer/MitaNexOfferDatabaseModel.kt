/*
 * Stores one offer record in Realm under a string primary key and turns it back into a
 * MitaNexOffer by copying each of the five fields unchanged, nulls included.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class MitaNexOfferDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var serviceProductInsightsEnabled: Boolean? = null
    var mitanexTypeString: String? = null
    var mitanexHoursTotal: Int? = null
    var isActiveValue: Boolean? = null
    var isAvailableValue: Boolean? = null

    /**
     * Builds the domain object field by field; no value is checked or defaulted, so a null read
     * from Realm stays null in the result.
     */
    fun toMitaNexOffer(): MitaNexOffer = MitaNexOffer(
        serviceProductInsightsEnabled = serviceProductInsightsEnabled,
        mitanexTypeString = mitanexTypeString,
        mitanexHoursTotal = mitanexHoursTotal,
        isActiveValue = isActiveValue,
        isAvailableValue = isAvailableValue
    )
}
