package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

// Realm's compiler plugin generates the companion schema, managed accessors, equals, hashCode and toString.
open class UsageEntryWeatherDayDatabaseModel : EmbeddedRealmObject {
    var date: RealmInstant? = null

    var temp: Float? = null

    fun toDomainModel(): UsageEntryWeatherDay {
        // Local copy so the null check and the conversion below read one value rather than the
        // managed property twice.
        val date = date
        return UsageEntryWeatherDay(
            date?.let { InstantConverter().toDomainModel(it) },
            temp
        )
    }
}
