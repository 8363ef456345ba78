/*
 * Holds a time span as an embedded Realm object and converts it to a UsagePeriod, passing each
 * timestamp through InstantConverter.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class UsagePeriodDatabaseModel : EmbeddedRealmObject {
    var from: RealmInstant? = null
    var to: RealmInstant? = null

    fun toDomainModel(): UsagePeriod {
        // A null bound stays null in the result, so a period missing either end still converts.
        return     UsagePeriod( from = from?.let {
                InstantConverter().toDomainModel(it)
            },
to = to?.let {
                InstantConverter().toDomainModel(it)
            }
    )
    }
}
