/*
 * Embedded Realm form of a charging schedule for one day, with a departure time and its charge
 * mode settings, mapped to TormeVikSchedule.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeek
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class TormeVikScheduleDatabaseModel : EmbeddedRealmObject {
    var day: String? = null
    var departureTime: String? = null
    var chargeModeSettings: RealmList<TormeVikChargeModeDatabaseModel> = realmListOf()

    /**
     * The day is stored as a DayOfWeek name and read back with valueOf, which throws for an
     * unknown name.
     */
    fun toDomainModel(): TormeVikSchedule = TormeVikSchedule(
        day?.let { DayOfWeek.valueOf(it) },
        departureTime,
        chargeModeSettings.map { it.toDomainModel() }
    )
}
