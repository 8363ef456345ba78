/*
 * Realm record of a disabled banner, keyed by _id, that stores the banner type as a string and
 * maps it back to a DisabledBanner.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class DisabledBannerDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null
    var type: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * A null type yields a null type, while a name matching no DisabledBannerType constant makes
     * valueOf throw IllegalArgumentException.
     */
    fun toDomainModel(): DisabledBanner {
      return DisabledBanner(
         type = type?.let { DisabledBannerType.valueOf(it) },
      )
    }
}
