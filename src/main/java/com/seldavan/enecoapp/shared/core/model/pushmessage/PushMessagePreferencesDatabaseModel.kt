/*
 * Keyed Realm object holding per-category push message opt-ins, mapped to PushMessagePreferences
 * by copying the five flags.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class PushMessagePreferencesDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var generalMessages: Boolean? = null
    var serviceMessages: Boolean? = null
    var savingsMessages: Boolean? = null
    var mitaNexMessages: Boolean? = null
    var dynamicPricingMessages: Boolean? = null

    fun toDomainModel(): PushMessagePreferences = PushMessagePreferences(
        generalMessages = generalMessages,
        serviceMessages = serviceMessages,
        savingsMessages = savingsMessages,
        mitaNexMessages = mitaNexMessages,
        dynamicPricingMessages = dynamicPricingMessages
    )
}
