/*
 * Stores electricity and gas breakdowns with optional month, week and date bounds as a Realm
 * embedded object, and converts them into the domain Breakdowns.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class BreakdownsDatabaseModel() : EmbeddedRealmObject {

    var electricity: BreakdownDatabaseModel? = null

    var gas: BreakdownDatabaseModel? = null

    var month: Int? = null

    var week: Int? = null

    var dateFrom: RealmInstant? = null

    var dateTo: RealmInstant? = null

    /**
     * Null fields stay null; only non-null RealmInstant bounds are passed through a new
     * LocalDateConverter, and arguments are positional, so their order must match the Breakdowns
     * constructor.
     */
    fun toDomainModel(): Breakdowns = Breakdowns(
        electricity?.toDomainModel(),
        gas?.toDomainModel(),
        month,
        week,
        dateFrom?.let { LocalDateConverter().toDomainModel(it) },
        dateTo?.let { LocalDateConverter().toDomainModel(it) }
    )

}
