/*
 * Stores a list of mandates as one Realm object, keyed by a nullable string id and stamped with a
 * creation time, and converts its items to domain mandates when asked.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Instant

open class MandateListDatabaseModel : RealmObject, DatabaseModel {
    var items: RealmList<MandateDatabaseModel> = realmListOf()

    @PrimaryKey
    var _id: String? = null

    /**
     * Epoch milliseconds taken when the object is constructed.
     */
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Converts items in list order, one domain model per item; an empty list gives an empty
     * result.
     */
    fun toDomainModels(): List<Mandate> {
        return items.map {
            it.toDomainModel()
        }
    }
}
